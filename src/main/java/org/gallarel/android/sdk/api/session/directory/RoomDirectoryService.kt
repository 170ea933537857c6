/*
 * Declares the public room directory and alias operations as suspend functions, with plain data
 * classes for the paging parameters and results. PublicRoomsResponse defaults chunk to an empty
 * list, so a page with no rooms needs no null check.
 */
package org.gallarel.android.sdk.api.session.directory

import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility

/** The homeserver's directory of public rooms, and the aliases of rooms. */
interface RoomDirectoryService {
    suspend fun getPublicRooms(server: String?, publicRoomsParams: PublicRoomsParams): PublicRoomsResponse

    suspend fun getRoomDirectoryVisibility(roomId: String): RoomDirectoryVisibility

    suspend fun setRoomDirectoryVisibility(roomId: String, roomDirectoryVisibility: RoomDirectoryVisibility)

    /** Whether an alias with this local part is free on the user's homeserver. */
    suspend fun checkAliasAvailability(aliasLocalPart: String?): AliasAvailabilityResult

    suspend fun addAlias(roomId: String, aliasLocalPart: String)
}

data class PublicRoomsParams(val limit: Int? = null, val since: String? = null, val filter: String? = null)

data class PublicRoomsResponse(
        val nextBatch: String? = null,
        val prevBatch: String? = null,
        val chunk: List<PublicRoom> = emptyList(),
        val totalRoomCountEstimate: Int? = null
)

/**
 * A room that lacks these fields gets zero joined members and false for both flags.
 */
data class PublicRoom(
        val roomId: String,
        val name: String? = null,
        val topic: String? = null,
        val canonicalAlias: String? = null,
        val avatarUrl: String? = null,
        val numJoinedMembers: Int = 0,
        val worldReadable: Boolean = false,
        val guestCanJoin: Boolean = false
)

/**
 * Availability comes back as a value rather than an exception; NotAvailable keeps the failure that
 * gives the reason.
 */
sealed class AliasAvailabilityResult {
    object Available : AliasAvailabilityResult()
    data class NotAvailable(val failure: Throwable) : AliasAvailabilityResult()
}

/**
 * These errors are Throwables, so they can be thrown or carried as a NotAvailable failure; each
 * case is a single shared object, so they compare by identity.
 */
sealed class RoomAliasError : Throwable() {
    object AliasIsBlank : RoomAliasError()
    object AliasNotAvailable : RoomAliasError()
    object AliasInvalid : RoomAliasError()
}
