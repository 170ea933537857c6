/*
 * Reads and writes DeviceKeysWithUnsigned, which has the same five device-key fields plus an
 * optional unsigned object. fromJson collects each field into a local and records in a bit mask
 * whether unsigned was seen. After the object closes, it picks either the ordinary constructor or
 * the synthetic defaults constructor, which is found by reflection and cached in constructorRef.
 * The reflective path is what lets the class default for unsigned apply when the key is missing.
 * toJson writes all six keys in declaration order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.api.session.crypto.model.UnsignedDeviceInfo

internal class DeviceKeysWithUnsignedJsonAdapter(moshi: Moshi) :
        JsonAdapter<DeviceKeysWithUnsigned>() {
    private val options = JsonReader.Options.of("user_id", "device_id", "algorithms", "keys",
            "signatures", "unsigned")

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

    private val unsignedDeviceInfoAdapter = moshi.adapter<UnsignedDeviceInfo?>(UnsignedDeviceInfo::class.java,
            emptySet(), "unsigned")

    @Volatile
    private var constructorRef: Constructor<DeviceKeysWithUnsigned>? = null
    override fun fromJson(reader: JsonReader): DeviceKeysWithUnsigned {
        var userId: String? = null
        var deviceId: String? = null
        var algorithms: List<String>? = null
        var keys: Map<String, String>? = null
        var signatures: Map<String, Map<String, String>>? = null
        var unsigned: UnsignedDeviceInfo? = null
        // Bit i set means constructor parameter i should take its default. All bits start set, and
        // only unsigned ever has its bit cleared; it is parameter index 5, so its bit is 0x20.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId",
                        "user_id", reader)
                1 -> deviceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceId",
                        "device_id", reader)
                2 -> algorithms = listOfStringAdapter.fromJson(reader)
                3 -> keys = mapOfStringStringAdapter.fromJson(reader)
                4 -> signatures = mapOfStringMapAdapter.fromJson(reader)
                5 -> {
                    unsigned = unsignedDeviceInfoAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, since an explicit null
                    // still counts as supplied.
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffdf is -1 with bit 0x20 cleared, so this branch runs only when unsigned appeared.
        // Without that key, mask0 stays -1 and the else branch runs instead.
        return if (mask0 == 0xffffffdf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DeviceKeysWithUnsigned(
                    userId = userId ?: throw missingProperty("userId", "user_id", reader),
                    deviceId = deviceId ?: throw missingProperty("deviceId", "device_id", reader),
                    algorithms = algorithms,
                    keys = keys,
                    signatures = signatures,
                    unsigned = unsigned
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") // Checked by reflection
            val localConstructor = constructorRef ?: DeviceKeysWithUnsigned::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Map::class.java,
                    Map::class.java,
                    UnsignedDeviceInfo::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The arguments follow the constructor's declared order, then the mask, then a null
            // marker. With mask0 = -1, the null in the unsigned slot is ignored and the declared
            // default is used. The parameter types in the lookup above must match the data class
            // exactly, so adding a field means updating both. user_id and device_id are checked
            // for absence here just as in the direct branch.
            localConstructor.newInstance(
                    userId ?: throw missingProperty("userId", "user_id", reader),
                    deviceId ?: throw missingProperty("deviceId", "device_id", reader),
                    algorithms,
                    keys,
                    signatures,
                    unsigned,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DeviceKeysWithUnsigned?) {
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
        writer.name("unsigned")
        unsignedDeviceInfoAdapter.toJson(writer, value.unsigned)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeviceKeysWithUnsigned)"
    }
}
