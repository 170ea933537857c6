/*
 * Registers two users and checks that the graph's Matrix hands back the same session object for
 * bob's id. It then follows an invite, a join and one message from alice into bob's room summary
 * and member list. Alice's display name is set before the room exists, so bob's member list must
 * show it.
 */
package org.gallarel.android.sdk.session

import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A session opened by a login is built by the session graph; it syncs rooms, invites, messages and the profile. */
@RunWith(RobolectricTestRunner::class)
class SessionGraphTest {
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    @Test
    fun anOpenedSessionSyncsRoomsMessagesAndProfile() = runBlocking {
        val alice = home.register("alice")
        val bob = home.register("bob")
        // assertSame, not assertEquals: the Matrix must return the very session object that
        // register gave.
        assertSame(bob, home.graph.sdk.matrix.get().getSession(bob.sessionId))

        alice.profileService().setDisplayName(alice.myUserId, "Alice A.")
        val roomId = alice.roomService().createRoom(CreateRoomParams(name = "Plans", invitedUserIds = mutableListOf(bob.myUserId)))

        bob.startSync(true)
        // The block returns null until bob's sync has delivered the room with INVITE membership.
        val invite = eventually { bob.roomService().getRoomSummary(roomId)?.takeIf { it.membership == Membership.INVITE } }
        assertEquals("Plans", invite.displayName)
        bob.roomService().joinRoom(roomId)

        alice.syncOnce()
        alice.roomService().getRoom(roomId)!!.sendService().sendTextMessage("Lunch at noon?")
        val summary = eventually {
            bob.roomService().getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) })
                    .firstOrNull { it.latestPreviewableEvent?.root?.content?.get("body") == "Lunch at noon?" }
        }
        // The one message alice sent is bob's one notification, and the room has two joined
        // members, alice and bob.
        assertEquals(1, summary.notificationCount)
        assertEquals(2, summary.joinedMembersCount)
        assertEquals("Alice A.", bob.roomService().getRoom(roomId)!!.membershipService().getRoomMember(alice.myUserId)?.displayName)
        bob.stopSync()
    }
}
