/*
 * Holds an optional list of events under the "events" key, read and written by
 * RoomSyncAccountDataJsonAdapter.
 */
package org.gallarel.android.sdk.api.session.sync.model

import org.gallarel.android.sdk.api.session.events.model.Event
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomSyncAccountData(
        @Json(name = "events")
        val events: List<Event>? = null
)
