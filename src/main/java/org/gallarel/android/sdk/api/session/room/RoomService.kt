package org.gallarel.android.sdk.api.session.room

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.query.QueryStringValue
import org.gallarel.android.sdk.api.query.RoomCategoryFilter
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomAliasDescription
import org.gallarel.android.sdk.api.session.room.model.RoomMember
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.peeking.PeekResult
import org.gallarel.android.sdk.api.util.Optional

/** The rooms of the session: those it is in or invited to, and ways to create, join and leave them. */
interface RoomService {
    /** Creates a room and returns its id once it is known locally. */
    suspend fun createRoom(createRoomParams: CreateRoomParams): String

    /** Creates a direct room with this user and returns its id. */
    suspend fun createDirectRoom(otherUserId: String): String = createRoom(CreateRoomParams(isDirect = true, invitedUserIds = mutableListOf(otherUserId)))

    suspend fun joinRoom(roomIdOrAlias: String, reason: String? = null, viaServers: List<String> = emptyList())

    suspend fun leaveRoom(roomId: String, reason: String? = null)

    fun getRoom(roomId: String): Room?

    fun getRoomSummary(roomIdOrAlias: String): RoomSummary?

    fun getRoomSummaries(queryParams: RoomSummaryQueryParams): List<RoomSummary>

    fun getRoomSummariesLive(queryParams: RoomSummaryQueryParams): LiveData<List<RoomSummary>>

    fun getExistingDirectRoomWithUser(otherUserId: String): String?

    /** Sends a read receipt for the last event of each of these rooms. */
    suspend fun markAllAsRead(roomIds: List<String>)

    /** Looks up an alias, locally and, when asked, on the homeserver. */
    suspend fun getRoomAliasDescription(roomAlias: String, searchOnServer: Boolean): Optional<RoomAliasDescription>

    /** What can be seen of a room without joining it. */
    suspend fun peekRoom(roomIdOrAlias: String): PeekResult

    suspend fun getRoomMembers(roomId: String): List<RoomMember>
}

/** Which room summaries to list. */
data class RoomSummaryQueryParams(
        val roomId: QueryStringValue = QueryStringValue.NoCondition,
        val displayName: QueryStringValue = QueryStringValue.NoCondition,
        val memberships: List<Membership> = Membership.all(),
        val roomCategoryFilter: RoomCategoryFilter? = RoomCategoryFilter.ALL,
        val roomTagQueryFilter: String? = null,
        val excludeType: List<String?>? = null,
        val includeType: List<String?>? = null
) {
    class Builder {
        var roomId: QueryStringValue = QueryStringValue.NoCondition
        var displayName: QueryStringValue = QueryStringValue.NoCondition
        var memberships: List<Membership> = Membership.all()
        var roomCategoryFilter: RoomCategoryFilter? = RoomCategoryFilter.ALL
        var roomTagQueryFilter: String? = null
        var excludeType: List<String?>? = null
        var includeType: List<String?>? = null

        fun build() = RoomSummaryQueryParams(roomId, displayName, memberships, roomCategoryFilter, roomTagQueryFilter, excludeType, includeType)
    }
}

fun roomSummaryQueryParams(init: (RoomSummaryQueryParams.Builder.() -> Unit) = {}): RoomSummaryQueryParams =
        RoomSummaryQueryParams.Builder().apply(init).build()
