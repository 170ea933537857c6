/*
 * Converts RedactEventTaskInfo to and from a JSON object with the keys type, redactionLocalEcho
 * and order. fromJson reads each known key into a nullable local, skips unknown keys, and records
 * in mask0 whether type was seen. It then builds the object through the ordinary constructor, or,
 * when type is absent, through the defaults constructor, which is found once by reflection and
 * cached in constructorRef. toJson writes the same three keys in a fixed order with the same
 * per-field adapters, so its output reads back through fromJson.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue

import com.squareup.moshi.internal.Util as MoshiUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter

/**
 * [com.squareup.moshi.JsonAdapter] for [RedactEventTaskInfo].
 */
class RedactEventTaskInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RedactEventTaskInfo>() {
    /**
     * The key order fixes the indexes that selectName returns (0 type, 1 redactionLocalEcho, 2
     * order), so reordering these keys means renumbering the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("type",
            "redactionLocalEcho",
            "order")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val redactionLocalEchoAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "redactionLocalEcho")

    private val orderAdapter: JsonAdapter<Int> = moshi.adapter(kotlin.Int::class.javaPrimitiveType, emptySet(), "order")

    @Volatile
    private var constructorRef: Constructor<RedactEventTaskInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"RedactEventTaskInfo"})"

    override fun fromJson(reader: JsonReader): RedactEventTaskInfo {
        var type: String? = null
        var redactionLocalEcho: String? = null
        var order: Int? = null
        // Every bit starts set. Bit 0 stands for type and is cleared once type is read; a bit
        // still set tells the defaults constructor to use the declared default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("type", "type",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // There is no null check, so redactionLocalEcho stays null both when the key is
                // missing and when it holds JSON null.
                1 -> redactionLocalEcho = redactionLocalEchoAdapter.fromJson(reader)
                // order has no default: an explicit null fails here, and a missing key fails
                // later, when the object is built.
                2 -> order = orderAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("order",
                        "order", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"type":"x","order":1}, bit 0 is cleared, giving -2 (0xfffffffe), and the direct
        // branch runs; without type, mask0 stays -1 and the reflective branch supplies type's
        // default.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            RedactEventTaskInfo(
                    type = type as String,
                    redactionLocalEcho = redactionLocalEcho,
                    order = order ?: throw MoshiUtil.missingProperty("order", "order", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    RedactEventTaskInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The arguments follow the Kotlin defaults-constructor layout: the three properties,
            // then the mask, then null for the marker parameter.
            localConstructor.newInstance(
                    type,
                    redactionLocalEcho,
                    order ?: throw MoshiUtil.missingProperty("order", "order", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RedactEventTaskInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("redactionLocalEcho")
        redactionLocalEchoAdapter.toJson(writer, value_.redactionLocalEcho)
        writer.name("order")
        orderAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
