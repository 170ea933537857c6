/*
 * Converts CallSelectAnswerContent to and from JSON. fromJson reads each known key into a local
 * and skips unknown keys. A bit mask records which of the two defaultable fields appeared, and it
 * decides between the plain constructor and a cached default-argument constructor. toJson writes
 * the four keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CallSelectAnswerContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<CallSelectAnswerContent>() {
  /**
   * Order must match the when branches and the mask bits: party_id is index 1 and bit 1,
   * selected_party_id is index 2 and bit 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("call_id",
      "party_id", "selected_party_id", "version")

  private val callIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "callId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "partyId")

  @Volatile
  private var constructorRef: Constructor<CallSelectAnswerContent>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"CallSelectAnswerContent"})"

  override fun fromJson(reader: JsonReader): CallSelectAnswerContent {
    var callId: String? = null
    var partyId: String? = null
    var selectedPartyId: String? = null
    var version: String? = null
    reader.beginObject()
    // A cleared bit marks a defaultable parameter that was present in the JSON
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          callId = callIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callId", "call_id",
              reader)
        }
        1 -> {
          partyId = nullableStringAdapter.fromJson(reader)
          // Clearing the bit tells the default-argument constructor to keep this value instead of
          // the default.
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          selectedPartyId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          version = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // 0x6 covers bits 1 and 2. Example: a body holding only call_id keeps mask at -1, so this
    // fails and the reflective constructor fills both nullable fields with their null defaults.
    return if (mask == 0x00000006.inv()) {
      CallSelectAnswerContent(
          callId = callId ?: throw Util.missingProperty("callId", "call_id", reader),
          partyId = partyId,
          selectedPartyId = selectedPartyId,
          version = version
      )
    } else {
      // Parameters are the four fields, the mask as an int and a trailing marker argument passed
      // as null; the found constructor is stored in constructorRef for reuse.
      val localConstructor: Constructor<CallSelectAnswerContent> = this.constructorRef ?:
      CallSelectAnswerContent::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          callId ?: throw Util.missingProperty("callId", "call_id", reader),
          partyId,
          selectedPartyId,
          version,
          mask,
          null
      )
    }
  }

  /**
   * Null input throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, content: CallSelectAnswerContent?) {
    if (content == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("call_id")
    callIdAdapter.toJson(writer, content.callId)
    writer.name("party_id")
    nullableStringAdapter.toJson(writer, content.partyId)
    writer.name("selected_party_id")
    nullableStringAdapter.toJson(writer, content.selectedPartyId)
    writer.name("version")
    nullableStringAdapter.toJson(writer, content.version)
    writer.endObject()
  }
}
