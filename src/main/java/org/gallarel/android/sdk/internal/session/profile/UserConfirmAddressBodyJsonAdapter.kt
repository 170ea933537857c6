/*
 * Serializes UserConfirmAddressBody to and from a JSON object with pub_address and signature.
 * fromJson reads the keys in any order into nullable locals. It rejects a JSON null at once,
 * rejects a missing key only after endObject, then constructs the instance. toJson writes
 * pub_address, then signature.
 */
package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UserConfirmAddressBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UserConfirmAddressBody>() {
    /**
     * Indices 0 and 1 map to the branches below, so reordering this list would swap the two
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pub_address", "signature")

    /**
     * Shared by both fields, since each is a plain non-null String.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "pubAddress")

    override fun fromJson(reader: JsonReader): UserConfirmAddressBody {
        var pubAddress: String? = null
        var signature: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Error messages carry both the Kotlin name and the JSON key, for example
                    // pubAddress and pub_address.
                    pubAddress = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("pubAddress", "pub_address", reader)
                }
                1 -> {
                    signature = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("signature", "signature", reader)
                }
                -1 -> {
                    // Unknown keys and their values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"pub_address":"a"} the loop ends with signature still null, so missingProperty
        // throws for signature here.
        return UserConfirmAddressBody(
                pubAddress
                        ?: throw missingProperty("pubAddress", "pub_address", reader),
                signature
                        ?: throw missingProperty("signature", "signature", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserConfirmAddressBody?) {
        // A null instance is refused; wrap the adapter with nullSafe to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pub_address")
        stringAdapter.toJson(writer, value.pubAddress)
        writer.name("signature")
        stringAdapter.toJson(writer, value.signature)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("UserConfirmAddressBody").append(')')
        }
    }
}
