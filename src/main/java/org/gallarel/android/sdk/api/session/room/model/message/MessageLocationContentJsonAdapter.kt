/*
 * Reads and writes MessageLocationContent as a Moshi JSON object, with the unstable and stable
 * location, timestamp, text and asset keys kept as separate properties. fromJson walks the object
 * once, stores each recognised value in a local and clears one bit of mask0 per defaulted
 * parameter it sees. After the loop, the mask picks either a direct constructor call or the
 * reflective default-argument constructor, which is cached in constructorRef. toJson writes all
 * thirteen keys in a fixed order through the same child adapters.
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

public class MessageLocationContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageLocationContent>() {
  /**
   * The order of these names fixes the indices selectName returns in fromJson, from 0 for msgtype
   * to 12 for m.asset, so reordering or inserting a name shifts every branch of the when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msgtype", "body", "geo_uri",
      "m.relates_to", "m.new_content", "org.gallarel.msc3488.location", "m.location",
      "org.gallarel.msc3488.ts", "m.ts", "org.gallarel.msc1767.text", "m.text",
      "org.gallarel.msc3488.asset", "m.asset")

  /**
   * Shared by msgType, body and geoUri; the callers turn a JSON null read through it into
   * unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msgType")

  private val relatesToAdapter: JsonAdapter<RelationDefaultContent?> =
      moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

  private val newContentAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "newContent")

  private val locationInfoAdapter: JsonAdapter<LocationInfo?> = moshi.adapter(LocationInfo::class.java,
      emptySet(), "unstableLocationInfo")

  /**
   * Uses the boxed Long type so a JSON null or missing timestamp stays null.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "unstableTimestampMillis")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "unstableText")

  private val locationAssetAdapter: JsonAdapter<LocationAsset?> = moshi.adapter(LocationAsset::class.java,
      emptySet(), "unstableLocationAsset")

  @Volatile
  private var constructorRef: Constructor<MessageLocationContent>? = null

  /**
   * 44 is the exact length of GeneratedJsonAdapter(MessageLocationContent): 21 + 22 + 1
   * characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MessageLocationContent").append(')')
  }

  override fun fromJson(reader: JsonReader): MessageLocationContent {
    // Every bit starts set, and a bit still set at the end makes the default-argument constructor
    // use that parameter's default. Bits 1 and 2 (body, geoUri) are never cleared because those
    // parameters have no default.
    var mask0 = -1
    var msgType: String? = null
    var body: String? = null
    var geoUri: String? = null
    var relatesTo: RelationDefaultContent? = null
    var newContent: Map<String, Any>? = null
    var unstableLocationInfo: LocationInfo? = null
    var locationInfo: LocationInfo? = null
    var unstableTimestampMillis: Long? = null
    var timestampMillis: Long? = null
    var unstableText: String? = null
    var text: String? = null
    var unstableLocationAsset: LocationAsset? = null
    var locationAsset: LocationAsset? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          msgType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("msgType", "msgtype",
              reader)
          // msgType is handled as a defaulted parameter on bit 0x01, whereas body and geoUri are
          // only checked after the loop.
          mask0 = mask0 and 0x01.inv()
        }
        // A repeated key keeps its last value; an explicit null fails here, while a missing key
        // fails later through missingProperty.
        1 -> body = stringAdapter.fromJson(reader) ?: throw unexpectedNull("body", "body", reader)
        2 -> geoUri = stringAdapter.fromJson(reader) ?: throw unexpectedNull("geoUri", "geo_uri",
            reader)
        3 -> {
          relatesTo = relatesToAdapter.fromJson(reader)
          mask0 = mask0 and 0x08.inv()
        }
        4 -> {
          newContent = newContentAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          unstableLocationInfo = locationInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          locationInfo = locationInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          unstableTimestampMillis = longAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          timestampMillis = longAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          unstableText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          unstableLocationAsset = locationAssetAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          locationAsset = locationAssetAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffe006 is -1 with bits 0 and 3 to 12 cleared, so it matches only when msgtype and all
    // ten other defaulted keys appeared. Example: an object holding only msgtype, body and geo_uri
    // leaves mask0 = 0xfffffffe and takes the reflective path.
    if (mask0 == 0xffffe006.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return MessageLocationContent(
        msgType = msgType as String,
        body = body ?: throw missingProperty("body", "body", reader),
        geoUri = geoUri ?: throw missingProperty("geoUri", "geo_uri", reader),
        relatesTo = relatesTo,
        newContent = newContent,
        unstableLocationInfo = unstableLocationInfo,
        locationInfo = locationInfo,
        unstableTimestampMillis = unstableTimestampMillis,
        timestampMillis = timestampMillis,
        unstableText = unstableText,
        text = text,
        unstableLocationAsset = unstableLocationAsset,
        locationAsset = locationAsset
      )
    } else {
      // Passing mask0 makes the constructor substitute defaults for every parameter whose bit is
      // still set, including msgType, which is then null. The trailing null fills the
      // DefaultConstructorMarker slot.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MessageLocationContent> =
          this@MessageLocationContentJsonAdapter.constructorRef ?:
          MessageLocationContent::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, RelationDefaultContent::class.java, Map::class.java,
          LocationInfo::class.java, LocationInfo::class.java, Long::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, String::class.java, LocationAsset::class.java,
          LocationAsset::class.java, Int::class.javaPrimitiveType,
          DEFAULT_CONSTRUCTOR_MARKER).also {
        this@MessageLocationContentJsonAdapter.constructorRef = it
      }
      // body and geoUri are checked here too, so a missing one raises missingProperty on either
      // path.
      return localConstructor.newInstance(
          msgType,
          body ?: throw missingProperty("body", "body", reader),
          geoUri ?: throw missingProperty("geoUri", "geo_uri", reader),
          relatesTo,
          newContent,
          unstableLocationInfo,
          locationInfo,
          unstableTimestampMillis,
          timestampMillis,
          unstableText,
          text,
          unstableLocationAsset,
          locationAsset,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written even when its value is null, and the writer's serializeNulls setting
   * decides whether such entries appear. A null root value needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: MessageLocationContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msgtype")
    stringAdapter.toJson(writer, value_.msgType)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("geo_uri")
    stringAdapter.toJson(writer, value_.geoUri)
    writer.name("m.relates_to")
    relatesToAdapter.toJson(writer, value_.relatesTo)
    writer.name("m.new_content")
    newContentAdapter.toJson(writer, value_.newContent)
    // Each unstable/stable pair is written from its own property; nothing copies one into the
    // other.
    writer.name("org.gallarel.msc3488.location")
    locationInfoAdapter.toJson(writer, value_.unstableLocationInfo)
    writer.name("m.location")
    locationInfoAdapter.toJson(writer, value_.locationInfo)
    writer.name("org.gallarel.msc3488.ts")
    longAdapter.toJson(writer, value_.unstableTimestampMillis)
    writer.name("m.ts")
    longAdapter.toJson(writer, value_.timestampMillis)
    writer.name("org.gallarel.msc1767.text")
    nullableStringAdapter.toJson(writer, value_.unstableText)
    writer.name("m.text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("org.gallarel.msc3488.asset")
    locationAssetAdapter.toJson(writer, value_.unstableLocationAsset)
    writer.name("m.asset")
    locationAssetAdapter.toJson(writer, value_.locationAsset)
    writer.endObject()
  }
}
