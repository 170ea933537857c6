/*
 * Reads and writes UnbindThreePidResponse as a JSON object with the single key
 * id_server_unbind_result. fromJson never fails on a missing or null result: the local starts as
 * null and is passed through unchanged. toJson writes the one key and refuses a null instance.
 */
package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnbindThreePidResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UnbindThreePidResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id_server_unbind_result")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "idServerUnbindResult")

    override fun fromJson(reader: JsonReader): UnbindThreePidResponse {
        var idServerUnbindResult: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null stays null here, unlike the required fields in the body adapters. A
                // repeated key keeps its last value.
                0 -> idServerUnbindResult = stringAdapter.fromJson(reader)
                -1 -> {
                    // Other keys are skipped, so {} or an object with only unknown keys parses to
                    // a null result and isSuccess false.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnbindThreePidResponse(
                idServerUnbindResult
        )
    }

    override fun toJson(writer: JsonWriter, value: UnbindThreePidResponse?) {
        // Writing null requires wrapping this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_server_unbind_result")
        stringAdapter.toJson(writer, value.idServerUnbindResult)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("UnbindThreePidResponse").append(')')
        }
    }
}
