/*
 * Maps RoomSyncEphemeral to and from JSON through Moshi, with the "events" list parsed and written
 * by an adapter for List<Event>. Keys other than "events" are skipped, and a bit mask tracks
 * whether "events" was seen. The matching constructor then builds the result: either the direct
 * one, or the cached synthetic one that takes the mask.
 */
package org.gallarel.android.sdk.api.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as MoshiUtil
import org.gallarel.android.sdk.api.session.events.model.Event
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types as MoshiTypes

class RoomSyncEphemeralJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomSyncEphemeral>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    private val eventsAdapter: JsonAdapter<List<Event>> = moshi.adapter(
        MoshiTypes.newParameterizedType(List::class.java, Event::class.java),
        emptySet(), "events")

    @Volatile
    private var constructorRef: Constructor<RoomSyncEphemeral>? = null

    override fun fromJson(reader: JsonReader): RoomSyncEphemeral {
        var events: List<Event>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    events = eventsAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means bit 0 was cleared, so "events" was present, even if its value was
        // null.
        if (mask0 == -2) {
            return RoomSyncEphemeral(events)
        } else {
            // Missing properties are filled with their defaults by the synthetic constructor.
            val localConstructor = constructorRef ?:
            RoomSyncEphemeral::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            // The trailing null fills the marker parameter; bit 0 still set in the mask makes the
            // constructor use the declared default for events.
            return localConstructor.newInstance(events, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoomSyncEphemeral?): Unit = if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
        // The "events" name is always written, whether or not the list is null.
        writer.beginObject()
        writer.name("events")
        eventsAdapter.toJson(writer, value_.events)
        writer.endObject()
        Unit
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "RoomSyncEphemeral" + ')'
}
