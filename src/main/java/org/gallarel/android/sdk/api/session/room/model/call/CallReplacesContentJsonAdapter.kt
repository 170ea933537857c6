/*
 * Converts CallReplacesContent to and from JSON. fromJson walks the object once and stores each
 * known value in a local. It records in a bit mask which defaultable keys appeared, then builds
 * the object through the plain constructor, or through a cached default-argument constructor when
 * some defaults are needed. toJson writes all eight keys in a fixed order, handing target_user to
 * the TargetUser adapter.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CallReplacesContentJsonAdapter(moshi: Moshi) : JsonAdapter<CallReplacesContent>() {
  /**
   * selectName returns a key's position in this list, so the order must match the when branches in
   * fromJson and the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("call_id",
      "party_id", "replacement_id", "target_room", "target_user", "create_call",
      "await_call", "version")

  private val callIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "callId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "partyId")

  private val targetUserAdapter: JsonAdapter<CallReplacesContent.TargetUser?> =
      moshi.adapter(CallReplacesContent.TargetUser::class.java, emptySet(), "targetUser")

  /**
   * Holds the default-argument constructor after its first lookup so later reads skip reflection;
   * volatile so one thread's write is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<CallReplacesContent>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"CallReplacesContent"})"

  override fun fromJson(reader: JsonReader): CallReplacesContent {
    var callId: String? = null
    var partyId: String? = null
    var replacementId: String? = null
    var targetRoomId: String? = null
    var targetUser: CallReplacesContent.TargetUser? = null
    var createCall: String? = null
    var awaitCall: String? = null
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
          // An explicit JSON null for call_id throws here, while a missing call_id is caught only
          // when the object is built.
          callId = callIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callId",
              "call_id", reader)
        }
        1 -> {
          partyId = nullableStringAdapter.fromJson(reader)
          // Bits 1 to 6 track party_id through await_call; call_id and version clear no bit
          // because their parameters have no default.
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          replacementId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          targetRoomId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          targetUser = targetUserAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          createCall = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          awaitCall = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          // An absent version stays null and is passed as null, since its parameter has no default
          // to fall back on.
          version = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // 0x7e covers bits 1 to 6, so this holds only when all six defaultable keys were present.
    // Example: a body with only call_id, party_id and version leaves mask at ~0x2, so the
    // reflective path runs and fills the other fields with their null defaults.
    return if (mask == 0x0000007e.inv()) {
      CallReplacesContent(
          callId = callId ?: throw Util.missingProperty("callId", "call_id", reader),
          partyId = partyId,
          replacementId = replacementId,
          targetRoomId = targetRoomId,
          targetUser = targetUser,
          createCall = createCall,
          awaitCall = awaitCall,
          version = version
      )
    } else {
      // Looks up the constructor Kotlin emits for default arguments: the eight fields, then the
      // mask as an int, then a marker parameter that receives null.
      val localConstructor: Constructor<CallReplacesContent> = this.constructorRef ?:
      CallReplacesContent::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          CallReplacesContent.TargetUser::class.java, String::class.java, String::class.java,
          String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          callId ?: throw Util.missingProperty("callId", "call_id", reader),
          partyId,
          replacementId,
          targetRoomId,
          targetUser,
          createCall,
          awaitCall,
          version,
          mask,
          null
      )
    }
  }

  /**
   * Null content throws; a nullSafe wrapper is needed to write null. Null fields are still written
   * by name, and whether they appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, content: CallReplacesContent?) {
    if (content == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("call_id")
    callIdAdapter.toJson(writer, content.callId)
    writer.name("party_id")
    nullableStringAdapter.toJson(writer, content.partyId)
    writer.name("replacement_id")
    nullableStringAdapter.toJson(writer, content.replacementId)
    writer.name("target_room")
    nullableStringAdapter.toJson(writer, content.targetRoomId)
    writer.name("target_user")
    targetUserAdapter.toJson(writer, content.targetUser)
    writer.name("create_call")
    nullableStringAdapter.toJson(writer, content.createCall)
    writer.name("await_call")
    nullableStringAdapter.toJson(writer, content.awaitCall)
    writer.name("version")
    nullableStringAdapter.toJson(writer, content.version)
    writer.endObject()
  }
}
