package org.gallarel.android.sdk.internal.crypto.algorithms.megolm

import java.util.concurrent.ConcurrentHashMap

/**
 * Remembers the room keys other devices forwarded without being asked, by room, so that they are
 * accepted only for rooms the user was invited to by the forwarding user.
 */
class UnRequestedForwardManager {
    private val pending = ConcurrentHashMap<String, MutableList<Forward>>()

    data class Forward(val senderId: String, val senderKey: String, val sessionId: String, val sessionKey: String)

    fun addForward(roomId: String, forward: Forward) {
        pending.compute(roomId) { _, list -> (list ?: mutableListOf()).apply { add(forward) } }
    }

    /** The forwards of a room that its inviter sent, removed from the pending ones. */
    fun takeAcceptedForwards(roomId: String, inviterId: String): List<Forward> {
        val forwards = pending.remove(roomId).orEmpty()
        return forwards.filter { it.senderId == inviterId }
    }
}
