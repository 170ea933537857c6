/*
 * Converts room-name event content between JSON and RoomNameContent with Moshi. Reading records
 * which keys appeared in a bitmask, so an absent key falls back to the data class default through
 * Kotlin's default-argument constructor. Writing always emits the name key.
 */
package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class RoomNameContentJsonAdapter(moshi: Moshi) : JsonAdapter<RoomNameContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")
    @Volatile
    private var constructorRef: Constructor<RoomNameContent>? = null
    override fun fromJson(reader: JsonReader): RoomNameContent {
        var name: String? = null
        // With every bit set, every parameter still takes its default; bit 0 belongs to name.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as present rather than missing.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning name was present and the plain constructor is
        // enough.
        if (mask0 == -2) {
            return RoomNameContent(name)
        } else {
            // The constructor is looked up by reflection only once and then cached; volatile lets
            // other threads see the stored reference.
            val localConstructor: Constructor<RoomNameContent> = this.constructorRef
                    ?: RoomNameContent::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The mask tells the constructor which arguments to replace with defaults, which here
            // happens only when name was absent.
            return localConstructor.newInstance(name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RoomNameContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RoomNameContent").append(')')
    }
}
