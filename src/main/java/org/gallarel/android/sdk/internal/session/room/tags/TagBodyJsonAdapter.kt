/*
 * Converts TagBody to and from a JSON object whose only known key is order, handing the number
 * itself to Moshi's adapter for boxed Double so that a null order is allowed.
 */
package org.gallarel.android.sdk.internal.session.room.tags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TagBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TagBody>() {
    /**
     * selectName returns 0 for order and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order")

    private val orderAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "order")

    override fun fromJson(reader: JsonReader): TagBody {
        // Stays null when the key is absent, so {} reads as TagBody(order = null).
        var order: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> order = orderAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TagBody(
                order = order
        )
    }

    override fun toJson(writer: JsonWriter, value: TagBody?) {
        if (value == null) {
            // A null TagBody is refused here, while a null order still reaches the delegate
            // adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The order key is always written, even when its value is null.
        writer.name("order")
        orderAdapter.toJson(writer, value.order)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("TagBody").append(')')
    }
}
