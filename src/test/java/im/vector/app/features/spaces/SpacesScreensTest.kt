/*
 * Covers space, link and directory screens. Bob is registered and saved as active when the test
 * instance is built; Alice is registered only when a test first uses her. The helpers find views
 * by exact text across a view tree, click the nearest clickable ancestor, reach dialog sheets by
 * fragment tag, and open activities by calling the navigator and building the activity it started.
 * Rooms and spaces are created and linked through the SDK. Results are checked by syncing Bob and
 * reading membership or the space's child state events, or by reading view model state built from
 * the graph's factories.
 */
package im.vector.app.features.spaces

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.di.SingletonC
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.roomdirectory.PublicRoomsFragment
import im.vector.app.features.roomdirectory.RoomDirectoryActivity
import im.vector.app.features.invite.InviteUsersToRoomActivity
import im.vector.app.features.invite.InviteUsersToRoomArgs
import com.airbnb.mvrx.Mavericks
import im.vector.app.features.spaces.manage.SpaceManageActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Spaces, matrix.to links and the directory's server picker, as the app opens them, with Bob signed in on the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
class SpacesScreensTest {
    private val home = SdkHome()
    /**
     * The Hilt application component is cast to SingletonC to reach the app graph directly.
     */
    private val graph = (home.app as GeneratedComponentManager<*>).generatedComponent() as SingletonC
    /**
     * Runs during construction, so every test starts with Bob registered and active before any
     * activity is built.
     */
    private val bob: Session = runBlocking { home.register("bob") }.also { graph.common.activeSessionHolder.get().saveSession(it) }
    /**
     * Registered only when a test first reads alice, so tests that never use her create no such
     * account.
     */
    private val alice: Session by lazy { runBlocking { home.register("alice") } }

    @After fun tearDown() = home.stop()

    /**
     * Lazy depth-first walk. Sequences let firstOrNull stop at the first match without walking the
     * rest of the tree.
     */
    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).all() } } ?: emptySequence())

    /**
     * On a miss, every RecyclerView in the tree scrolls to position (itemCount or 1) minus 1. The
     * block then yields null so eventually tries again with the later rows bound.
     */
    private fun View.withText(text: String): View = eventually {
        all().firstOrNull { it is TextView && it.text.toString() == text }
                ?: null.also { all().filterIsInstance<RecyclerView>().forEach { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) } }
    }

    /** Clicks the view showing [text], or the row holding it: the nearest one that listens to clicks, once it is enabled (as a touch needs). */
    private fun View.click(text: String) = withText(text).let {
        // withText runs first, so the scrolling fallback has brought the row in. Then each
        // matching TextView is walked up through its parents to the first with a click listener,
        // and that view is waited for until it is enabled.
        eventually { all().filter { it is TextView && it.text.toString() == text }.firstNotNullOfOrNull { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }?.takeIf { it.isEnabled } } }
    }.performClick()

    private val Activity.root: View get() = window.decorView

    /**
     * Waits for the DialogFragment with this tag to have a dialog window, and returns that
     * window's root for searches.
     */
    private fun FragmentActivity.sheet(tag: String): View = eventually { (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView }

    private inline fun <reified A : Activity> open(navigate: Navigator.() -> Unit): A {
        // The navigator runs first and must start an activity from the application. The intent it
        // started supplies the extras, but the class built is always A, so A must match the screen
        // the navigator opened.
        graph.core.navigator.get().navigate()
        return Robolectric.buildActivity(A::class.java, shadowOf(home.app).nextStartedActivity).setup().get()
    }

    /** A screen of the app to show sheets on (the home's pages need view models that are not registered yet once Bob has synced). */
    private fun host(): FragmentActivity = open<RoomDirectoryActivity> { openRoomDirectory(home.app) }

    /**
     * A public directory visibility is set only when an alias is given, and the space room type
     * only when isSpace is true. Returns the new room id.
     */
    private fun create(session: Session, name: String, alias: String? = null, isSpace: Boolean = false): String = runBlocking {
        session.roomService().createRoom(CreateRoomParams(name = name, roomAliasName = alias, preset = "public_chat",
                visibility = alias?.let { RoomDirectoryVisibility.PUBLIC }, roomType = RoomType.SPACE.takeIf { isSpace }))
    }

    private fun addChild(session: Session, spaceId: String, roomId: String) = runBlocking {
        // Links a child with an m.space.child state event keyed by the child's room id, with a
        // single via server.
        session.roomService().getRoom(spaceId)!!.stateService().sendStateEvent("m.space.child", roomId, mapOf("via" to listOf("localhost")))
    }

    /**
     * Syncs Bob first so the summary reflects the server. Returns null when Bob has no summary for
     * the room.
     */
    private fun membership(roomId: String) = runBlocking { bob.syncOnce() }.let { bob.roomService().getRoomSummary(roomId)?.membership }

    private fun children(spaceId: String) = runBlocking { bob.syncOnce() }.let {
        // Child events with null or empty content are skipped, so a removed link no longer counts.
        // The result is the child room ids taken from the state keys.
        bob.roomService().getRoom(spaceId)!!.stateService().getStateEvents(setOf("m.space.child")).filter { !it.content.isNullOrEmpty() }.mapNotNull { it.stateKey }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <VM : MavericksViewModel<S>, S : MavericksState> viewModel(type: Class<VM>, state: S): VM =
            (graph.viewModelFactories()[type] as MavericksAssistedViewModelFactory<VM, S>).create(state)

    @Test
    fun theDrawerSpacesSelectASpaceAndItsMenuOpensItsSettings() {
        val spaceId = create(bob, "Hikers", isSpace = true)
        runBlocking { bob.syncOnce() }
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Waits for a SpaceListFragment nested in one of the home's fragments whose view exists.
        val spaces = eventually { activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.fragments.filterIsInstance<SpaceListFragment>().firstOrNull()?.takeIf { it.view != null } } }
        spaces.requireView().click("Hikers")
        // Polls the selected-space flow until it holds this space.
        eventually { runBlocking { graph.common.spaceStateHandler.get().getSelectedSpaceFlow().first() }.getOrNull()?.takeIf { it.roomId == spaceId } }
        // The long click goes to the nearest long-clickable ancestor of the space's label.
        generateSequence(spaces.requireView().withText("Hikers")) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
        // The menu sheet is looked up in the list fragment's child manager, not the activity's.
        eventually { (spaces.childFragmentManager.findFragmentByTag("SPACE_SETTINGS") as? DialogFragment)?.dialog?.window?.decorView }.click("Settings")
        assertEquals(SpaceManageActivity::class.java.name, eventually { shadowOf(activity).nextStartedActivity }.component?.className)
    }

    @Test
    fun spaceSettingsRemoveARoomFromTheSpaceAndAddAnother() {
        val spaceId = create(bob, "Club", isSpace = true)
        val chess = create(bob, "Chess")
        val go = create(bob, "Go")
        // Only Chess is linked; Go stays outside so that Add rooms can offer it.
        addChild(bob, spaceId, chess)
        runBlocking { bob.syncOnce() }
        val activity = open<SpaceManageActivity> { openSpaceSettings(home.app, spaceId) }
        activity.root.click("Chess")
        activity.root.click("Remove from space")
        eventually { children(spaceId).takeIf { it.isEmpty() } }
        activity.root.click("Add rooms")
        activity.root.click("Go")
        activity.root.click("Add")
        // Exactly Go must remain, and Chess must not come back.
        eventually { children(spaceId).takeIf { it == listOf(go) } }
    }

    @Test
    fun exploringASpaceJoinsOneOfItsRooms() {
        // Alice owns the space and the aliased room, so Bob reaches Garden only by exploring.
        val spaceId = create(alice, "Makers", isSpace = true)
        val garden = create(alice, "Garden", alias = "garden")
        addChild(alice, spaceId, garden)
        // Bob joins the space but not Garden.
        runBlocking { bob.roomService().joinRoom(spaceId); bob.syncOnce() }
        val host = host()
        // The sheet is shown under the tag that sheet() looks up.
        SpaceSettingsMenuBottomSheet.newInstance(spaceId).show(host.supportFragmentManager, "SPACE_SETTINGS")
        host.sheet("SPACE_SETTINGS").click("Explore rooms")
        // The explore screen is built from the intent that the sheet started on the host.
        val activity = Robolectric.buildActivity(SpaceExploreActivity::class.java, eventually { shadowOf(host).nextStartedActivity }).setup().get()
        // Waits for the Garden row before clicking Join, so the click lands on a loaded list.
        activity.root.withText("Garden")
        activity.root.click("Join")
        eventually { membership(garden)?.takeIf { it == Membership.JOIN } }
    }

    @Test
    fun aSpaceInviteIsAccepted() {
        val spaceId = create(alice, "Readers", isSpace = true)
        // Bob is invited and synced before the invite sheet opens, so it has the invite to show.
        runBlocking { alice.roomService().getRoom(spaceId)!!.membershipService().invite(bob.myUserId); bob.syncOnce() }
        val activity = host()
        graph.core.navigator.get().openSpaceInvite(activity, spaceId)
        activity.sheet("SPACE_INVITE").withText("Readers")
        activity.sheet("SPACE_INVITE").click("Accept")
        eventually { membership(spaceId)?.takeIf { it == Membership.JOIN } }
    }

    @Test
    fun aMatrixToLinkToARoomJoinsIt() {
        val garden = create(alice, "Garden", alias = "garden")
        val activity = host()
        // The room alias sits percent-encoded in the link's fragment and points to Alice's room.
        graph.core.navigator.get().openMatrixToBottomSheet(activity, "https://matrix.to/#/%23garden:localhost")
        activity.sheet("MATRIX_TO").withText("Garden")
        activity.sheet("MATRIX_TO").click("Join")
        eventually { membership(garden)?.takeIf { it == Membership.JOIN } }
    }

    @Test
    fun aMatrixToLinkToAUserStartsAChat() {
        val activity = host()
        graph.core.navigator.get().openMatrixToBottomSheet(activity, "https://matrix.to/#/${alice.myUserId}")
        activity.sheet("MATRIX_TO").click("Send a message")
        // eventually finishes only once Bob has a direct room with Alice.
        eventually { bob.roomService().getExistingDirectRoomWithUser(alice.myUserId) }
    }

    @Test
    fun theDirectoryPicksAnotherServerAndAddsOnlyNewServers() {
        val activity = open<RoomDirectoryActivity> { openRoomDirectory(home.app) }
        eventually { activity.supportFragmentManager.fragments.firstOrNull { it is PublicRoomsFragment }?.view }
        // Opens the server picker through the menu item, as a tap on it would.
        shadowOf(activity).clickMenuItem(R.id.menu_room_directory_change_protocol)
        activity.root.withText("Your server")
        activity.root.click("Add a new server")
        val server = eventually { activity.root.all().filterIsInstance<EditText>().firstOrNull() }
        server.setText("matrix.org")
        activity.root.click("Add")
        // The first server entered is already in the list, so the form shows this message instead
        // of adding it.
        activity.root.withText("This server is already in the list")
        server.setText("example.org")
        activity.root.click("Add")
        activity.root.withText("example.org")
        activity.root.click("example.org")
        // Picking the new server must return to a resumed public rooms fragment.
        eventually { activity.supportFragmentManager.fragments.firstOrNull { it is PublicRoomsFragment && it.isResumed } }
    }

    @Test
    fun invitingToASubSpaceChoosesBetweenItAndItsParent() {
        val parent = create(bob, "Outdoors", isSpace = true)
        val child = create(bob, "Climbing", isSpace = true)
        addChild(bob, parent, child)
        runBlocking { bob.syncOnce() }
        val activity = host()
        SpaceSettingsMenuBottomSheet.newInstance(child).show(activity.supportFragmentManager, "SPACE_SETTINGS")
        activity.sheet("SPACE_SETTINGS").click("Invite people")
        // Choosing the sub-space only must open invites for the child rather than its parent.
        activity.sheet("INVITE_CHOOSER").click("Only to Climbing")
        val invite = eventually { shadowOf(activity).nextStartedActivity }
        assertEquals(InviteUsersToRoomActivity::class.java.name, invite.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(InviteUsersToRoomArgs(child), invite.getParcelableExtra<InviteUsersToRoomArgs>(Mavericks.KEY_ARG))
    }

    @Test
    fun aSubSpaceIsListedUnderItsParentOnly() {
        val parent = create(bob, "Outdoors", isSpace = true)
        val child = create(bob, "Climbing", isSpace = true)
        addChild(bob, parent, child)
        runBlocking { bob.syncOnce() }
        val list = viewModel(SpaceListViewModel::class.java, SpaceListViewState())
        // Polls until childrenOf is filled, since earlier states may not hold the hierarchy yet.
        val state = eventually { withState(list) { it.takeIf { s -> s.childrenOf.isNotEmpty() } } }
        // The child appears only under its parent, not among the root spaces.
        assertEquals(listOf(parent), state.rootSpaces.map { it.roomId })
        assertEquals(listOf(child), state.childrenOf[parent]?.map { it.roomId })
    }

    @Test
    fun leavingFromTheMenuLeavesAnEmptySpaceButSendsASpaceWithRoomsToPickThem() {
        val empty = create(bob, "Empty", isSpace = true)
        val full = create(bob, "Full", isSpace = true)
        addChild(bob, full, create(bob, "Tennis"))
        runBlocking { bob.syncOnce() }
        // A space with no rooms is left directly when its menu asks to leave.
        viewModel(SpaceMenuViewModel::class.java, SpaceMenuState(empty)).handle(SpaceMenuAction.LeaveSpace)
        eventually { membership(empty)?.takeIf { it == Membership.LEAVE } }
        val menu = viewModel(SpaceMenuViewModel::class.java, SpaceMenuState(full))
        // Subscribes before handle: UNDISPATCHED on Unconfined starts collecting at once, so the
        // event emitted by the next line is not missed.
        val event = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { menu.viewEvents.stream().first() }
        menu.handle(SpaceMenuAction.LeaveSpace)
        // getCompleted is called only after isCompleted is true, so it never throws for an
        // unfinished job.
        assertEquals(SpaceMenuViewEvents.LeaveWithRooms(full), eventually { event.takeIf { it.isCompleted }?.getCompleted() })
        // For a space with rooms the menu emits LeaveWithRooms instead of leaving, so Bob is still
        // joined.
        assertEquals(Membership.JOIN, membership(full))
    }
}
