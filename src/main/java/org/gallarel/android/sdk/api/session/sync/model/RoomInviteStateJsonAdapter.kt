/*
 * Reads and writes the JSON form of RoomInviteState through Moshi, handing the "events" array to a
 * list adapter built from the Moshi instance. Parsing walks the object once and records in a bit
 * mask which properties appeared. It then builds the value with the plain constructor, or, when a
 * property was absent, with a cached synthetic constructor that applies defaults.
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

class RoomInviteStateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomInviteState>() {
    /**
     * selectName returns 0 for "events" and -1 for any key not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    private val eventsAdapter: JsonAdapter<List<Event>> = moshi.adapter(
        MoshiTypes.newParameterizedType(List::class.java, Event::class.java),
        emptySet(), "events")

    @Volatile
    private var constructorRef: Constructor<RoomInviteState>? = null

    override fun fromJson(reader: JsonReader): RoomInviteState {
        var events: List<Event>? = null
        // All bits set means nothing has been seen yet; clearing bit 0 marks "events" as read, so
        // -1 becomes -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for events fails here, unlike an absent key, which
                    // falls to the default.
                    events = eventsAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("events", "events", reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            // The cast holds because the mask reaches -2 only after a non-null list was assigned.
            return RoomInviteState(events as List<Event>)
        } else {
            // Missing properties are filled with their defaults by the synthetic constructor.
            val localConstructor = constructorRef ?:
            RoomInviteState::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            return localConstructor.newInstance(events, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoomInviteState?): Unit = if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
        writer.beginObject()
        writer.name("events")
        eventsAdapter.toJson(writer, value_.events)
        writer.endObject()
        Unit
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "RoomInviteState" + ')'
}
