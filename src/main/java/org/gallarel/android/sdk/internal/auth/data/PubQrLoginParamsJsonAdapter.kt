/*
 * Converts PubQrLoginParams to and from a JSON object whose single required key is qrcode. Any
 * other keys are skipped when reading.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PubQrLoginParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PubQrLoginParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("qrcode")

    private val qrCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "qrCode")

    override fun fromJson(reader: JsonReader): PubQrLoginParams {
        var qrCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for qrcode throws immediately. If the key repeats, the last value is
                // kept.
                0 -> qrCode = qrCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qrCode", "qrcode", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If qrcode never appeared, this throws a missing-property error instead of building the
        // object.
        return PubQrLoginParams(
            qrCode = qrCode ?: throw Util.missingProperty("qrCode", "qrcode", reader),
        )
    }

    /**
     * A null value is rejected here. Callers that need to write nulls must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PubQrLoginParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qrcode")
        qrCodeAdapter.toJson(writer, value_.qrCode)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 38 is the 21-character prefix, the 16-character class name and one
        // parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("PubQrLoginParams")
            append(')')
        }
    }
}
