/*
 * Checks the room profile's screens by opening them the way the app's navigator does, building
 * each activity from the intent it started, then tapping views by their shown text. Every test
 * starts from one room, Chess, that Bob creates and syncs while the class is built. Helpers search
 * the activity window and any open dialog, retry with eventually and scroll lists until the text
 * appears, and climb to the clicking ancestor. Results are read back as room state after a fresh
 * sync, or from the fixture server's state.
 */
package im.vector.app.features.roomprofile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calbenex.app.R
import com.calbenex.app.features.userprofile.UserDetailsProfileActivity
import com.google.android.material.textfield.TextInputLayout
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.roomprofile.permissions.RoomPermission
import im.vector.app.features.roomprofile.permissions.userLevelIn
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity
import org.gallarel.android.sdk.api.session.room.model.RoomType
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import pushrule.DefaultPushRuleFeature
import pushrule.PushRuleFeature.RoomNotificationState

/** The room profile's screens, each opened from a room's profile as the app's navigator opens it, Bob signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class RoomProfileScreensTest {
    private val home = SdkHome()
    private val app = home.app as CoreTestApplication
    /**
     * Properties run in order: Bob is registered and saved as the active session before the room
     * is created with his session on the next line.
     */
    private val bob: Session = runBlocking { home.register("bob") }.also { app.graph.common.activeSessionHolder.get().saveSession(it) }
    /**
     * createRoom returns the room id; the sync inside also makes the room known locally, so the
     * room getter can find it.
     */
    private val roomId = runBlocking { bob.roomService().createRoom(CreateRoomParams(name = "Chess")).also { bob.syncOnce() } }
    /**
     * Looked up again on each access, so the state services see the latest sync.
     */
    private val room get() = bob.roomService().getRoom(roomId)!!

    @After fun tearDown() = home.stop()

    /**
     * The view and all its descendants, parent before children, found lazily.
     */
    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).all() } } ?: emptySequence())

    /** The views on screen: the activity's, and those of a dialog or bottom sheet open over it. */
    private fun Activity.screens(): Sequence<View> = sequenceOf(window.decorView) + listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    /** The view showing [text] (or text starting with it, when [prefix]); lists are scrolled to their end when it is not on screen yet. */
    private fun Activity.viewWithText(text: String, prefix: Boolean = false): View = eventually {
        ShadowLooper.idleMainLooper()
        // The main looper is idled first so posted UI work has run before the search.
        screens().flatMap { it.all() }.firstOrNull { it is TextView && it.text.toString().let { shown -> shown == text || prefix && shown.startsWith(text) } }
                ?: null.also { screens().flatMap { it.all() }.filterIsInstance<RecyclerView>().forEach { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) } }
    }

    /**
     * Climbs from the matching view to itself or its nearest ancestor with a click listener; first
     * throws when none has one.
     */
    private fun Activity.click(text: String, prefix: Boolean = false) =
            generateSequence(viewWithText(text, prefix)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /**
     * Text fields are found by their hint, not by their text, since they start empty.
     */
    private fun Activity.field(hint: String): TextInputLayout = eventually { screens().flatMap { it.all() }.filterIsInstance<TextInputLayout>().firstOrNull { it.hint == hint } }

    private fun Activity.pickInDialog(text: String) {
        // Waits for the latest dialog to be an AlertDialog with a list, such as a single-choice
        // picker.
        val list = eventually { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView }
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
        // The item view is built from the adapter so the dialog's item listener gets the same
        // view, position and id a real tap would give.
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
    }

    private fun openProfile(): RoomProfileActivity {
        // The navigator starts the activity on the app context; Robolectric only records the
        // intent, which nextStartedActivity hands to buildActivity.
        app.graph.core.navigator.get().openRoomProfile(app, roomId)
        return Robolectric.buildActivity(RoomProfileActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * Syncs first so the local state holds what the server stored, then reads the content of that
     * state event type, or null when there is none.
     */
    private fun stateContent(type: String) = runBlocking { bob.syncOnce() }.let { room.stateService().getStateEvent(type)?.content }

    @Test
    fun settingsRenameTheRoomAndSetWhoReadsItsHistory() {
        val activity = openProfile()
        activity.click("Settings")
        activity.field("Room name").editText!!.setText("Chess club")
        // prefix because the row's text goes on past this label.
        activity.click("Who can read history", prefix = true)
        activity.click("anyone.")
        activity.click("Save")
        // Saving is asynchronous, so the test waits until the server has the new name.
        eventually { stateContent("m.room.name")?.get("name")?.takeIf { it == "Chess club" } }
        assertEquals("world_readable", stateContent("m.room.history_visibility")?.get("history_visibility"))
    }

    @Test
    fun membersOfAPickedSpaceCanJoinOnceTheJoinRuleIsSaved() {
        // A space Bob belongs to, so the join-rule screen can offer it.
        val spaceId = runBlocking { bob.roomService().createRoom(CreateRoomParams(name = "Club", roomType = RoomType.SPACE)).also { bob.syncOnce() } }
        val profile = openProfile()
        profile.click("Settings")
        profile.click("Who can join", prefix = true)
        profile.click("Members of spaces")
        // The join-rule choice opens its own activity, started from the profile's activity.
        val activity = Robolectric.buildActivity(RoomJoinRuleActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        activity.click("Members of spaces")
        activity.click("Choose spaces")
        activity.click("Club")
        // The check mark shows that the space is picked before Done is pressed.
        activity.viewWithText("✓ Club")
        activity.click("Done")
        activity.click("Save")
        eventually { activity.isFinishing.takeIf { it } }
        val content = stateContent("m.room.join_rules")!!
        assertEquals("restricted", content["join_rule"])
        // The allow list must hold exactly one membership entry, naming the picked space.
        assertEquals(listOf(mapOf("type" to "m.room_membership", "room_id" to spaceId)), content["allow"])
    }

    @Test
    fun savingTheJoinRuleKeepsTheAllowedRoomsTheUserIsNotIn() {
        // Alice's space, which Bob is not in.
        val elsewhereId = runBlocking { home.register("alice").roomService().createRoom(CreateRoomParams(name = "Elsewhere", roomType = RoomType.SPACE)) }
        val spaceId = runBlocking { bob.roomService().createRoom(CreateRoomParams(name = "Club", roomType = RoomType.SPACE)).also { bob.syncOnce() } }
        val allowElsewhere = mapOf("type" to "m.room_membership", "room_id" to elsewhereId)
        // Sets a restricted rule whose allow list names only Alice's space, before the screen is
        // opened.
        runBlocking { room.stateService().sendStateEvent("m.room.join_rules", "", mapOf("join_rule" to "restricted", "allow" to listOf(allowElsewhere))) }
        assertEquals(listOf(allowElsewhere), stateContent("m.room.join_rules")?.get("allow"))
        val profile = openProfile()
        profile.click("Settings")
        profile.click("Who can join", prefix = true)
        profile.click("Members of spaces")
        val activity = Robolectric.buildActivity(RoomJoinRuleActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        activity.click("Choose spaces")
        activity.click("Club")
        activity.viewWithText("✓ Club")
        activity.click("Done")
        activity.click("Save")
        eventually { activity.isFinishing.takeIf { it } }
        val allow = stateContent("m.room.join_rules")!!["allow"] as List<*>
        // Compared as sets so the order of the two entries does not matter: Alice's space must
        // still be allowed next to the newly picked Club.
        assertEquals(setOf(allowElsewhere, mapOf("type" to "m.room_membership", "room_id" to spaceId)), allow.toSet())
    }

    @Test
    fun theAddressesScreenAddsAnAddressAsTheMainOne() {
        val activity = openProfile()
        activity.click("Published addresses")
        activity.field("New address").editText!!.setText("chess")
        activity.click("Add address")
        // The typed local part chess is saved as the full alias #chess:localhost, which also
        // becomes the room's canonical alias.
        eventually { stateContent("m.room.canonical_alias")?.get("alias")?.takeIf { it == "#chess:localhost" } }
        activity.viewWithText("#chess:localhost (main address)")
    }

    @Test
    fun permissionsChangeTheRoleAnActionNeeds() {
        val activity = openProfile()
        activity.click("Roles & permissions")
        // The row shows the action and its current role; it reads Default before the change.
        activity.click("Invite users: Default")
        activity.pickInDialog("Moderator")
        // Picking Moderator must store 50 as the level needed to invite.
        eventually { (stateContent("m.room.power_levels")?.get("invite") as? Number)?.toInt()?.takeIf { it == 50 } }
    }

    @Test
    fun notificationsMuteTheRoom() {
        val activity = openProfile()
        activity.click("Notifications")
        activity.click("None")
        // No stray form buttons above the choices
        assertFalse(activity.findViewById<View>(R.id.coordFormPrimaryButton).isShown)
        // Reads the room's notification state from Bob's push rules and waits until it is MUTE.
        eventually { DefaultPushRuleFeature(roomId, bob.pushRuleService()).getRoomNotificationState().takeIf { it == RoomNotificationState.MUTE } }
    }

    @Test
    fun uploadsListTheFilesSentToTheRoom() {
        // A file message pointing at a media URL; nothing is uploaded.
        room.sendService().sendEvent("m.room.message", mapOf("msgtype" to "m.file", "body" to "rules.pdf", "url" to "mxc://localhost/rules"))
        // The work manager sends it: the room's files are listed once it is on the homeserver.
        eventually { synchronized(home.server.state) { home.server.state.rooms[roomId]!!.timeline.lastOrNull { it.content["body"] == "rules.pdf" } } }
        // Syncs so the local store has the file event before the uploads screen loads.
        runBlocking { bob.syncOnce() }
        val activity = openProfile()
        activity.click("Uploads")
        // The Files tab is opened through its nearest clickable ancestor, found with isClickable
        // rather than by a click listener.
        generateSequence(activity.viewWithText("Files")) { it.parent as? View }.first { it.isClickable }.performClick()
        activity.viewWithText("rules.pdf")
    }

    @Test
    fun aUserProfileFromTheNavigatorIgnoresTheUserAndMakesTheDirectChat() {
        val alice = runBlocking { home.register("alice") }
        app.graph.core.navigator.get().openUserDetail(app, alice.myUserId)
        val activity = Robolectric.buildActivity(UserDetailsProfileActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        activity.click("Ignore")
        // The button's label turning to Unignore shows the screen took the change.
        activity.viewWithText("Unignore")
        // The ignore list must hold exactly Alice.
        assertEquals(listOf(alice.myUserId), bob.userService().getIgnoredUsers().map { it.userId })
        activity.click("Add friend")
        // Passes once Bob has a direct room with Alice.
        eventually { bob.roomService().getExistingDirectRoomWithUser(alice.myUserId) }
    }

    @Test
    fun aUserProfilesSecuritySectionTakesItsSpacingsFromTheDimensions() {
        val alice = runBlocking { home.register("alice") }
        app.graph.core.navigator.get().openUserDetail(app, alice.myUserId)
        val activity = Robolectric.buildActivity(UserDetailsProfileActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The Security title's parent is the header whose bottom padding is checked.
        val header = activity.viewWithText("Security").parent as View
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.section_header_padding_bottom), header.paddingBottom)
        // The footer is found by the start of its text.
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.footer_padding_top), activity.viewWithText("Messages here are", prefix = true).paddingTop)
    }

    @Test
    fun aPermissionTakesItsLevelFromTheContentElseFromTheProtocolDefaults() {
        // Worked case: invite is set to 50, state_default to 75, users_default to 10, Bob has 100,
        // and no events_default is given.
        val content = mapOf("invite" to 50, "state_default" to 75, "users" to mapOf("@bob:localhost" to 100), "users_default" to 10)
        assertEquals(50, RoomPermission.INVITE.levelIn(content))
        // No level of its own, so it takes state_default, 75.
        assertEquals(75, RoomPermission.CHANGE_PERMISSIONS.levelIn(content))
        // With no content the defaults apply, 50 here.
        assertEquals(50, RoomPermission.CHANGE_PERMISSIONS.levelIn(null))
        // events_default is missing, so sending messages needs 0.
        assertEquals(0, RoomPermission.SEND_MESSAGES.levelIn(content))
        assertEquals(100, userLevelIn(content, "@bob:localhost"))
        // Alice is not in users, so she gets users_default, 10.
        assertEquals(10, userLevelIn(content, "@alice:localhost"))
    }
}
