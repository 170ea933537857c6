/*
 * Converts IncomingKeyRequestInfo to and from a JSON object of seven string fields, with one
 * String adapter shared by all of them. fromJson accepts the keys in any order, matching each
 * against a fixed name table by index, and gathers the values in nullable locals. Only after the
 * object is closed does it check that all seven are present and build the data class. toJson
 * writes every field in a fixed order and refuses a null value.
 */
package org.gallarel.android.sdk.api.session.crypto.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class IncomingKeyRequestInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IncomingKeyRequestInfo>() {
    /**
     * The position of each name is the index selectName returns, so it must match the when
     * branches in fromJson; for example "alg" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("roomId", "sessionId",
            "senderKey", "alg", "userId", "deviceId", "requestId")
    /**
     * One String adapter is looked up once, at construction, and reused for all seven fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "roomId")

    override fun fromJson(reader: JsonReader): IncomingKeyRequestInfo {
        // Locals start as null so that a field absent from the JSON can be detected after the
        // loop; a duplicated key just overwrites the earlier value.
        var roomId: String? = null
        var sessionId: String? = null
        var senderKey: String? = null
        var alg: String? = null
        var userId: String? = null
        var deviceId: String? = null
        var requestId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails right away instead of being treated as missing,
                    // so {"roomId":null} throws here rather than at the missing-property checks.
                    roomId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("roomId",
                            "roomId", reader)
                }
                1 -> {
                    sessionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sessionId",
                            "sessionId", reader)
                }
                2 -> {
                    senderKey = stringAdapter.fromJson(reader) ?: throw unexpectedNull("senderKey",
                            "senderKey", reader)
                }
                3 -> {
                    alg = stringAdapter.fromJson(reader) ?: throw unexpectedNull("alg", "alg",
                            reader)
                }
                4 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId",
                            "userId", reader)
                }
                5 -> {
                    deviceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceId",
                            "deviceId", reader)
                }
                6 -> {
                    requestId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("requestId",
                            "requestId", reader)
                }
                -1 -> {
                    // selectName gives -1 for any key outside the table, and that key is skipped
                    // along with its value, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run in declaration order, so if several fields are missing, roomId is
        // reported first.
        if (roomId == null) throw missingProperty("roomId", "roomId", reader)
        if (sessionId == null) throw missingProperty("sessionId", "sessionId", reader)
        if (senderKey == null) throw missingProperty("senderKey", "senderKey", reader)
        if (alg == null) throw missingProperty("alg", "alg", reader)
        if (userId == null) throw missingProperty("userId", "userId", reader)
        if (deviceId == null) throw missingProperty("deviceId", "deviceId", reader)
        if (requestId == null) throw missingProperty("requestId", "requestId", reader)
        return IncomingKeyRequestInfo(roomId, sessionId, senderKey, alg, userId, deviceId, requestId)
    }

    override fun toJson(writer: JsonWriter, value: IncomingKeyRequestInfo?) {
        if (value == null) {
            // A null value is rejected rather than written as a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always holds all seven keys in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("roomId")
        stringAdapter.toJson(writer, value.roomId)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("senderKey")
        stringAdapter.toJson(writer, value.senderKey)
        writer.name("alg")
        stringAdapter.toJson(writer, value.alg)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.endObject()
    }

    override fun toString(): String {
        // The text names the target type, so this adapter can be told apart from others when
        // printed.
        return "GeneratedJsonAdapter(${"IncomingKeyRequestInfo"})"
    }
}
