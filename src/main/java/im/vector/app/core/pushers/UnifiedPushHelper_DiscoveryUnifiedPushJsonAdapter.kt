/*
 * Converts between a JSON object with a "gateway" string and a DiscoveryUnifiedPush, and is the
 * nested adapter used when reading and writing a discovery response. Reading skips unknown keys,
 * rejects a null gateway, and tracks in a mask whether gateway was present, which then picks the
 * constructor. Writing always emits the gateway key.
 */
package im.vector.app.core.pushers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import im.vector.app.core.pushers.UnifiedPushHelper.DiscoveryUnifiedPush
import java.lang.reflect.Constructor

class UnifiedPushHelper_DiscoveryUnifiedPushJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoveryUnifiedPush>() {

    /**
     * Index 0 is "gateway"; any other name gives -1 and is skipped.
     */
    private val options = JsonReader.Options.of("gateway")
    private val gatewayAdapter = moshi.adapter<String>(String::class.java, emptySet(), "gateway")

    /**
     * Filled on the first read that lacks gateway and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<DiscoveryUnifiedPush>? = null

    override fun fromJson(reader: JsonReader): DiscoveryUnifiedPush {
        var gateway: String? = null
        // Bit 0 set means gateway has not been read.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gateway = gatewayAdapter.fromJson(reader)
                    if (gateway == null) {
                        // An explicit JSON null fails here with a JsonDataException naming the
                        // path, even though a missing key does not fail.
                        throw Util.unexpectedNull("gateway", "gateway", reader)
                    }
                    // Example: -1 and not 1 is -1 and -2, which is -2.
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            DiscoveryUnifiedPush(gateway as String)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<DiscoveryUnifiedPush> = this.constructorRef
                ?: DiscoveryUnifiedPush::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The still-set bit 0 in a mask of -1 makes this constructor apply the class's default
            // gateway in place of the null passed here.
            localConstructor.newInstance(gateway, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DiscoveryUnifiedPush?) {
        // Null is rejected here, so callers who need to write null have to wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gateway")
        gatewayAdapter.toJson(writer, value_.gateway)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "UnifiedPushHelper.DiscoveryUnifiedPush" + ")"
    }
}
