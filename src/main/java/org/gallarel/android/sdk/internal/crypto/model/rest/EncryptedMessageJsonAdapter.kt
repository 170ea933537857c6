/*
 * Reads and writes EncryptedMessage JSON with three optional keys. fromJson tracks which keys
 * appeared in a bit mask. If all three did, it calls the constructor directly. Otherwise it uses
 * the synthetic defaults constructor, looked up reflectively once and kept in constructorRef, so
 * absent keys take the class defaults. toJson writes all three keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EncryptedMessageJsonAdapter(moshi: Moshi) :
        JsonAdapter<EncryptedMessage>() {
    private val options = JsonReader.Options.of("algorithm", "sender_key", "ciphertext")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "algorithm")

    /**
     * The ciphertext values are typed Any, so nested JSON is decoded into Moshi's generic values
     * rather than into a typed model.
     */
    private val cipherTextAdapter = moshi.adapter<Map<String, Any>?>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(),
            "cipherText"
    )

    @Volatile
    private var constructorRef: Constructor<EncryptedMessage>? = null
    override fun fromJson(reader: JsonReader): EncryptedMessage {
        var algorithm: String? = null
        var senderKey: String? = null
        var cipherText: Map<String, Any>? = null
        // Bits 0, 1 and 2 stand for algorithm, sender_key and ciphertext. Each bit is cleared when
        // its key is read, whether or not the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the device-keys adapters, a JSON null here is accepted and stored as
                    // null.
                    algorithm = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    senderKey = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    cipherText = cipherTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, which means every key was present. For
        // example, JSON with only algorithm leaves mask0 at 0xfffffffe, so the reflective branch
        // runs and senderKey and cipherText get their defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            EncryptedMessage(
                    algorithm = algorithm,
                    senderKey = senderKey,
                    cipherText = cipherText
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") // Checked by reflection
            val localConstructor = constructorRef ?: EncryptedMessage::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The arguments follow the constructor's declared order, then the mask, then a null
            // marker. The parameter types in the lookup above must match the data class exactly.
            localConstructor.newInstance(
                    algorithm,
                    senderKey,
                    cipherText,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EncryptedMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("algorithm")
        stringAdapter.toJson(writer, value.algorithm)
        writer.name("sender_key")
        stringAdapter.toJson(writer, value.senderKey)
        writer.name("ciphertext")
        cipherTextAdapter.toJson(writer, value.cipherText)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EncryptedMessage)"
    }
}
