/*
 * Picks up to max servers for a room link: the user's own homeserver first, then the servers of
 * joined members, ordered by how many members each has. A member whose state key has no ':' gives
 * an empty server and is skipped.
 */
package org.gallarel.android.sdk.internal.session.permalinks

import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import storage.SessionStore

/** The servers to name in a link to a room: the user's own, then those of most members. */
class ViaParameterFinder(private val userHomeServer: String, private val sessionStore: SessionStore) {
    fun computeViaParams(roomId: String, max: Int = 3): List<String> {
        val servers = sessionStore.read {
            rooms[roomId]?.stateEvents?.values.orEmpty()
                    .filter { it.type == EventType.STATE_ROOM_MEMBER && it.content?.get("membership") == Membership.JOIN.value }
                    .mapNotNull { it.stateKey?.substringAfter(':', "").takeIf { server -> !server.isNullOrEmpty() } }
        }
        // distinct drops the own server when members also use it. For example, own a.org with
        // members on b.org (3) and a.org (2) gives [a.org, b.org].
        return (listOf(userHomeServer) + servers.groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.map { it.key }).distinct().take(max)
    }

    fun asUrlViaParameters(roomId: String) = computeViaParams(roomId).joinToString("&") { "via=$it" }.let { if (it.isEmpty()) it else "?$it" }
}
