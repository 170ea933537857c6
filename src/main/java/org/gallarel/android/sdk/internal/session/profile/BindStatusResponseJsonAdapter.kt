/*
 * Converts BindStatusResponse to and from a JSON object whose keys pub_address, status and
 * localpart are all required non-null strings. Reading gathers each key into a nullable local
 * while walking the object, then checks all three once the object is closed. Writing emits the
 * three keys in a fixed order through one shared string adapter.
 */
package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as MoshiUtil

/**
 * JSON adapter responsible for serialisation/deserialisation.
 * @see BindStatusResponse
 */
class BindStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BindStatusResponse>() {

    /**
     * The index order here drives the when branches in fromJson: 0 is pub_address, 1 is status and
     * 2 is localpart. Reordering these names without renumbering the branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pub_address", "status", "localpart")

    /**
     * One String adapter is shared by all three fields, since each is a plain string with no
     * qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pub_address")

    override fun fromJson(reader: JsonReader): BindStatusResponse {
        var pub_address: String? = null
        var status: String? = null
        var localpart: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, while a repeated key simply overwrites the
                // value read earlier.
                0 -> pub_address = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("pub_address", "pub_address", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("status", "status", reader)
                2 -> localpart = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("localpart", "localpart", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped as well, otherwise the next loop pass would try
                    // to read it as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, so the missingProperty error is raised
        // here rather than in the loop. For example, {"status":"ok"} fails on pub_address, the
        // first field checked.
        return BindStatusResponse(
                pub_address = pub_address ?: throw MoshiUtil.missingProperty("pub_address", "pub_address", reader),
                status = status ?: throw MoshiUtil.missingProperty("status", "status", reader),
                localpart = localpart ?: throw MoshiUtil.missingProperty("localpart", "localpart", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BindStatusResponse?) {
        if (value_ == null) {
            // Null is refused rather than written as a JSON null, so nullable callers need the
            // nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pub_address")
        stringAdapter.toJson(writer, value_.pub_address)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("localpart")
        stringAdapter.toJson(writer, value_.localpart)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 40 matches the length of the resulting text,
        // GeneratedJsonAdapter(BindStatusResponse).
        return StringBuilder(40)
                .append("GeneratedJsonAdapter(")
                .append("BindStatusResponse")
                .append(')')
                .toString()
    }
}
