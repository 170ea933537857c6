/*
 * Converts ECDHPayload objects to and from JSON objects with the fields algorithm, key, ciphertext
 * and iv, using Moshi. Reading matches each name against a prebuilt options table and clears one
 * bit of a mask per field found. It then calls the constructor directly when all four fields were
 * seen. Otherwise it uses a cached reflective constructor that takes the mask, so the data class
 * can fill absent fields with their defaults. Writing always emits all four fields in this order.
 */
package org.gallarel.android.sdk.api.rendezvous.channels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil
import org.gallarel.android.sdk.api.rendezvous.channels.ECDHRendezvousChannel.ECDHPayload
import org.gallarel.android.sdk.api.rendezvous.model.SecureRendezvousChannelAlgorithm
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class ECDHRendezvousChannel_ECDHPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ECDHPayload>() {

  /**
   * selectName returns the index in this list, so the when branches 0 to 3 in fromJson rely on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("algorithm", "key", "ciphertext", "iv")

  private val algorithmAdapter: JsonAdapter<SecureRendezvousChannelAlgorithm> =
      moshi.adapter(SecureRendezvousChannelAlgorithm::class.java, emptySet(), "algorithm")

  /**
   * One String adapter is shared by key, ciphertext and iv.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  /**
   * Volatile so a constructor found by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ECDHPayload>? = null

  override fun fromJson(reader: JsonReader): ECDHPayload {
    var algorithm: SecureRendezvousChannelAlgorithm? = null
    var key: String? = null
    var ciphertext: String? = null
    var iv: String? = null
    // Bits 0 to 3 start set and are cleared as their fields are read; reading only algorithm and
    // key leaves 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          algorithm = algorithmAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          key = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          ciphertext = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          iv = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
      }
    }
    reader.endObject()
    // All four low bits cleared means every field was present.
    if (mask0 == 0xfffffff0.toInt()) {
      return ECDHPayload(
          algorithm = algorithm,
          key = key,
          ciphertext = ciphertext,
          iv = iv
      )
    } else {
      // The Int parameter receives the mask; the marker-typed last parameter is passed null.
      val localConstructor: Constructor<ECDHPayload> = this.constructorRef ?:
          ECDHPayload::class.java.getDeclaredConstructor(SecureRendezvousChannelAlgorithm::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER).apply { this@ECDHRendezvousChannel_ECDHPayloadJsonAdapter.constructorRef = this }
      return localConstructor.newInstance(
          algorithm,
          key,
          ciphertext,
          iv,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, payload: ECDHPayload?) {
    // Null payloads are rejected rather than written as JSON null.
    if (payload == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("algorithm")
    algorithmAdapter.toJson(writer, payload.algorithm)
    writer.name("key")
    stringAdapter.toJson(writer, payload.key)
    writer.name("ciphertext")
    stringAdapter.toJson(writer, payload.ciphertext)
    writer.name("iv")
    stringAdapter.toJson(writer, payload.iv)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ECDHRendezvousChannel.ECDHPayload")
      append(')')
    }
}
