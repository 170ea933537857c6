/*
 * Reads and writes BindThreePidBody as a JSON object with four required string keys:
 * client_secret, id_server, id_access_token and sid. The JSON names differ from the Kotlin
 * property names, so each error call passes both names. fromJson collects values in any key order
 * and validates them after the object closes. toJson always writes them in one fixed order.
 */
package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as MoshiUtil

/**
 * JSON adapter responsible for serialisation/deserialisation.
 * @see BindThreePidBody
 */
class BindThreePidBodyJsonAdapter(moshi: Moshi) : JsonAdapter<BindThreePidBody>() {

    /**
     * Positions 0 to 3 map to the when branches in fromJson, so adding or reordering a name means
     * renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client_secret", "id_server", "id_access_token", "sid")

    /**
     * A single String adapter handles all four properties, because each is a plain non-null
     * string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientSecret")

    override fun fromJson(reader: JsonReader): BindThreePidBody {
        var clientSecret: String? = null
        var identityServerUrlWithoutProtocol: String? = null
        var identityServerAccessToken: String? = null
        var sid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The first argument to unexpectedNull is the Kotlin property name and the second
                // is the JSON key. A key given as null fails here, even if a later duplicate of
                // that key holds a value.
                0 -> clientSecret = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("clientSecret", "client_secret", reader)
                1 -> identityServerUrlWithoutProtocol = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("identityServerUrlWithoutProtocol", "id_server", reader)
                2 -> identityServerAccessToken = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("identityServerAccessToken", "id_access_token", reader)
                3 -> sid = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("sid", "sid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value to be read as the next name, so
                    // both calls are needed.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence is checked only after endObject, so the whole object has been consumed before
        // the error is raised. The checks run in declaration order, so a body missing both
        // id_server and sid reports id_server.
        return BindThreePidBody(
                clientSecret = clientSecret ?: throw MoshiUtil.missingProperty("clientSecret", "client_secret", reader),
                identityServerUrlWithoutProtocol = identityServerUrlWithoutProtocol
                        ?: throw MoshiUtil.missingProperty("identityServerUrlWithoutProtocol", "id_server", reader),
                identityServerAccessToken = identityServerAccessToken
                        ?: throw MoshiUtil.missingProperty("identityServerAccessToken", "id_access_token", reader),
                sid = sid ?: throw MoshiUtil.missingProperty("sid", "sid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BindThreePidBody?) {
        // A null value throws instead of writing JSON null; callers must wrap the adapter with
        // nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options list, whatever order they had in
        // the JSON that was read.
        writer.beginObject()
        writer.name("client_secret")
        stringAdapter.toJson(writer, value_.clientSecret)

        writer.name("id_server")
        stringAdapter.toJson(writer, value_.identityServerUrlWithoutProtocol)

        writer.name("id_access_token")
        stringAdapter.toJson(writer, value_.identityServerAccessToken)

        writer.name("sid")
        stringAdapter.toJson(writer, value_.sid)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 is the exact length of GeneratedJsonAdapter(BindThreePidBody), so the builder never
        // has to grow.
        return StringBuilder(38)
                .append("GeneratedJsonAdapter(")
                .append("BindThreePidBody")
                .append(')')
                .toString()
    }
}
