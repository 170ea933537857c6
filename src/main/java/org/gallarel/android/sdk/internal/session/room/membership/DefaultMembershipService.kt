/*
 * Acts as the membership service of one room. Member lists are read from MembershipFeature, while
 * invite, join and leave go to MembershipTask with the room id.
 */
package org.gallarel.android.sdk.internal.session.room.membership

import member.MembershipTask
import membership.MembershipFeature
import org.gallarel.android.sdk.api.session.room.MembershipService
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMember

/** The members of a room, and the user's own membership changes in it. */
class DefaultMembershipService(
        private val roomId: String,
        private val membershipTask: MembershipTask,
        private val membershipFeature: MembershipFeature
) : MembershipService {
    fun interface Factory {
        fun create(roomId: String): DefaultMembershipService
    }

    override suspend fun loadRoomMembersIfNeeded() = membershipFeature.loadRoomMembersIfNeeded()

    /**
     * Asks for members in every state of Membership.all(), not only joined ones. Returns the first
     * member with this user id, or null when none matches.
     */
    override fun getRoomMember(userId: String): RoomMember? = membershipFeature.getRoomMembers(Membership.all()).firstOrNull { it.userId == userId }

    override fun getRoomMembers(memberships: List<Membership>) = membershipFeature.getRoomMembers(memberships)

    override suspend fun invite(userId: String, reason: String?) = membershipTask.invite(roomId, userId, reason)

    /**
     * Written with a block body so the task's result is dropped and the method returns Unit.
     */
    override suspend fun join(reason: String?, viaServers: List<String>) {
        membershipTask.join(roomId, reason, viaServers)
    }

    override suspend fun leave(reason: String?) = membershipTask.leave(roomId, reason)
}
