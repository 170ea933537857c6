/*
 * Exercises the room and space screens against the homeserver that SdkHome provides, with a
 * session registered as bob and saved as the app's active session when each test instance is
 * built. Most tests open a screen through the app's navigator with open, find views by their shown
 * text or field hint, and click the nearest ancestor that listens to clicks. They then check the
 * outcome by syncing and reading room summaries. Views and server state settle over time, so
 * lookups go through eventually. When a view is not on screen yet, every RecyclerView is scrolled
 * to its end before the next try.
 */
package im.vector.app.features.roomdirectory

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.navigation.Navigator
import im.vector.app.core.platform.ButtonStateView
import com.airbnb.mvrx.withState
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.roomdirectory.createroom.CreateRoomAction
import im.vector.app.features.roomdirectory.createroom.CreateRoomActivity
import im.vector.app.features.roomdirectory.createroom.CreateRoomArgs
import im.vector.app.features.roomdirectory.createroom.CreateRoomFragment
import im.vector.app.features.roomdirectory.createroom.CreateRoomViewModel
import im.vector.app.features.roomdirectory.createroom.CreateRoomViewState
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewActivity
import im.vector.app.features.roomprofile.RoomProfileActivity
import im.vector.app.features.spaces.SpacePreviewActivity
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheet
import im.vector.app.features.spaces.SpaceCreationActivity
import im.vector.app.features.spaces.leave.SpaceLeaveAdvancedActivity
import im.vector.app.features.spaces.people.SpacePeopleActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.directory.RoomAliasError
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Rooms and spaces: the screens as the app's navigator opens them, with Bob signed in on the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class RoomsAndSpacesScreensTest {
    private val home = SdkHome()
    private val app = home.app as CoreTestApplication
    /**
     * JUnit builds a new instance for each test, so each test registers its own bob and starts
     * with him as the active session.
     */
    private val bob: Session = runBlocking { home.register("bob") }.also { app.graph.common.activeSessionHolder.get().saveSession(it) }

    @After fun tearDown() = home.stop()

    /**
     * Runs navigate with the app's navigator as receiver, then builds activity A from the intent
     * that Robolectric recorded. A must be the class the navigator started.
     */
    private inline fun <reified A : Activity> open(navigate: Navigator.() -> Unit): A {
        app.graph.core.navigator.get().navigate()
        return Robolectric.buildActivity(A::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * Walks this view and then all of its descendants depth-first, lazily. A view that is not a
     * group yields only itself.
     */
    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).all() } } ?: emptySequence())

    /** The view showing [text]; lists are scrolled to their end when it is not on screen yet. */
    private fun Activity.viewWithText(text: String): View = eventually {
        // When nothing matches, null.also scrolls the lists and still yields null, so eventually
        // tries again after the scroll.
        window.decorView.all().firstOrNull { it is TextView && it.text.toString() == text }
                ?: null.also { scrollListsToEnd() }
    }

    /**
     * Scrolls each RecyclerView to its last item. A list with no adapter gets position 0.
     */
    private fun Activity.scrollListsToEnd() = window.decorView.all().filterIsInstance<RecyclerView>().forEach { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) }

    /** The field with [hint]; lists are scrolled to their end when it is not on screen yet. */
    private fun Activity.field(hint: String): TextInputLayout = eventually { window.decorView.all().filterIsInstance<TextInputLayout>().firstOrNull { it.hint == hint } ?: null.also { scrollListsToEnd() } }

    /** Clicks the view showing [text], or the row holding it: the nearest one that listens to clicks. */
    private fun Activity.click(text: String) = generateSequence(viewWithText(text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /**
     * Syncs once first, so the summaries include what the server has done since. The session
     * defaults to bob.
     */
    private fun rooms(session: Session = bob) = runBlocking { session.syncOnce() }.let { session.roomService().getRoomSummaries(roomSummaryQueryParams()) }

    /**
     * The name given to the navigator becomes the new room's display name. Create alone makes a
     * room bob has joined, and the screen then finishes.
     */
    @Test
    fun createRoomFromTheNavigatorMakesThePrivateRoomAndCloses() {
        val activity = open<CreateRoomActivity> { openCreateRoom(app, "Book club") }
        assertEquals("New room", activity.supportActionBar?.title)
        activity.click("Create")
        val room = eventually { rooms().firstOrNull { it.displayName == "Book club" } }
        assertEquals(Membership.JOIN, room.membership)
        eventually { activity.isFinishing.takeIf { it } }
    }

    @Test
    fun theRoomFormMakesAPublicRoomUnderTheAddressPickedWithTheTopicAndPictureGiven() {
        val activity = open<CreateRoomActivity> { openCreateRoom(app, "Poetry") }
        val picture = android.net.Uri.parse("content://documents/quill.png")
        // The picture URI gets a three-byte stream, so the image has content to upload.
        shadowOf(app.contentResolver).registerInputStreamSupplier(picture) { byteArrayOf(1, 2, 3).inputStream() }
        // The picture comes back from the gallery or the camera as the dialog helper hands it on.
        (activity.supportFragmentManager.fragments.single() as CreateRoomFragment).onImageReady(picture)
        // The topic label must be laid out with a height greater than zero and less than the
        // window height.
        assertTrue(activity.viewWithText("Room topic").height in 1 until activity.window.decorView.height)
        activity.field("Topic (optional)").editText!!.setText("Verse")
        // Clicking the visibility row opens a dialog. The address typed into its single EditText
        // and confirmed with the positive button shows up on the form as #poetry.
        activity.click("Private room")
        val dialog = eventually { ShadowDialog.getLatestDialog() as? AlertDialog }
        dialog.window!!.decorView.all().filterIsInstance<EditText>().single().setText("poetry")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        activity.viewWithText("#poetry")
        activity.click("Create")
        val room = eventually { rooms().firstOrNull { it.displayName == "Poetry" } }
        // The address is completed with the server name, and the topic typed into the field is
        // kept.
        assertEquals("#poetry:localhost" to "Verse", room.canonicalAlias to room.topic)
        // The picture is uploaded, so the room's avatar is an mxc URI.
        assertTrue(room.avatarUrl.startsWith("mxc://"))
    }

    @Test
    fun theUsersPickedForANewRoomAreListedAndInvited() {
        val alice = runBlocking { home.register("alice") }
        // Built directly from the activity's intent, because this is where the users to invite are
        // passed.
        val intent = CreateRoomActivity.getIntent(app, "Trio", invitedUserIds = listOf(alice.myUserId))
        val activity = Robolectric.buildActivity(CreateRoomActivity::class.java, intent).setup().get()
        activity.viewWithText("Invite")
        activity.viewWithText(alice.myUserId)
        activity.click("Create")
        val roomId = eventually { rooms().firstOrNull { it.displayName == "Trio" } }.roomId
        // The invite is seen from the invited user's side: after a sync, their summary of the room
        // shows INVITE.
        eventually { runBlocking { alice.syncOnce() }.let { alice.roomService().getRoomSummary(roomId)?.membership?.takeIf { it == Membership.INVITE } } }
    }

    @Test
    fun aPublicRoomNeedsAFreeAddress() {
        runBlocking { home.register("alice").roomService().createRoom(CreateRoomParams(name = "Garden", roomAliasName = "garden", visibility = RoomDirectoryVisibility.PUBLIC)) }
        // The view model is built from the graph's factory with no screen, so the form's rules are
        // checked through state alone.
        @Suppress("UNCHECKED_CAST")
        val factory = app.graph.viewModelFactories()[CreateRoomViewModel::class.java] as MavericksAssistedViewModelFactory<CreateRoomViewModel, CreateRoomViewState>
        val form = factory.create(CreateRoomViewState(CreateRoomArgs("Plants")))
        form.handle(CreateRoomAction.SetIsPublic(true))
        form.handle(CreateRoomAction.Create)
        // A public room with no address is refused with AliasIsBlank.
        assertEquals(RoomAliasError.AliasIsBlank, eventually { withState(form) { it.aliasError } })
        form.handle(CreateRoomAction.SetAliasLocalPart("garden"))
        form.handle(CreateRoomAction.Create)
        // The address taken above by another user gives AliasNotAvailable, and no room is created.
        eventually { withState(form) { it.aliasError.takeIf { error -> error == RoomAliasError.AliasNotAvailable } } }
        assertTrue(rooms().none { it.displayName == "Plants" })
    }

    @Test
    fun spaceCreationMakesASpace() {
        val activity = open<SpaceCreationActivity> { openSpaceCreation(app) }
        activity.field("Name").editText!!.setText("Hikers")
        // Only a name is filled in, and the room made is of type SPACE.
        activity.click("Create space")
        val space = eventually { rooms().firstOrNull { it.displayName == "Hikers" } }
        assertEquals(RoomType.SPACE, space.roomType)
    }

    @Test
    fun memberProfileOpensTheDirectChatAndIgnoresTheUser() {
        val alice = runBlocking { home.register("alice") }
        val activity = open<RoomMemberProfileActivity> { openRoomMemberProfile(app, alice.myUserId) }
        // The direct chat is checked from bob's side. Ignoring changes the button text to Stop
        // ignoring and adds the user to bob's ignore list.
        activity.click("Send a direct message")
        eventually { bob.roomService().getExistingDirectRoomWithUser(alice.myUserId) }
        activity.click("Ignore")
        activity.viewWithText("Stop ignoring")
        assertEquals(listOf(alice.myUserId), bob.userService().getIgnoredUsers().map { it.userId })
    }

    @Test
    fun memberProfileShowsTheUsersSessions() {
        val alice = runBlocking { home.register("alice") }
        val activity = open<RoomMemberProfileActivity> { openRoomMemberProfile(app, alice.myUserId) }
        activity.click("Sessions")
        // The sheet is looked for among the child fragments of every top-level fragment.
        val sheet = eventually { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DeviceListBottomSheet>().firstOrNull() }
        // The sheet's arguments, stored under Mavericks.KEY_ARG, must name the profile's user.
        assertEquals(alice.myUserId, sheet.arguments?.getParcelable<im.vector.app.features.roommemberprofile.devices.DeviceListArgs>(com.airbnb.mvrx.Mavericks.KEY_ARG)?.userId)
    }

    @Test
    fun leavingASpaceLeavesThePickedRoomsOnly() {
        val alice = runBlocking { home.register("alice") }
        // The three ids in order: the space, the room that will be picked and the room that will
        // be kept.
        val (spaceId, picked, kept) = runBlocking {
            val public = CreateRoomParams(preset = "public_chat")
            val ids = listOf(public.copy(name = "Club", roomType = RoomType.SPACE), public.copy(name = "Chess"), public.copy(name = "Go")).map { alice.roomService().createRoom(it) }
            // Each room becomes a child of the space through an m.space.child state event keyed by
            // its room id.
            ids.drop(1).forEach { alice.roomService().getRoom(ids[0])!!.stateService().sendStateEvent("m.space.child", it, mapOf("via" to listOf("localhost"))) }
            ids.forEach { bob.roomService().joinRoom(it) }
            ids
        }
        // Synced so bob's summaries of the space and its rooms exist before the leave screen reads
        // them.
        rooms()
        val activity = open<SpaceLeaveAdvancedActivity> { openSpaceLeave(app, spaceId) }
        // Only Chess is picked. Go is only checked to be shown, and it stays unpicked.
        activity.click("Chess")
        activity.viewWithText("Go")
        activity.click("Leave")
        eventually { activity.isFinishing.takeIf { it } }
        rooms()
        val joined = listOf(spaceId, picked, kept).map { bob.roomService().getRoomSummary(it)?.membership == Membership.JOIN }
        // The space and the picked room are left, and the kept room is still joined.
        assertEquals(listOf(false, false, true), joined)
    }

    @Test
    fun spacePeopleFiltersTheMembersAndOpensTheDirectChatWithOne() {
        val alice = runBlocking { home.register("alice") }
        val spaceId = runBlocking { alice.roomService().createRoom(CreateRoomParams(name = "Club", roomType = RoomType.SPACE, preset = "public_chat")) }
        runBlocking { bob.roomService().joinRoom(spaceId) }
        val activity = open<SpacePeopleActivity> { openSpacePeople(app, spaceId) }
        activity.viewWithText("bob")
        // The query filters the member list until bob's row is gone. Clicking the remaining member
        // opens a direct chat and closes the screen.
        activity.window.decorView.all().filterIsInstance<SearchView>().single().setQuery("ali", false)
        eventually { activity.window.decorView.all().none { it is TextView && it.text.toString() == "bob" }.takeIf { it } }
        activity.click("alice")
        eventually { bob.roomService().getExistingDirectRoomWithUser(alice.myUserId) }
        eventually { activity.isFinishing.takeIf { it } }
    }

    /**
     * Registers a new user for each room, named after the alias, so two calls in one test get
     * different users. The room is public, with its alias and the public_chat preset.
     */
    private fun alicePublic(name: String, alias: String, roomType: String? = null): String = runBlocking {
        home.register("alice$alias").roomService().createRoom(CreateRoomParams(name = name, roomAliasName = alias, visibility = RoomDirectoryVisibility.PUBLIC, preset = "public_chat", roomType = roomType))
    }

    /**
     * Syncs before reading bob's membership, so a join or leave that just happened is seen.
     */
    private fun isJoined(roomId: String) = rooms().let { bob.roomService().getRoomSummary(roomId)?.membership == Membership.JOIN }

    @Test
    fun theDirectoryListsPublicRoomsButExplicitOnesAndJoinsOne() {
        val roomId = alicePublic("Garden club", "garden")
        alicePublic("Nsfw club", "hidden")
        // Both rooms' names contain the search term club, yet only the first may be listed. Join
        // on its row then joins bob to it.
        val activity = open<RoomDirectoryActivity> { openRoomDirectory(app, "club") }
        activity.viewWithText("Garden club")
        assertTrue(activity.window.decorView.all().none { it is TextView && it.text.toString() == "Nsfw club" })
        activity.click("Join")
        eventually { isJoined(roomId).takeIf { it } }
    }

    @Test
    fun aRoomOfTheDirectoryOpensItsPreviewWhichJoinsIt() {
        val roomId = alicePublic("Reading room", "reading")
        val directory = open<RoomDirectoryActivity> { openRoomDirectory(app, "reading") }
        directory.click("Reading room")
        // The preview is built from the intent the directory started when the room was clicked.
        val preview = Robolectric.buildActivity(RoomPreviewActivity::class.java, shadowOf(directory).nextStartedActivity).setup().get()
        preview.viewWithText("#reading:localhost")
        // The preview's only ButtonStateView holds the button that joins the room.
        preview.window.decorView.all().filterIsInstance<ButtonStateView>().single().button.performClick()
        eventually { isJoined(roomId).takeIf { it } }
    }

    @Test
    fun aSpacePreviewShowsTheSpaceAndJoinsIt() {
        val spaceId = alicePublic("Makers", "makers", RoomType.SPACE)
        val activity = open<SpacePreviewActivity> { openSpacePreview(app, spaceId) }
        activity.viewWithText("Makers")
        activity.click("Join")
        eventually { isJoined(spaceId).takeIf { it } }
    }

    @Test
    fun aRoomProfileShowsTheRoomAndLeavesIt() {
        val roomId = alicePublic("Chess", "chess")
        runBlocking { bob.roomService().joinRoom(roomId) }
        // Synced so the joined room is known before its profile opens. Leave room finishes the
        // screen and ends bob's membership.
        rooms()
        val activity = open<RoomProfileActivity> { openRoomProfile(app, roomId) }
        activity.viewWithText("Chess")
        activity.click("Leave room")
        eventually { activity.isFinishing.takeIf { it } }
        assertFalse(isJoined(roomId))
    }
}
