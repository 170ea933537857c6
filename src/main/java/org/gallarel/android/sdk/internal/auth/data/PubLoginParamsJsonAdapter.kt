/*
 * Reads and writes PubLoginParams as a JSON object with exactly two required string keys,
 * pub_address and signature. Reading collects both values while scanning the keys in any order. It
 * builds the object only once the closing brace has been consumed.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PubLoginParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PubLoginParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pub_address", "signature")

    /**
     * A single String adapter handles both fields, since they share the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pubAddress")

    override fun fromJson(reader: JsonReader): PubLoginParams {
        var pubAddress: String? = null
        var signature : String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is pub_address and index 1 is signature, following the options list. A JSON
            // null for either key throws immediately.
            when (reader.selectName(options)) {
                0 -> pubAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pubAddress", "pub_address", reader)
                1 -> signature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signature", "signature", reader)
                -1 -> {

                    // Unknown keys are skipped, name and value together, so extra fields in the
                    // input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the input throws here, reporting both the Kotlin name and the JSON
        // name.
        return PubLoginParams(
            pubAddress = pubAddress ?: throw Util.missingProperty("pubAddress", "pub_address", reader),
            signature = signature ?: throw Util.missingProperty("signature", "signature", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PubLoginParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pub_address")
        stringAdapter.toJson(writer, value_.pubAddress)
        writer.name("signature")
        stringAdapter.toJson(writer, value_.signature)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 36 is the 21-character prefix, the 14-character class name and the
        // closing parenthesis.
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("PubLoginParams")
            append(')')
        }
    }
}
