package im.vector.app.features.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.calbenex.app.R
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC
import im.vector.app.features.createdirect.CreateDirectRoomActivity
import im.vector.app.features.home.room.filtered.FilteredRoomsActivity
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet
import im.vector.app.features.home.room.list.home.invites.InvitesActivity
import im.vector.app.features.qrcode.QrCodeScannerActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomTag
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home's screens (P06), started as the app starts them, with Bob signed in against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    private val home = SdkHome()
    private val app = RuntimeEnvironment.getApplication()
    private val graph = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC

    @After fun tearDown() = home.stop()

    private fun signIn(name: String): Session = runBlocking { home.register(name) }
            .also { graph.common.activeSessionHolder.get().saveSession(it) }

    @Test
    fun anInviteIsListedAndAcceptingItJoinsTheRoomAndClosesTheInvites() {
        val alice = runBlocking { home.register("alice") }
        val bob = signIn("bob")
        val roomId = runBlocking {
            alice.roomService().createRoom(CreateRoomParams(name = "Book club", invitedUserIds = mutableListOf(bob.myUserId)))
                    .also { bob.syncOnce() }
        }
        val activity = Robolectric.buildActivity(InvitesActivity::class.java, InvitesActivity.getIntent(app)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.stateListListView)
        val row = eventually { list.getChildAt(0)?.takeIf { it.findViewById<TextView>(R.id.roomInvitationNameView).text == "Book club" } }
        row.findViewById<android.view.View>(R.id.roomInvitationAccept).performClick()
        eventually { activity.isFinishing.takeIf { it } }
        runBlocking { bob.syncOnce() }
        assertEquals(Membership.JOIN, bob.roomService().getRoomSummary(roomId)?.membership)
    }

    @Test
    fun aDirectRoomIsCreatedOnceWithAUser() {
        val alice = runBlocking { home.register("alice") }
        signIn("bob")
        val helper = graph.home.directRoomHelper.get()
        val roomId = runBlocking { helper.ensureDMExists(alice.myUserId) }
        runBlocking { graph.home.session.get().syncOnce() }
        assertEquals(roomId, runBlocking { helper.ensureDMExists(alice.myUserId) })
    }

    @Test
    fun pickingAUserOfTheDirectoryMakesADirectRoomWithThem() {
        val alice = runBlocking { home.register("alice") }
        val bob = signIn("bob")
        val activity = Robolectric.buildActivity(CreateDirectRoomActivity::class.java, CreateDirectRoomActivity.getIntent(app)).setup().get()
        activity.findViewById<EditText>(R.id.chipPickerInput).setText("alice")
        val list = activity.findViewById<RecyclerView>(R.id.chipPickerList)
        eventually { list.children.firstOrNull { it.findViewById<TextView>(R.id.knownUserID)?.text == alice.myUserId } }.performClick()
        shadowOf(activity).clickMenuItem(R.id.action_create_direct_room)
        eventually { activity.isFinishing.takeIf { it } }
        assertNotNull(bob.roomService().getExistingDirectRoomWithUser(alice.myUserId))
    }

    @Test
    fun aScannedCodeOfAUserMakesADirectRoomWithThem() {
        val alice = runBlocking { home.register("alice") }
        val bob = signIn("bob")
        val activity = Robolectric.buildActivity(CreateDirectRoomActivity::class.java, CreateDirectRoomActivity.getIntent(app)).setup().get()
        shadowOf(activity).clickMenuItem(R.id.action_qr_code_scan)
        val scan = eventually { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(QrCodeScannerActivity::class.java.name, scan.intent.component?.className)
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(QrCodeScannerActivity.EXTRA_OUT_TEXT, "https://matrix.to/#/${alice.myUserId}"))
        eventually { activity.isFinishing.takeIf { it } }
        assertNotNull(bob.roomService().getExistingDirectRoomWithUser(alice.myUserId))
    }

    @Test
    fun theRoomOptionsSheetShowsTheRoomAndThatItIsAFavourite() {
        val bob = signIn("bob")
        val roomId = runBlocking {
            bob.roomService().createRoom(CreateRoomParams(name = "Chess club"))
                    .also { bob.roomService().getRoom(it)!!.tagsService().addTag(RoomTag.ROOM_TAG_FAVOURITE, null); bob.syncOnce() }
        }
        val activity = Robolectric.buildActivity(FilteredRoomsActivity::class.java, FilteredRoomsActivity.newIntent(app)).setup().get()
        RoomListQuickActionsBottomSheet.newInstance(roomId).show(activity.supportFragmentManager, "ROOM_LIST_QUICK_ACTIONS")
        fun View.texts(): List<String> = (this as? TextView)?.let { listOf(it.text.toString()) } ?: (this as? ViewGroup)?.children?.flatMap { it.texts() }?.toList().orEmpty()
        eventually { activity.supportFragmentManager.findFragmentByTag("ROOM_LIST_QUICK_ACTIONS")?.view?.texts()
                ?.takeIf { it.containsAll(listOf("Chess club", "Favourite", "Remove from favourites")) } }
    }
}
