/*
 * Answers member and encryption questions about rooms from the state events in the session store.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import storage.SessionStore

/** What the session's store says of its rooms' members and encryption, now and as live data. */
class SessionLiveData(private val sessionStore: SessionStore) {
    fun memberIds(roomId: String, memberships: List<Membership> = Membership.activeMemberships()): List<String> = sessionStore.read {
        // Keeps member events whose membership is in memberships and returns their state keys.
        // Events without a state key are dropped, and an unknown room gives an empty list.
        rooms[roomId]?.stateEvents?.values.orEmpty()
                .filter { it.type == EventType.STATE_ROOM_MEMBER && Membership.fromValue(it.content?.get("membership") as? String) in memberships }
                .mapNotNull { it.stateKey }
    }

    fun encryptionAlgorithm(roomId: String): String? = sessionStore.read {
        rooms[roomId]?.stateEvent(EventType.STATE_ROOM_ENCRYPTION)?.content?.get("algorithm") as? String
    }

    /**
     * Recomputed, with the default memberships, on each emission of the store's version flow.
     */
    fun liveMemberIds(roomId: String): LiveData<List<String>> = sessionStore.version.map { memberIds(roomId) }.asLiveData()
}
