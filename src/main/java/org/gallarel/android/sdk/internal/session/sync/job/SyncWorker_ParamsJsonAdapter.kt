/*
 * Converts SyncWorker.Params to and from a JSON object through Moshi. Field names map to fixed
 * indices in options, and a few typed adapters fetched once in the constructor are shared between
 * fields of the same type. fromJson reads fields in any order into locals and tracks which
 * defaulted ones appeared in a bit mask. It then calls the plain constructor or a cached
 * reflective defaults constructor. toJson writes every field back in one fixed order.
 */
package org.gallarel.android.sdk.internal.session.sync.job

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class SyncWorker_ParamsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SyncWorker.Params>() {
    /**
     * The index of each name here is what selectName returns in fromJson, so this order must match
     * the when branches 0 to 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "sessionId",
            "timeout",
            "delay",
            "periodic",
            "forceImmediate",
            "lastFailureMessage"
    )

    private val sessionIdAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "sessionId"
    )

    /**
     * One adapter serves both timeout and delay, reading and writing them alike.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
            Long::class.java, emptySet(), "timeout"
    )

    /**
     * Shared by periodic and forceImmediate.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.java, emptySet(), "periodic"
    )

    /**
     * Unlike the other fields, its result in fromJson is not null-checked, so a JSON null is kept
     * as null.
     */
    private val lastFailureMessageAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "lastFailureMessage"
    )

    /**
     * Caches the defaults constructor across calls; two threads parsing at once may each look it
     * up, and either result can be stored.
     */
    @Volatile
    private var constructorRef: Constructor<SyncWorker.Params>? = null

    override fun toString(): String {
        // 39 is the exact length of "GeneratedJsonAdapter(SyncWorker.Params)", so the builder
        // never grows.
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("SyncWorker.Params")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SyncWorker.Params {
        var constructor: Constructor<SyncWorker.Params>? = constructorRef

        reader.beginObject()
        var sessionId: String? = null

        var timeout: Long? = 0L

        var delay: Long? = 0L

        var periodic: Boolean? = false

        var forceImmediate: Boolean? = false

        var lastFailureMessage: String? = null

        // Starts with all bits set; reading a defaulted field clears its bit (timeout 1, delay 2,
        // periodic 3, forceImmediate 4, lastFailureMessage 5), and a repeated key just clears it
        // again while the last value wins.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // sessionId has no mask bit because it has no default; if it is absent,
                    // missingProperty is thrown only after the whole object is read.
                    sessionId = (sessionIdAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "sessionId", "sessionId", reader
                    ))
                }
                1 -> {
                    timeout = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "timeout", "timeout", reader
                    )
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    delay = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "delay", "delay", reader
                    )
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    periodic = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "periodic", "periodic", reader
                    )
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    forceImmediate = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "forceImmediate", "forceImmediate", reader
                    )
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    // An explicit null is accepted here and still clears the bit, so it replaces
                    // the declared default rather than falling back to it.
                    lastFailureMessage = lastFailureMessageAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 is -1 with bits 1 to 5 cleared, meaning all five defaulted fields were read.
        // For example, JSON without delay leaves bit 2 set, giving 0xffffffc5, so the reflective
        // path runs.
        if (mask == 0xffffffc1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SyncWorker.Params(
                    sessionId = sessionId ?: throw missingProperty("sessionId", "sessionId", reader),
                    timeout = timeout!!,
                    delay = delay!!,
                    periodic = periodic!!,
                    forceImmediate = forceImmediate!!,
                    lastFailureMessage = lastFailureMessage)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            if (constructor == null) {
                // The six field types are followed by the Int mask and the marker type, the shape
                // of the Kotlin constructor that applies defaults.
                constructor = SyncWorker.Params::class.java.getDeclaredConstructor(
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = constructor
            }
            // Call the synthetic constructor with convention arguments
            return constructor!!.newInstance(
                sessionId ?: throw missingProperty("sessionId", "sessionId", reader),
                timeout,
                delay,
                periodic,
                forceImmediate,
                lastFailureMessage,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SyncWorker.Params?) {
        if (value_ == null) {
            // A null Params cannot be written directly; nullSafe() must wrap this adapter for
            // that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are always written, even when values equal their defaults.
        writer.beginObject()
        writer.name("sessionId")
        this.sessionIdAdapter.toJson(writer, value_.sessionId)
        writer.name("timeout")
        this.longAdapter.toJson(writer, value_.timeout)
        writer.name("delay")
        this.longAdapter.toJson(writer, value_.delay)
        writer.name("periodic")
        this.booleanAdapter.toJson(writer, value_.periodic)
        writer.name("forceImmediate")
        this.booleanAdapter.toJson(writer, value_.forceImmediate)
        writer.name("lastFailureMessage")
        this.lastFailureMessageAdapter.toJson(writer, value_.lastFailureMessage)
        writer.endObject()
    }
}
