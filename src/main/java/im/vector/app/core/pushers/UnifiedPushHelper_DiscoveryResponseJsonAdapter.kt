/*
 * Converts between a JSON object with a single "unifiedpush" key and a DiscoveryResponse, passing
 * the nested value to the Moshi adapter for DiscoveryUnifiedPush. fromJson keeps the last
 * "unifiedpush" value it sees and records in a bit mask whether the key appeared, and that mask
 * chooses which constructor builds the result. toJson always writes the one key.
 */
package im.vector.app.core.pushers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import im.vector.app.core.pushers.UnifiedPushHelper.DiscoveryResponse
import im.vector.app.core.pushers.UnifiedPushHelper.DiscoveryUnifiedPush
import java.lang.reflect.Constructor

class UnifiedPushHelper_DiscoveryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoveryResponse>() {

    /**
     * selectName returns 0 for "unifiedpush" and -1 for any other name.
     */
    private val options = JsonReader.Options.of("unifiedpush")
    private val unifiedpushAdapter = moshi.adapter<DiscoveryUnifiedPush>(DiscoveryUnifiedPush::class.java, emptySet(), "unifiedpush")

    /**
     * Cached after the first reflective lookup; concurrent first calls may each look it up, but
     * they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DiscoveryResponse>? = null

    override fun fromJson(reader: JsonReader): DiscoveryResponse {
        var unifiedpush: DiscoveryUnifiedPush? = null
        // All bits set means no defaulted parameter has been read yet; bit 0 stands for
        // unifiedpush.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    unifiedpush = unifiedpushAdapter.fromJson(reader)
                    if (unifiedpush == null) {
                        throw Util.unexpectedNull("unifiedpush", "unifiedpush", reader)
                    }
                    // Clears bit 0, turning -1 into -2; a repeated key keeps -2 and its later
                    // value wins.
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
            DiscoveryResponse(unifiedpush as DiscoveryUnifiedPush)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<DiscoveryResponse> = this.constructorRef
                ?: DiscoveryResponse::class.java.getDeclaredConstructor(DiscoveryUnifiedPush::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Reached only when the key was absent, so mask0 is -1 and unifiedpush is null; bit 0
            // still set tells this constructor to use the declared default, and the null fills the
            // marker parameter.
            localConstructor.newInstance(unifiedpush, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DiscoveryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unifiedpush")
        unifiedpushAdapter.toJson(writer, value_.unifiedpush)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "UnifiedPushHelper.DiscoveryResponse" + ")"
    }
}
