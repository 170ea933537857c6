/*
 * Wraps an optional "events" list of Event, null by default, converted by
 * RoomSyncEphemeralJsonAdapter.
 */
package org.gallarel.android.sdk.api.session.sync.model

import org.gallarel.android.sdk.api.session.events.model.Event
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomSyncEphemeral(
        @Json(name = "events")
        val events: List<Event>? = null
)
