/*
 * Shapes the JSON of a sync response. SyncResponse holds the top-level sections. RoomsSyncResponse
 * splits rooms into join, invite and leave maps keyed by room id, each value holding that room's
 * part of the response. Most sections are nullable, while a few lists and maps declare empty
 * defaults. RoomInviteState is the only class here with generateAdapter = true.
 */
package org.gallarel.android.sdk.api.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Event

/** The body of a /sync answer. */
@JsonClass(generateAdapter = false)
data class SyncResponse(
        @Json(name = "account_data") val accountData: UserAccountDataSync? = null,
        @Json(name = "next_batch") val nextBatch: String? = null,
        @Json(name = "presence") val presence: PresenceSyncResponse? = null,
        @Json(name = "to_device") val toDevice: ToDeviceSyncResponse? = null,
        @Json(name = "rooms") val rooms: RoomsSyncResponse? = null,
        @Json(name = "device_lists") val deviceLists: DeviceListResponse? = null,
        @Json(name = "device_one_time_keys_count") val deviceOneTimeKeysCount: Map<String, Int>? = null
)

/**
 * Joined and left rooms both use RoomSync, while invited rooms carry only their invite state.
 */
@JsonClass(generateAdapter = false)
data class RoomsSyncResponse(
        @Json(name = "join") val join: Map<String, RoomSync> = emptyMap(),
        @Json(name = "invite") val invite: Map<String, InvitedRoomSync> = emptyMap(),
        @Json(name = "leave") val leave: Map<String, RoomSync> = emptyMap()
)

@JsonClass(generateAdapter = false)
data class InvitedRoomSync(
        @Json(name = "invite_state") val inviteState: RoomInviteState? = null
)

@JsonClass(generateAdapter = true)
data class RoomInviteState(
        @Json(name = "events") val events: List<Event> = emptyList()
)

@JsonClass(generateAdapter = false)
data class RoomSyncState(
        @Json(name = "events") val events: List<Event>? = null
)

/**
 * When limited is true, events between this batch and the previous one were left out. prevToken is
 * the point to paginate back from to fetch them.
 */
@JsonClass(generateAdapter = false)
data class RoomSyncTimeline(
        @Json(name = "events") val events: List<Event>? = null,
        @Json(name = "limited") val limited: Boolean = false,
        @Json(name = "prev_batch") val prevToken: String? = null
)

/** The ephemeral events of a room: typing notifications and read receipts. */
@JsonClass(generateAdapter = false)
data class EphemeralData(
        @Json(name = "events") val events: List<Event>? = null
)

/**
 * Both counts are nullable, so a count the server leaves out is null rather than zero.
 */
@JsonClass(generateAdapter = false)
data class RoomSyncUnreadNotifications(
        @Json(name = "notification_count") val notificationCount: Int? = null,
        @Json(name = "highlight_count") val highlightCount: Int? = null
)

/**
 * Same fields as the room counts, but kept as a separate type for counts within threads.
 */
@JsonClass(generateAdapter = false)
data class RoomSyncUnreadThreadNotifications(
        @Json(name = "notification_count") val notificationCount: Int? = null,
        @Json(name = "highlight_count") val highlightCount: Int? = null
)

/**
 * heroes lists user ids that can be used to name a room. The member counts are null when absent
 * from this response.
 */
@JsonClass(generateAdapter = false)
data class RoomSyncSummary(
        @Json(name = "m.heroes") val heroes: List<String> = emptyList(),
        @Json(name = "m.joined_member_count") val joinedMembersCount: Int? = null,
        @Json(name = "m.invited_member_count") val invitedMembersCount: Int? = null
)

@JsonClass(generateAdapter = false)
data class UserAccountDataSync(
        @Json(name = "events") val list: List<Event> = emptyList()
)

@JsonClass(generateAdapter = false)
data class PresenceSyncResponse(
        @Json(name = "events") val events: List<Event>? = null
)

@JsonClass(generateAdapter = false)
data class ToDeviceSyncResponse(
        @Json(name = "events") val events: List<Event>? = null
)

/**
 * Lists the user ids whose device lists changed, and those that left.
 */
@JsonClass(generateAdapter = false)
data class DeviceListResponse(
        @Json(name = "changed") val changed: List<String> = emptyList(),
        @Json(name = "left") val left: List<String> = emptyList()
)
