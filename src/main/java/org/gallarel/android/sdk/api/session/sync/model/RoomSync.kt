package org.gallarel.android.sdk.api.session.sync.model

import org.gallarel.android.sdk.api.session.sync.model.EphemeralData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class represents the a Room data returned by the sync API.
 */
@JsonClass(generateAdapter = true)
data class RoomSync(
        /**
         * The updated state of the room.
         */
        @Json(name = "state")
        val state: RoomSyncState? = null,

        /**
         * The updated timeline of messages and state events.
         */
        @Json(name = "timeline")
        val timeline: RoomSyncTimeline? = null,

        /**
         * The ephemeral events in the room that aren't recorded in the timeline or state of the room.
         */
        @Json(name = "ephemeral")
        val ephemeral: EphemeralData? = null,

        /**
         * The account data events for the room.
         */
        @Json(name = "account_data")
        val accountData: RoomSyncAccountData? = null,

        /**
         * Counts of unread notifications for this room.
         */
        @Json(name = "unread_notifications")
        val unreadNotifications: RoomSyncUnreadNotifications? = null,

        /**
         * Counts of unread notifications for threads in this room.
         */
        @Json(name = "unread_thread_notifications")
        val unreadThreadNotifications: Map<String, RoomSyncUnreadThreadNotifications>? = null,

        /*
         * The room summary data, if applicable.
         */
        @Json(name = "summary")
        val summary: RoomSyncSummary? = null
)
