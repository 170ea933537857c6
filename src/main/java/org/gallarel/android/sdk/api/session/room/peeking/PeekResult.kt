/*
 * Models the three outcomes of looking into a room from outside. Success carries the room's
 * details. PeekingNotAllowed means the room was found but keeps only its alias and via servers.
 * UnknownAlias means the alias resolved to nothing.
 */
package org.gallarel.android.sdk.api.session.room.peeking

/** What could be seen of a room the user is not in. */
sealed class PeekResult {
    data class Success(
            val roomId: String,
            val alias: String?,
            val name: String?,
            val topic: String?,
            val avatarUrl: String?,
            val numJoinedMembers: Int?,
            val roomType: String?,
            val viaServers: List<String>,
            val isPublic: Boolean = true
    ) : PeekResult()

    data class PeekingNotAllowed(val roomId: String, val alias: String?, val viaServers: List<String>) : PeekResult()

    object UnknownAlias : PeekResult()

    fun isSuccess() = this is Success
}
