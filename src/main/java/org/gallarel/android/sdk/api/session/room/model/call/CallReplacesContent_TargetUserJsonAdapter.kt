/*
 * Reads and writes the nested TargetUser object as JSON. fromJson collects the three known keys
 * into locals, skips others and calls the constructor directly, since no field has a default;
 * toJson always writes the three keys in order.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CallReplacesContent_TargetUserJsonAdapter(moshi: Moshi) :
    JsonAdapter<CallReplacesContent.TargetUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "display_name", "avatar_url")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * This one nullable adapter serves both display_name and avatar_url.
   */
  private val displayNameAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayName")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"CallReplacesContent.TargetUser"})"

  override fun fromJson(reader: JsonReader): CallReplacesContent.TargetUser {
    var id: String? = null
    var displayName: String? = null
    var avatarUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // id must be a non-null string: an explicit null fails here, and an object without id
          // fails when the value is built below.
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          displayName = displayNameAdapter.fromJson(reader)
        }
        2 -> {
          avatarUrl = displayNameAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return CallReplacesContent.TargetUser(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        displayName = displayName,
        avatarUrl = avatarUrl
    )
  }

  /**
   * Passing null throws; callers that may hold null must use a nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, `value_`: CallReplacesContent.TargetUser?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, `value_`.id)
    writer.name("display_name")
    displayNameAdapter.toJson(writer, `value_`.displayName)
    writer.name("avatar_url")
    displayNameAdapter.toJson(writer, `value_`.avatarUrl)
    writer.endObject()
  }
}
