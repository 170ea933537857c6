/*
 * Reads a room's members from the member state in the session store. It can also fetch the full
 * member list from the homeserver into that state, at most once per successful load on a feature
 * instance. The sealed class tracks a join or leave the user asked for; its checks sort the states
 * into in progress, done and failed, and Unknown falls into none of these groups.
 */
package membership

import member.MembershipTask
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMember
import storage.SessionStore

/** The members of a room, from its member state, loaded in full from the homeserver when asked. */
interface MembershipFeature {
    fun getRoomMembers(memberships: List<Membership>): List<RoomMember>
    suspend fun loadRoomMembersIfNeeded()

    fun interface Factory {
        fun create(roomId: String): MembershipFeature
    }
}

class DefaultMembershipFeature(private val roomId: String, private val sessionStore: SessionStore, private val membershipTask: MembershipTask) : MembershipFeature {
    /**
     * Volatile so that a finished load is seen from other threads. It is set only after the write,
     * so a failed fetch leaves it false and the next call tries again.
     */
    @Volatile private var loaded = false

    override fun getRoomMembers(memberships: List<Membership>): List<RoomMember> = sessionStore.read {
        rooms[roomId]?.stateEvents?.values.orEmpty().filter { it.type == EventType.STATE_ROOM_MEMBER }.mapNotNull { event ->
            val membership = Membership.fromValue(event.content?.get("membership") as? String)
            // Skips members whose membership is not in the requested list. The next line also
            // skips member events that have no state key.
            if (membership !in memberships) return@mapNotNull null
            RoomMember(event.stateKey ?: return@mapNotNull null, event.content?.get("displayname") as? String, event.content?.get("avatar_url") as? String, membership)
        }
    }

    override suspend fun loadRoomMembersIfNeeded() {
        if (loaded) return
        val members = membershipTask.members(roomId)
        // Stores each fetched member event as room state, with this room's id set on it, all
        // within one write.
        sessionStore.write { members.forEach { room(roomId).putState(it.copy(roomId = roomId)) } }
        loaded = true
    }
}

/** Where a join or a leave the user asked for stands. */
sealed class ChangeMembershipState {
    object Unknown : ChangeMembershipState()
    object Joining : ChangeMembershipState()
    data class FailedJoining(val throwable: Throwable) : ChangeMembershipState()
    object Joined : ChangeMembershipState()
    object Leaving : ChangeMembershipState()
    data class FailedLeaving(val throwable: Throwable) : ChangeMembershipState()
    object Left : ChangeMembershipState()

    fun isInProgress() = this is Joining || this is Leaving
    fun isSuccessful() = this is Joined || this is Left
    fun isFailed() = this is FailedJoining || this is FailedLeaving
}
