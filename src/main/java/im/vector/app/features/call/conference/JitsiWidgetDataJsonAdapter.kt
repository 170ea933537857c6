/*
 * Reads and writes JitsiWidgetData as a JSON object with the keys domain, conferenceId,
 * isAudioOnly and auth, passing each value to a Moshi adapter obtained once in the constructor.
 * fromJson gathers fields into locals and records in a bit mask which defaulted fields were
 * present. It then calls either the primary constructor or a reflected defaults constructor that
 * fills in the absent ones. That constructor is looked up on first need and cached. toJson writes
 * all four keys in a fixed order.
 */
package im.vector.app.features.call.conference

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class JitsiWidgetDataJsonAdapter(moshi: Moshi) : JsonAdapter<JitsiWidgetData>() {
    /**
     * selectName returns positions in this list, so its order must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("domain", "conferenceId", "isAudioOnly", "auth")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "domain")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAudioOnly")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "auth")
    /**
     * Volatile so that a constructor cached by one thread is seen by others; concurrent first
     * calls may each repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<JitsiWidgetData>? = null
    override fun toString(): String {
        return buildString(37) { append("GeneratedJsonAdapter(").append("JitsiWidgetData").append(')') }
    }

    override fun fromJson(reader: JsonReader): JitsiWidgetData {
        var domain: String? = null
        var confId: String? = null
        var isAudioOnly: Boolean? = false
        var auth: String? = null
        // Starts with every bit set; bit 2 (isAudioOnly) and bit 3 (auth) are cleared when those
        // keys appear, matching their parameter positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required string fails here, while an absent key
                // fails later with missingProperty.
                0 -> domain = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("domain", "domain", reader)
                1 -> confId = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("confId", "conferenceId", reader)
                2 -> {
                    isAudioOnly = booleanAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("isAudioOnly", "isAudioOnly", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // Unlike the required fields, an explicit null is accepted and still counts as
                    // present.
                    auth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -1 with the 4 and 8 bits cleared is -13, so this branch runs only when both defaulted
        // keys were read.
        if (mask0 == -13) {
            // All parameters with defaults are set, invoke the constructor directly
            return JitsiWidgetData(
                    domain = domain ?: throw MoshiUtil.missingProperty("domain", "domain", reader),
                    confId = confId ?: throw MoshiUtil.missingProperty("confId", "conferenceId", reader),
                    isAudioOnly = isAudioOnly!!,
                    auth = auth
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: JitsiWidgetData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bits still set in the mask make the constructor use the default instead of the
            // passed value; for example, if only isAudioOnly was read the mask is -5, so auth
            // takes its default.
            return localConstructor.newInstance(
                    domain ?: throw MoshiUtil.missingProperty("domain", "domain", reader),
                    confId ?: throw MoshiUtil.missingProperty("confId", "conferenceId", reader),
                    isAudioOnly,
                    auth,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: JitsiWidgetData?) {
        // A null value is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe allows it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("domain")
        stringAdapter.toJson(writer, value.domain)
        writer.name("conferenceId")
        stringAdapter.toJson(writer, value.confId)
        writer.name("isAudioOnly")
        booleanAdapter.toJson(writer, value.isAudioOnly)
        writer.name("auth")
        nullableStringAdapter.toJson(writer, value.auth)
        writer.endObject()
    }
}
