/*
 * Converts ContentUploadResponse to and from a JSON object holding one content_uri string. It
 * matches field names against an options table and passes the string itself to an adapter obtained
 * from Moshi.
 */
package org.gallarel.android.sdk.internal.session.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentUploadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContentUploadResponse>() {

  /**
   * selectName returns the index in this list, so 0 means content_uri and -1 means any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content_uri")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "contentUri")

  override fun fromJson(reader: JsonReader): ContentUploadResponse {
    var contentUri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for content_uri fails here instead of being treated as absent.
          contentUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentUri",
              "content_uri", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If content_uri never appeared, contentUri is still null and this fails as a missing
    // property; a repeated key keeps its last value.
    return ContentUploadResponse(
        contentUri = contentUri ?: throw Util.missingProperty("contentUri", "content_uri", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ContentUploadResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_uri")
    stringAdapter.toJson(writer, value.contentUri)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ContentUploadResponse)"
}
