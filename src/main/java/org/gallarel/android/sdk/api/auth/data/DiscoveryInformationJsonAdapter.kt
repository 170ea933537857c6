/*
 * Converts a DiscoveryInformation to and from a JSON object with the keys "m.homeserver" and
 * "m.identity_server". fromJson reads the object and builds the result in one of two ways, chosen
 * by a bit mask. If both keys appeared, it calls the normal constructor. If either key is missing,
 * it calls a reflective constructor that is looked up once and cached in constructorRef, so the
 * missing property gets its default value. toJson writes both keys every time.
 */
package org.gallarel.android.sdk.api.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class DiscoveryInformationJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoveryInformation>() {
  /**
   * Each name's position here is the index that selectName returns, and the same number is the bit
   * that gets cleared in mask0.
   */
  private val options = JsonReader.Options.of("m.homeserver", "m.identity_server")

  /**
   * This one adapter reads and writes both the home server and the identity server entries.
   */
  private val homeServerAdapter: JsonAdapter<WellKnownBaseConfig> = moshi.adapter(
      WellKnownBaseConfig::class.java, emptySet(), "homeServer")

  @Volatile
  private var constructorRef: Constructor<DiscoveryInformation>? = null

  override fun fromJson(reader: JsonReader): DiscoveryInformation {
    var homeServer: WellKnownBaseConfig? = null
    var identityServer: WellKnownBaseConfig? = null
    // Each bit cleared marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          homeServer = homeServerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          identityServer = homeServerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 and 1 of -1 gives binary ...11111100, which is -4, so this test holds only
    // when both keys were read.
    if (mask0 == -4) {
      return DiscoveryInformation(
          homeServer = homeServer,
          identityServer = identityServer
      )
    }
    // Some properties are missing: use the synthetic constructor so their defaults apply.
    val localConstructor: Constructor<DiscoveryInformation> = this.constructorRef
        ?: DiscoveryInformation::class.java.getDeclaredConstructor(WellKnownBaseConfig::class.java,
            WellKnownBaseConfig::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Passing mask0 marks the parameters whose bit is still set as missing, so the constructor
    // replaces those with their defaults.
    return localConstructor.newInstance(homeServer, identityServer, mask0, null)
  }

  override fun toJson(writer: JsonWriter, information: DiscoveryInformation?) {
    // A null value is rejected instead of being written as JSON null.
    if (information == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("m.homeserver")
    homeServerAdapter.toJson(writer, information.homeServer)
    writer.name("m.identity_server")
    homeServerAdapter.toJson(writer, information.identityServer)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(42) {
      append("GeneratedJsonAdapter(").append("DiscoveryInformation").append(')')
    }
  }
}
