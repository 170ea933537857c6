/*
 * Parses and writes PubNonce, whose only field has a default value. While parsing, the adapter
 * records in a bitmask which keys appeared, so that an absent key lets Kotlin's default apply.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PubNonceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PubNonce>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nonce")

    private val nonceAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nonce")

    /**
     * Caches the reflective handle to the Kotlin default-argument constructor. Concurrent first
     * calls may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PubNonce>? = null

    override fun fromJson(reader: JsonReader): PubNonce {
        var nonce: String? = null
        // All bits start set, meaning every parameter uses its default. Reading a key clears that
        // key's bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nonce = nonceAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so {"nonce": null}
                    // counts as present.
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"nonce":"a"} leaves mask0 at -2, the value compared here, so the
        // constructor is called directly. An empty object {} leaves mask0 at -1 and takes the
        // reflective path.
        if (mask0 == 0x00000001.inv()) {
            return PubNonce(
                nonce = nonce
            )
        } else {
            val localConstructor: Constructor<PubNonce> = this.constructorRef ?:
            PubNonce::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The synthetic constructor substitutes the default for each parameter whose bit is
            // set in the mask. The final null fills the marker parameter.
            return localConstructor.newInstance(nonce, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PubNonce?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nonce")
        nonceAdapter.toJson(writer, value_.nonce)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(")
            append("PubNonce")
            append(')')
        }
    }
}
