/*
 * Answers room-list queries by reading the summary of every RoomRecord in the SessionStore.
 * Summaries are filtered by the query params and sorted by last activity. The live variants
 * recompute the whole answer whenever the store's version flow emits.
 */
package org.gallarel.android.sdk.internal.session.room.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.query.QueryStringValue
import org.gallarel.android.sdk.api.query.RoomCategoryFilter
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.Optional
import storage.SessionStore

/** The room summaries of the session, filtered the way the room lists ask, the most recent first. */
class RoomSummaryDataSource(private val sessionStore: SessionStore) {
    fun getRoomSummary(roomIdOrAlias: String): RoomSummary? = sessionStore.read {
        // Looks the string up as a room id first, then as a canonical alias; if two rooms share an
        // alias, the first in map order wins.
        rooms[roomIdOrAlias]?.summary ?: rooms.values.firstOrNull { it.summary.canonicalAlias == roomIdOrAlias }?.summary
    }

    fun getRoomSummaryLive(roomId: String): LiveData<Optional<RoomSummary>> =
            sessionStore.version.map { Optional.from(getRoomSummary(roomId)) }.asLiveData()

    fun getRoomSummaries(queryParams: RoomSummaryQueryParams): List<RoomSummary> = sessionStore.read {
        // Rooms with no activity time sort as 0, so they end up last; sortedByDescending is
        // stable, so ties keep map order.
        rooms.values.map { it.summary }.filter { it.matches(queryParams) }.sortedByDescending { it.lastActivityTime ?: 0L }
    }

    fun getRoomSummariesLive(queryParams: RoomSummaryQueryParams): LiveData<List<RoomSummary>> =
            sessionStore.version.map { getRoomSummaries(queryParams) }.asLiveData()

    private fun RoomSummary.matches(params: RoomSummaryQueryParams): Boolean {
        // Every condition must hold, and the first one that fails returns false.
        if (membership !in params.memberships) return false
        if (!params.roomId.matches(roomId) || !params.displayName.matches(displayName)) return false
        // A tag filter needs a tag with exactly that name.
        params.roomTagQueryFilter?.let { tag -> if (tags.none { it.name == tag }) return false }
        // When both excludeType and includeType are set, both are checked; a null roomType is
        // tested against the sets like any other value.
        params.excludeType?.let { if (roomType in it) return false }
        params.includeType?.let { if (roomType !in it) return false }
        return when (params.roomCategoryFilter) {
            RoomCategoryFilter.ONLY_DM -> isDirect
            RoomCategoryFilter.ONLY_ROOMS -> !isDirect
            // A room passes when it has a non-zero notification count or unread messages.
            RoomCategoryFilter.ONLY_WITH_NOTIFICATIONS -> notificationCount > 0 || hasUnreadMessages
            // No category filter lets every room through.
            RoomCategoryFilter.ALL, null -> true
        }
    }

    private fun QueryStringValue.matches(value: String) = when (this) {
        QueryStringValue.NoCondition -> true
        is QueryStringValue.Equals -> value == string
        is QueryStringValue.Contains -> value.contains(string, ignoreCase = true)
    }
}
