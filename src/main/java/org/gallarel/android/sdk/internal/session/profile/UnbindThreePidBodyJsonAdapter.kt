/*
 * Converts UnbindThreePidBody to and from a JSON object with the keys id_server, medium and
 * address. fromJson walks the object once and matches each key by its index in options. It
 * collects the values into nullable locals, then builds the instance after endObject. medium and
 * address must be present and non-null, while id_server may be absent or null. toJson writes the
 * three keys in a fixed order and rejects a null instance.
 */
package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UnbindThreePidBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UnbindThreePidBody>() {
    /**
     * The index order here must match the branches in fromJson: 0 is id_server, 1 is medium and 2
     * is address.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id_server", "medium", "address")

    /**
     * Typed as String? so that a JSON null for id_server is kept as null instead of raising an
     * error.
     */
    private val identityServerUrlAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "identityServerUrlWithoutProtocol")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "medium")

    override fun fromJson(reader: JsonReader): UnbindThreePidBody {
        var identityServerUrl: String? = null
        var medium: String? = null
        var address: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key is repeated, each read overwrites the earlier one, so the last value
                // wins.
                0 -> identityServerUrl = identityServerUrlAdapter.fromJson(reader)
                1 -> {
                    // A key present with a JSON null fails here with unexpectedNull. An absent key
                    // is only caught after the loop.
                    medium = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("medium", "medium", reader)
                }
                2 -> {
                    address = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("address", "address", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key can only be detected once the whole object is read. For example,
        // {"medium":"email"} fails here with missingProperty for address.
        return UnbindThreePidBody(
                identityServerUrl,
                medium
                        ?: throw missingProperty("medium", "medium", reader),
                address
                        ?: throw missingProperty("address", "address", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UnbindThreePidBody?) {
        // This adapter never accepts a null instance; callers that need to write null must wrap it
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_server")
        identityServerUrlAdapter.toJson(writer, value.identityServerUrlWithoutProtocol)
        writer.name("medium")
        stringAdapter.toJson(writer, value.medium)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("UnbindThreePidBody").append(')')
        }
    }
}
