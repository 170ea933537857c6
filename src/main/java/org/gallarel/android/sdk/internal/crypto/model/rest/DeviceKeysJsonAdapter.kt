/*
 * Converts the JSON device-keys object to and from DeviceKeys with Moshi. fromJson walks the
 * object key by key, sends each recognised name to a delegate adapter built once in the
 * constructor, skips any other name, and builds the result only after the closing brace. toJson
 * writes all five keys in a fixed order through the same delegates. On reading, user_id and
 * device_id are required, while algorithms, keys and signatures are optional and stay null when
 * absent.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class DeviceKeysJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceKeys>() {
    /**
     * This name table drives selectName, and its order fixes the indices 0 to 4 matched in
     * fromJson, so reordering or inserting a name means renumbering the when branches to match.
     */
    private val options = JsonReader.Options.of("user_id", "device_id", "algorithms",
            "keys", "signatures")

    /**
     * One String adapter serves both user_id and device_id, despite the userId label.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userId")

    private val listOfStringAdapter = moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "algorithms")

    private val mapOfStringStringAdapter =
            moshi.adapter<Map<String, String>>(
                    Types.newParameterizedType(Map::class.java, String::class.java,
                            String::class.java), emptySet(), "keys")

    private val mapOfStringMapAdapter =
            moshi.adapter<Map<String, Map<String, String>>>(Types.newParameterizedType(Map::class.java,
                    String::class.java,
                    Types.newParameterizedType(Map::class.java, String::class.java,
                            String::class.java)), emptySet(), "signatures")

    override fun fromJson(reader: JsonReader): DeviceKeys {
        var userId: String? = null
        var deviceId: String? = null
        var algorithms: List<String>? = null
        var keys: Map<String, String>? = null
        var signatures: Map<String, Map<String, String>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any other
            // name. If a key repeats, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null for user_id or device_id fails at once. A key that never
                // appears is only caught when the object is built.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId",
                        "user_id", reader)
                1 -> deviceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceId",
                        "device_id", reader)
                2 -> algorithms = listOfStringAdapter.fromJson(reader)
                3 -> keys = mapOfStringStringAdapter.fromJson(reader)
                4 -> signatures = mapOfStringMapAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing user_id or device_id throws here, after the whole object has been consumed.
        // Absent algorithms, keys or signatures pass through as null.
        return DeviceKeys(
                userId = userId ?: throw missingProperty("userId", "user_id", reader),
                deviceId = deviceId ?: throw missingProperty("deviceId", "device_id", reader),
                algorithms = algorithms,
                keys = keys,
                signatures = signatures
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceKeys?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("algorithms")
        listOfStringAdapter.toJson(writer, value.algorithms)
        writer.name("keys")
        mapOfStringStringAdapter.toJson(writer, value.keys)
        writer.name("signatures")
        mapOfStringMapAdapter.toJson(writer, value.signatures)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeviceKeys)"
    }
}
