/*
 * Serves the public room directory through DirectorySession. getPublicRooms builds the request
 * body, keeps the paging token, the filter and the page's room ids in DirectoryState, and maps the
 * JSON rooms to PublicRoom. Visibility is read and written as a string and reported through
 * DirectoryEvent after a change. Alias checks and additions are delegated to the checker.
 */
package org.gallarel.android.sdk.internal.session.room

import directory.DirectoryEvent
import directory.DirectorySession
import directory.DirectoryState
import org.gallarel.android.sdk.api.session.directory.AliasAvailabilityResult
import org.gallarel.android.sdk.api.session.directory.PublicRoom
import org.gallarel.android.sdk.api.session.directory.PublicRoomsParams
import org.gallarel.android.sdk.api.session.directory.PublicRoomsResponse
import org.gallarel.android.sdk.api.session.directory.RoomDirectoryService
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker
import roomtasks.AliasTask

/** The homeserver's directory of public rooms: search it, publish a room in it, check an alias is free. */
class DefaultRoomDirectoryService(
        private val session: DirectorySession,
        private val state: DirectoryState,
        private val event: DirectoryEvent,
        private val aliasChecker: RoomAliasAvailabilityChecker
) : RoomDirectoryService {

    override suspend fun getPublicRooms(server: String?, publicRoomsParams: PublicRoomsParams): PublicRoomsResponse {
        // The filter is wrapped as {"generic_search_term": filter}. When no filter is given, that
        // entry is null.
        val body = mapOf("limit" to publicRoomsParams.limit, "since" to publicRoomsParams.since,
                "filter" to publicRoomsParams.filter?.let { mapOf("generic_search_term" to it) })
        val response = session.publicRooms(server, body)
        // These fields are overwritten on each call, so they describe only the latest page.
        // knownRoomIds is not accumulated across pages.
        state.lastSince = response.nextBatch
        state.lastFilter = publicRoomsParams.filter
        state.knownRoomIds = response.chunk.map { it.roomId }
        return PublicRoomsResponse(response.nextBatch, response.prevBatch, response.chunk.map {
            PublicRoom(it.roomId, it.name, it.topic, it.canonicalAlias, it.avatarUrl, it.numJoinedMembers, it.worldReadable, it.guestCanJoin)
        }, response.totalRoomCountEstimate)
    }

    /**
     * Any value other than the public one, including unknown strings, is reported as PRIVATE.
     */
    override suspend fun getRoomDirectoryVisibility(roomId: String): RoomDirectoryVisibility =
            if (session.getVisibility(roomId).visibility == RoomDirectoryVisibility.PUBLIC.value) RoomDirectoryVisibility.PUBLIC else RoomDirectoryVisibility.PRIVATE

    override suspend fun setRoomDirectoryVisibility(roomId: String, roomDirectoryVisibility: RoomDirectoryVisibility) {
        session.setVisibility(roomId, roomDirectoryVisibility.value)
        // Reached only if the server call above did not throw.
        event.visibilityChanged(roomId, roomDirectoryVisibility.value)
    }

    /**
     * A null local part is passed through to the checker unchanged.
     */
    override suspend fun checkAliasAvailability(aliasLocalPart: String?): AliasAvailabilityResult = aliasChecker.check(aliasLocalPart)

    override suspend fun addAlias(roomId: String, aliasLocalPart: String) = aliasChecker.aliasTask.addAlias(roomId, aliasLocalPart)
}
