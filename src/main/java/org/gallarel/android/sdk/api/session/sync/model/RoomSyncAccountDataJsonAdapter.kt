/*
 * Converts RoomSyncAccountData to and from JSON with Moshi, delegating the "events" list to an
 * adapter for List<Event>. fromJson records in a bit mask whether "events" appeared. If it did,
 * the value goes straight to the primary constructor; otherwise a synthetic constructor, found by
 * reflection and cached after first use, fills the default.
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

class RoomSyncAccountDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomSyncAccountData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    private val eventsAdapter: JsonAdapter<List<Event>> = moshi.adapter(
        MoshiTypes.newParameterizedType(List::class.java, Event::class.java),
        emptySet(), "events")

    /**
     * Volatile so that a constructor found on one thread is seen by others; concurrent first calls
     * may each look it up before one of them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<RoomSyncAccountData>? = null

    override fun fromJson(reader: JsonReader): RoomSyncAccountData {
        var events: List<Event>? = null
        // Starts with every bit set, and reading "events" clears bit 0: {"events":[]} ends at -2,
        // while {} stays at -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted here and still clears the bit, so the result holds
                    // null rather than the default.
                    events = eventsAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return RoomSyncAccountData(events)
        } else {
            // Missing properties are filled with their defaults by the synthetic constructor.
            val localConstructor = constructorRef ?:
            RoomSyncAccountData::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            return localConstructor.newInstance(events, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoomSyncAccountData?): Unit = if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
        writer.beginObject()
        writer.name("events")
        eventsAdapter.toJson(writer, value_.events)
        writer.endObject()
        Unit
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "RoomSyncAccountData" + ')'
}
