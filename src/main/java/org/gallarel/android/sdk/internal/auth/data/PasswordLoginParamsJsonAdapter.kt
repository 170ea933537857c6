/*
 * Converts PasswordLoginParams to and from a JSON object with the keys identifier, password, type,
 * initial_device_display_name and device_id. The field adapters are obtained from the Moshi
 * instance once, at construction. fromJson scans the object's keys in any order and fills local
 * variables. It builds the data class only after the whole object has been read. toJson writes the
 * five keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PasswordLoginParamsJsonAdapter(
    moshi: Moshi
) : com.squareup.moshi.JsonAdapter<PasswordLoginParams>() {
    /**
     * Key order matters here: selectName returns a key's position in this list, so index 0 is
     * identifier and index 4 is device_id, matching the branches in fromJson.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("identifier", "password", "type",
        "initial_device_display_name", "device_id")

    private val identifierAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
        "identifier")

    /**
     * This String adapter is also used for the type field, both when reading and when writing.
     */
    private val passwordAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "password")

    /**
     * This adapter is also used for device_id. A JSON null read through it is kept as null rather
     * than rejected.
     */
    private val deviceDisplayNameAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deviceDisplayName")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): PasswordLoginParams {
        var identifier: Map<String, String>? = null
        var password: String? = null
        var type: String? = null
        var deviceDisplayName: String? = null
        var deviceId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one. A JSON null on a
            // required key throws at once, naming both the Kotlin property and the JSON key.
            when (reader.selectName(options)) {
                0 -> identifier = identifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier", "identifier", reader)
                1 -> password = passwordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                2 -> type = passwordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> deviceDisplayName = deviceDisplayNameAdapter.fromJson(reader)
                4 -> deviceId = deviceDisplayNameAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field absent from the object throws here, after the object has been closed.
        // Missing optional fields simply stay null.
        return PasswordLoginParams(
            identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            deviceDisplayName = deviceDisplayName,
            deviceId = deviceId
        )
    }

    override fun toJson(writer: JsonWriter, value_: PasswordLoginParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        identifierAdapter.toJson(writer, value_.identifier)
        writer.name("password")
        passwordAdapter.toJson(writer, value_.password)
        writer.name("type")
        passwordAdapter.toJson(writer, value_.type)
        writer.name("initial_device_display_name")
        deviceDisplayNameAdapter.toJson(writer, value_.deviceDisplayName)
        writer.name("device_id")
        deviceDisplayNameAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 41 is the exact length: a 21-character prefix, the 19-character class
        // name and one closing parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("PasswordLoginParams")
            append(')')
        }
    }
}
