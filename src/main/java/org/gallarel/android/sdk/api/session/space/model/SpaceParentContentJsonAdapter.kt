/*
 * Reads and writes SpaceParentContent as a JSON object with "via" and "canonical" keys, handing
 * each value to a Moshi adapter built once in the constructor. fromJson tracks which keys appeared
 * in a bitmask, then calls either the plain constructor or a reflective one that fills defaults
 * for missing keys. toJson always writes both keys, in a fixed order.
 */
package org.gallarel.android.sdk.api.session.space.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpaceParentContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpaceParentContent>() {
    /**
     * The index order here must match the when branches in fromJson: "via" is 0 and "canonical" is
     * 1.
     */
    val options: JsonReader.Options = JsonReader.Options.of("via", "canonical")
    val viaAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            setOf(),
            "via"
        )
    val canonicalAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            setOf(),
            "canonical"
        )
    /**
     * Caches the default-argument constructor. Concurrent first calls may each look it up, and the
     * last write is kept.
     */
    @Volatile
    var constructorRef: Constructor<SpaceParentContent>? = null

    override fun fromJson(reader: JsonReader): SpaceParentContent {
        var via: List<String>? = null
        var canonical: Boolean? = null
        // All bits start set, and each key read clears its own bit, so a set bit marks a parameter
        // left to its default. A key present with a JSON null still clears its bit and passes
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    via = viaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    canonical = canonicalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
    }
        reader.endObject()
        // With both keys seen, mask0 is 0xfffffffc. With only "via" present, it is 0xfffffffe, so
        // the reflective path runs and bit 1 applies the default for canonical.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SpaceParentContent(
                via,
                canonical
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SpaceParentContent> = this.constructorRef ?:
                SpaceParentContent::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(via, canonical, mask0,
                null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SpaceParentContent?
    ) {
        if (value_ == null) {
            // Callers must wrap the adapter to get null handling, because this method rejects a
            // null value.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("via")
        viaAdapter.toJson(writer, value_.via)
        writer.name("canonical")
        canonicalAdapter.toJson(writer, value_.canonical)
        writer.endObject()
    }

    override fun toString(): String {
        return java.lang.StringBuilder(40).apply {
            append("GeneratedJsonAdapter(").append("SpaceParentContent").append(')')
        }.toString()
    }
}
