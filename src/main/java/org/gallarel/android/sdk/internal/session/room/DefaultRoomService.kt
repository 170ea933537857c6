/*
 * Runs the session's room operations by delegating to tasks, the session store and the summary
 * data source. roomGetter and roomCreator are lateinit, so every method that reaches them fails
 * until both have been set. Creating a room waits for the new room to show up as active before
 * refreshing its summary. Joining records the room, refreshes its state, and then updates its
 * summary, all inside store writes.
 */
package org.gallarel.android.sdk.internal.session.room

import androidx.lifecycle.LiveData
import app.room.factory.ThreadStore
import compose.DraftTask
import compose.TypingTask
import locate.LocationTask
import member.MembershipTask
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.RoomAliasDescription
import org.gallarel.android.sdk.api.session.room.model.RoomMember
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.peeking.PeekResult
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater
import related.RelationTask
import roomdata.StateTask
import roomdata.TimelineTask
import roomtasks.AliasTask
import roomtasks.DirectoryTask
import roomtasks.PermalinkTask
import storage.SessionStore
import tagging.TagTask
import typing.SendTask
import vote.PollTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/** The rooms of the session: create, join and leave them, list their summaries, find them by id or alias. */
class DefaultRoomService(
        private val sessionStore: SessionStore,
        private val directoryTask: DirectoryTask,
        private val aliasTask: AliasTask,
        private val membershipTask: MembershipTask,
        private val relationTask: RelationTask,
        private val sendTask: SendTask,
        private val locationTask: LocationTask,
        private val stateTask: StateTask,
        private val timelineTask: TimelineTask,
        private val draftTask: DraftTask,
        private val typingTask: TypingTask,
        private val threadStore: ThreadStore,
        private val roomSummaryDataSource: RoomSummaryDataSource,
        private val pollTask: PollTask,
        private val tagTask: TagTask,
        private val roomSummaryUpdater: RoomSummaryUpdater,
        private val permalinkTask: PermalinkTask
) : RoomService {

    /** How rooms are found; set by the session graph, which makes it from the room services. */
    lateinit var roomGetter: DefaultRoomGetter

    /** How rooms are created and peeked at; set by the session graph. */
    lateinit var roomCreator: RoomCreator

    /**
     * Returns the id even when the wait timed out and the room is not yet active locally.
     */
    override suspend fun createRoom(createRoomParams: CreateRoomParams): String {
        val roomId = roomCreator.create(createRoomParams)
        awaitRoom(roomId)
        return roomId
    }

    override suspend fun joinRoom(roomIdOrAlias: String, reason: String?, viaServers: List<String>) {
        // Uses the id returned by the join from here on, not the given id or alias.
        val roomId = membershipTask.join(roomIdOrAlias, reason, viaServers)
        sessionStore.write { room(roomId) }
        // A failed state refresh is ignored, and the summary is still updated below.
        runCatching { stateTask.refreshState(roomId) }
        sessionStore.write { roomSummaryUpdater.update(this, room(roomId)) }
    }

    override suspend fun leaveRoom(roomId: String, reason: String?) = membershipTask.leave(roomId, reason)

    override fun getRoom(roomId: String): Room? = roomGetter.getRoom(roomId)

    override fun getRoomSummary(roomIdOrAlias: String): RoomSummary? = roomSummaryDataSource.getRoomSummary(roomIdOrAlias)

    override fun getRoomSummaries(queryParams: RoomSummaryQueryParams) = roomSummaryDataSource.getRoomSummaries(queryParams)

    override fun getRoomSummariesLive(queryParams: RoomSummaryQueryParams): LiveData<List<RoomSummary>> = roomSummaryDataSource.getRoomSummariesLive(queryParams)

    override fun getExistingDirectRoomWithUser(otherUserId: String): String? = sessionStore.read {
        @Suppress("UNCHECKED_CAST")
        val direct = (accountData[EventType.DIRECT] as? Map<String, List<String>>)?.get(otherUserId).orEmpty()
        // Returns the first listed room whose stored membership is active, or null if there is
        // none.
        direct.firstOrNull { rooms[it]?.summary?.membership?.isActive() == true }
    }

    override suspend fun markAllAsRead(roomIds: List<String>) {
        // Runs room by room in order. Unknown rooms are skipped, and a throw stops the remaining
        // rooms.
        roomIds.forEach { roomId -> getRoom(roomId)?.readService()?.markAsRead() }
    }

    override suspend fun getRoomAliasDescription(roomAlias: String, searchOnServer: Boolean): Optional<RoomAliasDescription> =
            Optional.from(directoryTask.resolve(roomAlias, searchOnServer))

    override suspend fun peekRoom(roomIdOrAlias: String): PeekResult = roomCreator.peek(roomIdOrAlias)

    override suspend fun getRoomMembers(roomId: String): List<RoomMember> {
        // An unknown room returns an empty list without any request.
        val room = getRoom(roomId) ?: return emptyList()
        // Loads the members first, so the list below is not read before they arrive.
        room.membershipService().loadRoomMembersIfNeeded()
        return room.membershipService().getRoomMembers()
    }

    /** Waits until the sync brought the new room, or a few seconds, whichever comes first. */
    private suspend fun awaitRoom(roomId: String) {
        // Polls every 100 ms, so at most about 50 checks fit in 5000 ms. A timeout returns null
        // and throws nothing.
        withTimeoutOrNull(ROOM_WAIT_MILLIS) {
            while (sessionStore.rooms[roomId]?.summary?.membership?.isActive() != true) delay(100)
        }
        // Runs whether or not the room arrived in time.
        sessionStore.write { roomSummaryUpdater.update(this, room(roomId)) }
    }

    companion object {
        private const val ROOM_WAIT_MILLIS = 5_000L
    }
}
