/*
 * Moshi adapter for MessageNoticeContent that reads the six known keys into locals and writes them
 * back in a fixed order. fromJson records in mask0 which of the four defaulted parameters were
 * seen. It then either calls the constructor directly or goes through the cached default-argument
 * constructor, so that missing keys get their declared defaults.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import java.lang.reflect.Constructor

public class MessageNoticeContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageNoticeContent>() {
  /**
   * The order of these names fixes the selectName indices 0 to 5 used by fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msgtype", "body", "format",
      "formatted_body", "m.relates_to", "m.new_content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msgType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "format")

  private val relatesToAdapter: JsonAdapter<RelationDefaultContent?> =
      moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

  private val newContentAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "newContent")

  @Volatile
  private var constructorRef: Constructor<MessageNoticeContent>? = null

  /**
   * 42 is the exact length of GeneratedJsonAdapter(MessageNoticeContent).
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MessageNoticeContent").append(')')
  }

  override fun fromJson(reader: JsonReader): MessageNoticeContent {
    // Bits 0 and 1 (msgType, body) stay set because those parameters have no default. Bits 2 to 5
    // are cleared when format, formatted_body, m.relates_to and m.new_content are read, even if
    // the value is null.
    var mask0 = -1
    var msgType: String? = null
    var body: String? = null
    var format: String? = null
    var formattedBody: String? = null
    var relatesTo: RelationDefaultContent? = null
    var newContent: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here, while a missing key fails after the loop.
        0 -> msgType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("msgType", "msgtype",
            reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw unexpectedNull("body", "body", reader)
        2 -> {
          format = nullableStringAdapter.fromJson(reader)
          // 0xfffffffb is the inverse of 0x04, bit 2 for format; the next branches clear 0x08,
          // 0x10 and 0x20 the same way.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          formattedBody = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          relatesTo = relatesToAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          newContent = newContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc3 has only bits 2 to 5 cleared, so it matches when all four optional keys appeared.
    // Example: msgtype, body and format alone give mask0 = 0xfffffffb, so formattedBody, relatesTo
    // and newContent take their defaults through the path below.
    if (mask0 == 0xffffffc3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return MessageNoticeContent(
        msgType = msgType ?: throw missingProperty("msgType", "msgtype", reader),
        body = body ?: throw missingProperty("body", "body", reader),
        format = format,
        formattedBody = formattedBody,
        relatesTo = relatesTo,
        newContent = newContent
      )
    } else {
      // The lookup runs once and is cached in constructorRef. The int after the six values is the
      // default mask, and the final null fills the DefaultConstructorMarker slot.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MessageNoticeContent> =
          this@MessageNoticeContentJsonAdapter.constructorRef ?:
          MessageNoticeContent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, RelationDefaultContent::class.java, Map::class.java,
          Int::class.javaPrimitiveType,
          DEFAULT_CONSTRUCTOR_MARKER).also {
        this@MessageNoticeContentJsonAdapter.constructorRef = it
      }
      return localConstructor.newInstance(
          msgType ?: throw missingProperty("msgType", "msgtype", reader),
          body ?: throw missingProperty("body", "body", reader),
          format,
          formattedBody,
          relatesTo,
          newContent,
          mask0,
          null
      )
    }
  }

  /**
   * Null optional values are still written, and the writer's serializeNulls setting decides
   * whether they reach the output. A null root value throws, so nullable use needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: MessageNoticeContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msgtype")
    stringAdapter.toJson(writer, value_.msgType)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value_.format)
    writer.name("formatted_body")
    nullableStringAdapter.toJson(writer, value_.formattedBody)
    writer.name("m.relates_to")
    relatesToAdapter.toJson(writer, value_.relatesTo)
    writer.name("m.new_content")
    newContentAdapter.toJson(writer, value_.newContent)
    writer.endObject()
  }
}
