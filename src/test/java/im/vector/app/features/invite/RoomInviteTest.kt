/*
 * Drives a room invite end to end on a test homeserver. One user creates a room and invites a
 * second user, whose session syncs and is saved as the app's active session. The room screen is
 * then opened through the navigator, and the invite view is found by searching the timeline
 * fragment's view tree. Accepting is checked in two places: the session's membership turns to
 * JOIN, and the invite view is hidden.
 */
package im.vector.app.features.invite

import android.view.View
import android.view.ViewGroup
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.TimelineFragment
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A room the user is invited to shows the invite over its timeline; accepting joins the room. */
@RunWith(RobolectricTestRunner::class)
class RoomInviteTest {
    private val home = SdkHome()
    private val app = RuntimeEnvironment.getApplication()
    private val graph = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC
    /**
     * Each registered session is added here so tearDown can stop its sync, even if the test fails
     * partway through.
     */
    private val sessions = mutableListOf<Session>()

    @After fun tearDown() {
        sessions.forEach { it.stopSync() }
        home.stop()
    }

    /**
     * Depth-first search. It returns the view itself when it is a VectorInviteView. Otherwise it
     * returns the first match among a group's children, in child order. It returns null for a leaf
     * or for a group with no match.
     */
    private fun View.inviteView(): VectorInviteView? =
            this as? VectorInviteView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).inviteView() } }

    @Test
    fun anInvitedRoomShowsTheInviteAndAcceptJoins() {
        val alice = runBlocking { home.register("alice") }.also { sessions += it }
        val bob = runBlocking { home.register("bob") }.also { sessions += it }
        val roomId = runBlocking { alice.roomService().createRoom(CreateRoomParams(name = "Tea")) }
        runBlocking { alice.roomService().getRoom(roomId)!!.membershipService().invite(bob.myUserId) }
        bob.startSync(true)
        graph.common.activeSessionHolder.get().saveSession(bob)
        // Opens the screen only after the invite has reached the invitee's local room summary.
        eventually { bob.roomService().getRoomSummary(roomId)?.takeIf { it.membership == Membership.INVITE } }

        graph.core.navigator.get().openRoom(app, roomId)
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val fragment = eventually { activity.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val invite = eventually { fragment.requireView().inviteView()?.takeIf { it.visibility == View.VISIBLE } }

        invite.findViewById<View>(com.calbenex.app.R.id.inviteAcceptView).performClick()
        eventually { bob.roomService().getRoomSummary(roomId)?.takeIf { it.membership == Membership.JOIN } }
        // The same view object is polled until it is GONE, so the invite must be hidden rather
        // than replaced.
        eventually { invite.takeIf { it.visibility == View.GONE } }
    }
}
