/*
 * Tests the room screen end to end under Robolectric. openRoom registers alice and creates a room
 * named "Garden club"; it can invite and join a guest and add a widget state event. It then starts
 * alice's sync and opens the room through the app's navigator as the active session. Helpers walk
 * the view tree to find, tap, lay out and read views, and eventually retries each check until the
 * timeline, composer and sheets settle. Robolectric only records started activities, so each test
 * reads them from the shadow and then asserts on the intent, feeds a result back, or builds the
 * target activity itself. The fields alice and roomId are shared between the tests and the
 * helpers.
 */
package im.vector.app.features.home.room.detail

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.HomeCoordinatorBinding
import app.ui.binding.LoadingStateBinding2
import app.ui.binding.VoiceRecorderBinding
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC
import im.vector.app.features.attachments.preview.AttachmentsPreviewActivity
import im.vector.app.features.attachments.preview.AttachmentsPreviewArgs
import im.vector.app.features.home.room.detail.composer.MessageComposerFragment
import im.vector.app.features.home.room.detail.composer.PlainTextComposerLayout
import im.vector.app.features.home.room.detail.search.SearchActivity
import im.vector.app.features.home.room.detail.search.SearchFragment
import com.calbenex.app.features.home.room.detail.timeline.url.PreviewLinkParseView
import im.vector.app.features.home.room.detail.timeline.action.EventSharedAction
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet
import im.vector.app.features.home.room.detail.timeline.action.MessageSharedActionViewModel
import im.vector.app.features.poll.create.CreatePollActivity
import im.vector.app.features.reactions.EmojiReactionPickerActivity
import im.vector.app.features.reactions.widget.ReactionButton
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity
import im.vector.app.features.roommemberprofile.RoomMemberProfileArgs
import im.vector.app.features.voicebroadcast.model.VoiceBroadcastState
import im.vector.app.features.voicebroadcast.model.voiceBroadcastState
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File

/** A room of the signed-in user, opened by the app's navigator, and what its screen does: timeline, composer, actions, reactions, files. */
@RunWith(RobolectricTestRunner::class)
class RoomDetailActivityTest {
    private val home = SdkHome("messenger.example") // a server whose ids the timeline previews
    private val app = RuntimeEnvironment.getApplication()
    private val graph = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC
    /**
     * Set by openRoom, or directly by a test. Because it is lateinit, tearDown checks
     * ::alice.isInitialized before stopping her sync.
     */
    private lateinit var alice: Session
    /**
     * The room every helper opens and searches;
     * anInvitedMemberJoinsTheReplacementRoomFromTheOldOne sets it to a room bob created.
     */
    private lateinit var roomId: String

    @After fun tearDown() {
        if (::alice.isInitialized) alice.stopSync()
        home.stop()
    }

    /**
     * The order matters. The guest is invited at creation and joins before alice starts syncing,
     * and the widget is confirmed in alice's store before the screen opens, so both are in place
     * when the room is shown.
     */
    private fun openRoom(guest: Session? = null, widget: Map<String, String>? = null): TimelineFragment {
        alice = runBlocking { home.register("alice") }
        // listOfNotNull gives an empty invite list when there is no guest.
        roomId = runBlocking { alice.roomService().createRoom(CreateRoomParams(name = "Garden club", invitedUserIds = listOfNotNull(guest?.myUserId).toMutableList())) }
        guest?.let { runBlocking { it.roomService().joinRoom(roomId) } }
        alice.startSync(true)
        widget?.let { content ->
            runBlocking { alice.roomService().getRoom(roomId)!!.stateService().sendStateEvent("im.vector.modular.widgets", "w1", content) }
            // Waits until alice's own state store holds the widget event under state key w1.
            eventually { alice.roomService().getRoom(roomId)?.stateService()?.getStateEvent("im.vector.modular.widgets", "w1") }
        }
        return openAs(alice)
    }

    /** Opens the room [roomId] as [session], through the navigator. */
    private fun openAs(session: Session): TimelineFragment {
        // The navigator opens the room for the active session, so the session is saved first;
        // openAs(bob) uses this to view the same roomId as another member.
        graph.common.activeSessionHolder.get().saveSession(session)
        graph.core.navigator.get().openRoom(app, roomId)
        // The navigator's started intent is taken from the application's shadow and replayed into
        // a RoomDetailActivity built here.
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        return eventually { activity.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull()?.takeIf { it.isResumed } }
    }

    /**
     * Depth-first search: a view is checked before its children, and children in index order.
     * Returns the first view of [type], or null when none matches.
     */
    private fun <T : View> View.find(type: Class<T>): T? =
            if (type.isInstance(this)) type.cast(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    /**
     * True when this view or any descendant is a TextView whose text equals [text] exactly;
     * partial matches do not count.
     */
    private fun View.hasText(text: String): Boolean =
            (this as? android.widget.TextView)?.text?.toString() == text || (this as? ViewGroup)?.let { g -> (0 until g.childCount).any { g.getChildAt(it).hasText(text) } } == true

    /**
     * Waits for the composer fragment's view and the PlainTextComposerLayout inside it.
     */
    private fun composerOf(fragment: TimelineFragment): PlainTextComposerLayout = eventually {
        fragment.childFragmentManager.fragments.filterIsInstance<MessageComposerFragment>().firstOrNull()?.view?.find(PlainTextComposerLayout::class.java)
    }

    /** Touches the window where [view] is shown, as a user's finger does: the view drawn on top there takes the touch. */
    private fun tap(view: View) {
        // Waits until the view is shown with a nonzero width before reading its window position,
        // since the centre worked out below needs a laid-out view.
        val at = IntArray(2).also { eventually { view.takeIf { it.isShown && it.width > 0 } }.getLocationInWindow(it) }
        val time = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            // A DOWN then an UP at the view's centre, sent to the root view so normal hit testing
            // picks the receiver; any view drawn over that point gets the touch instead. For
            // example, a 200×100 view at (40, 1500) is touched at (140, 1550).
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
    }

    /** The view that draws last at the point (x, y) of the window, below this view. */
    private fun View.drawnAt(x: Int, y: Int): View? {
        val at = IntArray(2).also { getLocationInWindow(it) }
        // Returns null when this view is hidden or the point falls outside its bounds in window
        // coordinates; for example, a view at x 40 with width 200 covers x 40 to 239.
        if (!isShown || x - at[0] !in 0 until width || y - at[1] !in 0 until height) return null
        // Children are tried from the last index down, because later children draw on top. If none
        // claims the point, this view answers for itself, except a ViewGroup without a background,
        // which counts as see-through.
        return (this as? ViewGroup)?.let { g -> (g.childCount - 1 downTo 0).firstNotNullOfOrNull { g.getChildAt(it).drawnAt(x, y) } } ?: takeIf { it !is ViewGroup || it.background != null }
    }

    /**
     * The recorder is searched for anywhere in the timeline fragment's view, not only inside the
     * composer.
     */
    private fun recorderOf(fragment: TimelineFragment) = eventually { fragment.view?.find(im.vector.app.features.home.room.detail.composer.voice.VoiceMessageRecorderView::class.java) }

    /**
     * Types [text], taps send and returns the event id once alice's room summary shows a latest
     * event whose body equals [text], so [text] must end up as the newest previewable message.
     */
    private fun sendFromComposer(fragment: TimelineFragment, text: String): String {
        val composer = composerOf(fragment)
        composer.editText.setText(text)
        tap(composer.sendButton)
        return eventually { alice.roomService().getRoomSummary(roomId)?.latestPreviewableEvent?.takeIf { it.root.content?.get("body") == text }?.eventId }
    }

    /**
     * Checks the room header, the composer's placement and behaviour, sending, and searching for
     * the sent text.
     */
    @Test
    fun theNavigatorOpensTheRoomScreenAndItsComposerSendsWhatIsTyped() {
        val fragment = openRoom()
        val views = HomeCoordinatorBinding.bind(fragment.requireView())
        eventually { views.headerBinding.nameText.text?.toString()?.takeIf { it == "Garden club" } }
        // Waits for at least one timeline item before checking the layout.
        eventually { views.recyclerView.adapter?.itemCount?.takeIf { it > 0 } }
        // The composer is drawn within the room's screen, under the timeline.
        val composer = eventually { composerOf(fragment).takeIf { it.height > 0 } }
        // The composer's bottom edge in window coordinates, its top y plus its height, must not go
        // below the root layout's bottom edge.
        val bottom = IntArray(2).also { composer.getLocationInWindow(it) }[1] + composer.height
        assertTrue(bottom <= IntArray(2).also { views.rootLayout.getLocationInWindow(it) }[1] + views.rootLayout.height)
        // What is typed shows in the field: the voice recorder, idle, is not drawn over it.
        composer.editText.setText("Tomatoes are ripe")
        val field = IntArray(2).also { composer.editText.getLocationInWindow(it) }
        // The hit test starts from the root view, so any view above the field's centre would be
        // returned instead of the edit text.
        assertEquals(composer.editText, eventually { composer.rootView.drawnAt(field[0] + composer.editText.width / 2, field[1] + composer.editText.height / 2) })
        assertTrue(!recorderOf(fragment).isShown)
        sendFromComposer(fragment, "Tomatoes are ripe")
        // Sending clears the field.
        assertEquals("", composerOf(fragment).editText.text.toString())
        // The room's search is in its menu.
        shadowOf(fragment.requireActivity()).clickMenuItem(com.calbenex.app.R.id.timeline_search)
        // Clicking the menu item only records SearchActivity's intent, so the activity is built
        // from that intent below.
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, started?.component?.className)
        // A word of the sent message, searched there, lists that message.
        val search = Robolectric.buildActivity(SearchActivity::class.java, started).setup().get()
        // setQuery with submit true starts the search as a press of the keyboard's search key
        // does.
        search.window.decorView.find(androidx.appcompat.widget.SearchView::class.java)!!.setQuery("ripe", true)
        // single() throws unless the search activity holds exactly one SearchFragment.
        val results = search.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single().requireView()
        // Each retry measures and lays the results out at 1080×1920 so the list creates rows for
        // hasText to read, and the row's text must match the sent body exactly.
        eventually { results.measure(0, 0); results.layout(0, 0, 1080, 1920); results.takeIf { it.hasText("Tomatoes are ripe") } }
    }

    /**
     * Checks that a long-clicked message opens its actions sheet and that a reaction picked in the
     * emoji picker is sent.
     */
    @Test
    fun aLongClickedMessageOffersItsActionsAndAPickedReactionIsSent() {
        val fragment = openRoom()
        val eventId = sendFromComposer(fragment, "Who brings the seeds?")
        // Only rows attached to the RecyclerView are searched, and the row whose text matches
        // exactly is chosen.
        val row = eventually {
            val recycler = HomeCoordinatorBinding.bind(fragment.requireView()).recyclerView
            (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstOrNull { row -> row.hasText("Who brings the seeds?") }
        }
        row.performLongClick()
        // The long click must have opened the actions sheet under this tag before an action is
        // posted.
        eventually { fragment.childFragmentManager.findFragmentByTag("MESSAGE_CONTEXTUAL_ACTIONS") as? MessageActionsBottomSheet }
        // The sheet's "add reaction" opens the emoji picker; the emoji picked there is sent as the user's reaction.
        ViewModelProvider(fragment.requireActivity())[MessageSharedActionViewModel::class.java].post(EventSharedAction.AddReaction(eventId))
        val activity = shadowOf(fragment.requireActivity())
        val picker = eventually { activity.nextStartedActivityForResult }
        assertEquals(EmojiReactionPickerActivity::class.java.name, picker.intent.component?.className)
        // receiveResult hands the picker's intent back with RESULT_OK, the event id and the picked
        // reaction, as if the picker had finished.
        activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent()
                .putExtra(EmojiReactionPickerActivity.EXTRA_EVENT_ID, eventId).putExtra(EmojiReactionPickerActivity.EXTRA_REACTION_RESULT, "🍅"))
        // The reaction counts as sent once a related event of the message has relation content
        // that contains the picked emoji.
        eventually { alice.roomService().getRoom(roomId)?.timelineService()?.getRelatedEvents(eventId)?.firstOrNull { it.root.content?.get("m.relates_to").toString().contains("🍅") } }
    }

    /**
     * Checks the attachment menu's poll entry, then picks a file, previews it and sends it.
     */
    @Test
    fun aFilePickedInTheComposerIsPreviewedThenSentAndThePollEntryOpensThePollCreation() {
        val fragment = openRoom()
        val composer = composerOf(fragment)
        tap(composer.attachmentButton)
        val activity = shadowOf(fragment.requireActivity())
        // The attachment menu: its last entry creates a poll, the file entry opens the document picker.
        val menu = eventually { ShadowPopupMenu.getLatestPopupMenu() }
        // The poll entry is chosen by index, size - 1, so it must stay the menu's last item.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(menu.menu.size() - 1))
        assertEquals(CreatePollActivity::class.java.name, activity.nextStartedActivity?.component?.className)
        // Index 1 is taken as the file entry, which starts the document picker for a result.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(1))
        menu.dismiss() // its window is not left for the next test to lay out
        val picker = activity.nextStartedActivityForResult
        // A real file in the cache directory is returned to the screen as the picker's result
        // data, as a file Uri.
        val file = File(app.cacheDir, "seeds.txt").apply { writeText("Tomato, basil") }
        activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val preview = activity.nextStartedActivityForResult
        assertEquals(AttachmentsPreviewActivity::class.java.name, preview.intent.component?.className)
        // The preview's attachments are read from its intent and sent back unchanged as its OK
        // result, as when the user confirms the preview without changes.
        val picked = preview.intent.getParcelableExtra<AttachmentsPreviewArgs>(com.airbnb.mvrx.Mavericks.KEY_ARG)!!.attachments()
        activity.receiveResult(preview.intent, Activity.RESULT_OK, Intent().putExtra(AttachmentsPreviewActivity.RESULT_NAME, AttachmentsPreviewArgs(picked)))
        // A latest event whose content has a url means the upload finished and the file message
        // was sent.
        eventually { alice.roomService().getRoomSummary(roomId)?.latestPreviewableEvent?.takeIf { it.root.content?.get("url") != null } }
    }

    /**
     * This view followed by all of its descendants, depth first, each parent before its children.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * The text of every TextView in that tree, in the same order.
     */
    private fun View.texts() = all().filterIsInstance<android.widget.TextView>().map { it.text.toString() }

    private fun rowWith(fragment: TimelineFragment, text: String): View = eventually {
        val recycler = HomeCoordinatorBinding.bind(fragment.requireView()).recyclerView
        // Each retry measures and lays out the list at 1080×1920 so rows are created and bound;
        // only attached rows are searched, and the match on [text] is exact.
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
        (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstOrNull { row -> row.hasText(text) }
    }

    /**
     * The view of the timeline's child fragment found under [tag], such as a bottom sheet; waits
     * until the fragment exists and has a view.
     */
    private fun sheet(fragment: TimelineFragment, tag: String): View = eventually { fragment.childFragmentManager.findFragmentByTag(tag)?.view }

    /**
     * Checks the sheets for reactions, edit history and read receipts on a message, and the sheet
     * of the room's widgets.
     */
    @Test
    fun aMessagesReactionsEditsAndReadersHaveTheirSheetsAndTheRoomsWidgetsTheirs() {
        val bob = runBlocking { home.register("bob") }
        // bob is invited and joins, and the widget map becomes the room's widget state under key
        // w1.
        val fragment = openRoom(bob, widget = mapOf("type" to "m.custom", "url" to "https://widgets.test/board", "name" to "Board"))
        val eventId = sendFromComposer(fragment, "Tomatoes are ripe")
        val room = alice.roomService().getRoom(roomId)!!
        // An edit: the new body goes under m.new_content and the relation points at the original
        // with rel_type m.replace, so the row shows the edited text.
        room.sendService().sendEvent("m.room.message", mapOf("msgtype" to "m.text", "body" to "* Tomatoes are ripe!",
                "m.new_content" to mapOf("msgtype" to "m.text", "body" to "Tomatoes are ripe!"), "m.relates_to" to mapOf("rel_type" to "m.replace", "event_id" to eventId)))
        // Waits until the edit itself is sent before the row is looked up by its new text.
        eventually { room.timelineService().getRelatedEvents(eventId).firstOrNull { it.isSent } }
        sendFromComposer(fragment, "Who brings the seeds?")
        runBlocking {
            // bob's sync is run by hand: each failed check runs one syncOnce before the next try,
            // until his summary shows alice's second message.
            eventually { bob.roomService().getRoomSummary(roomId)?.latestPreviewableEvent?.takeIf { it.root.content?.get("body") == "Who brings the seeds?" } ?: null.also { runBlocking { bob.syncOnce() } } }
            // Marking the room read gives bob a read receipt for the readers' sheet.
            bob.roomService().getRoom(roomId)!!.readService().markAsRead()
            // bob's annotation on the first message produces the reaction pill whose long click
            // must list him.
            bob.roomService().getRoom(roomId)!!.sendService().sendEvent("m.reaction", mapOf("m.relates_to" to mapOf("rel_type" to "m.annotation", "event_id" to eventId, "key" to "\uD83C\uDF45")))
        }
        // The reaction's pill lists who reacted; the edited mark lists the versions; the receipts who read.
        eventually { rowWith(fragment, "Tomatoes are ripe!").all().firstOrNull { it.parent?.let { p -> (p as View).id == com.calbenex.app.R.id.reactionsContainer } == true } }.performLongClick()
        eventually { sheet(fragment, "DISPLAY_REACTIONS").texts().firstOrNull { "bob" in it } }
        rowWith(fragment, "Tomatoes are ripe!").findViewById<View>(com.calbenex.app.R.id.messageEditedView).performClick()
        eventually { sheet(fragment, "DISPLAY_EDITS").texts().firstOrNull { it == "Tomatoes are ripe" } }
        val recycler = HomeCoordinatorBinding.bind(fragment.requireView()).recyclerView
        // The avatars view may not take clicks itself, so generateSequence walks up its parents to
        // the first with a click listener; first throws if none has one.
        eventually { recycler.all().firstOrNull { it.id == com.calbenex.app.R.id.readReceiptsAvatars && it.isShown } }.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        eventually { sheet(fragment, "DISPLAY_READ_RECEIPTS").texts().firstOrNull { "bob" in it } }
        // The widgets of the room, from the menu: the one picked opens.
        shadowOf(fragment.requireActivity()).clickMenuItem(com.calbenex.app.R.id.timeline_widgets)
        // The widget's name text is found the same way, and its nearest clickable ancestor is
        // tapped.
        eventually { sheet(fragment, "ROOM_WIDGETS").all().firstOrNull { (it as? android.widget.TextView)?.text == "Board" } }
                .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        // The widget that was picked starts WidgetActivity.
        assertEquals(im.vector.app.features.widgets.WidgetActivity::class.java.name, eventually { shadowOf(fragment.requireActivity()).nextStartedActivity }.component?.className)
    }

    /**
     * Checks that upgrading the room opens the new room and that the old room's notice leads
     * there.
     */
    @Test
    fun anUpgradedRoomOpensItsReplacementAndTheOldOneLeadsThere() {
        val fragment = openRoom()
        shadowOf(fragment.requireActivity()).clickMenuItem(com.calbenex.app.R.id.timeline_upgrade_room)
        // The upgrade entry opens the migrate sheet, and its action button runs the upgrade.
        LoadingStateBinding2.bind(sheet(fragment, "MIGRATE_ROOM")).actionButton.performClick()
        val next = eventually { shadowOf(fragment.requireActivity()).nextStartedActivity }
        // After the upgrade, the screen starts another activity and finishes itself.
        eventually { fragment.requireActivity().isFinishing.takeIf { it } }
        // The new room's id is read from the TimelineArgs extra of that intent, and the room must
        // keep the name "Garden club".
        val newRoomId = next.getParcelableExtra<TimelineArgs>(RoomDetailActivity.EXTRA_ROOM_DETAIL_ARGS)?.roomId
        assertEquals("Garden club", alice.roomService().getRoomSummary(newRoomId!!)?.name)
        // The old room shows where it goes on; its notice's button offers to join there.
        val old = joinReplacementFromTheOldRoom()
        // The old room's screen also finishes, and the intent it starts names the same replacement
        // room.
        eventually { old.isFinishing.takeIf { it } }
        assertEquals(newRoomId, shadowOf(old).nextStartedActivity.getParcelableExtra<TimelineArgs>(RoomDetailActivity.EXTRA_ROOM_DETAIL_ARGS)?.roomId)
    }

    /**
     * Here bob creates the room and invites alice, then tombstones it, pointing to a second room
     * he created and invited her to; alice joins the replacement from the old room.
     */
    @Test
    fun anInvitedMemberJoinsTheReplacementRoomFromTheOldOne() {
        val bob = runBlocking { home.register("bob") }
        alice = runBlocking { home.register("alice") }
        roomId = runBlocking { bob.roomService().createRoom(CreateRoomParams(name = "Garden club", invitedUserIds = mutableListOf(alice.myUserId))) }
        val newRoomId = runBlocking {
            alice.roomService().joinRoom(roomId)
            bob.roomService().createRoom(CreateRoomParams(name = "Garden club", invitedUserIds = mutableListOf(alice.myUserId))).also {
                // The tombstone has an empty state key, and its replacement_room is the new room's
                // id, taken from also's it.
                bob.roomService().getRoom(roomId)!!.stateService().sendStateEvent("m.room.tombstone", "", mapOf("replacement_room" to it))
            }
        }
        alice.startSync(true)
        // alice is made the active session without openAs, because the helper opens the old room
        // itself.
        graph.common.activeSessionHolder.get().saveSession(alice)
        joinReplacementFromTheOldRoom()
        // The test passes once alice's membership in the new room is JOIN.
        eventually { alice.roomService().getRoomSummary(newRoomId)?.membership?.takeIf { it == Membership.JOIN } }
    }

    /** Opens the old room [roomId] and taps its notice's button, then Join in the replacement room's sheet. */
    private fun joinReplacementFromTheOldRoom(): RoomDetailActivity {
        graph.core.navigator.get().openRoom(app, roomId)
        // As in openAs, the navigator's recorded intent is replayed into a RoomDetailActivity
        // built here.
        val old = Robolectric.buildActivity(RoomDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val timeline = eventually { old.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val link = app.getString(com.calbenex.app.R.string.room_tombstone_continuation_link)
        // The button is matched by its string resource and must be shown, which it only is once
        // the tombstone is in the timeline.
        eventually { timeline.requireView().all().firstOrNull { (it as? android.widget.Button)?.text == link && it.isShown } }.performClick()
        // The join sheet's action button joins the replacement room; the old activity is returned
        // so callers can check that it finishes.
        LoadingStateBinding2.bind(sheet(timeline, "JOIN_REPLACEMENT_ROOM")).actionButton.performClick()
        return old
    }

    /**
     * Checks that a message removed from its actions sheet shows as removed.
     */
    @Test
    fun aRemovedMessageShowsAsRemoved() {
        val fragment = openRoom()
        sendFromComposer(fragment, "Who brings the seeds?")
        // The message's sheet offers Remove, which asks to confirm.
        val remove = app.getString(com.calbenex.app.R.string.message_action_item_redact)
        actionRows(fragment, "Who brings the seeds?", remove).first { it.hasText(remove) }.performClick()
        // The positive button of the latest dialog confirms the removal.
        eventually { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The row then shows the redacted-event text in place of the body.
        rowWith(fragment, app.getString(com.calbenex.app.R.string.event_redacted))
    }

    /**
     * Checks that an encryption event with the algorithm m.unknown gives its tile a warning
     * shield.
     */
    @Test
    fun aRoomEncryptedWithAnUnknownAlgorithmShowsAWarningShieldOnItsTile() {
        val fragment = openRoom()
        runBlocking { alice.roomService().getRoom(roomId)!!.stateService().sendStateEvent("m.room.encryption", "", mapOf("algorithm" to "m.unknown")) }
        val shield = rowWith(fragment, "Encryption is misconfigured").findViewById<android.widget.ImageView>(com.calbenex.app.R.id.itemStatusTileShield)
        // createdFromResId tells which drawable resource the shield's image was loaded from.
        assertEquals(com.calbenex.app.R.drawable.ic_shield_warning, shadowOf(shield.drawable).createdFromResId)
    }

    /** Long-clicks the message [text] and gives the rows of its actions sheet, laid out whole, once [shown] is among them. */
    private fun actionRows(fragment: TimelineFragment, text: String, shown: String): List<View> {
        rowWith(fragment, text).performLongClick()
        // The sheet's actions are the rows of the first RecyclerView inside it.
        val rows = sheet(fragment, "MESSAGE_CONTEXTUAL_ACTIONS").find(androidx.recyclerview.widget.RecyclerView::class.java)!!
        // The list is laid out 4000 tall so every action row is created. The rows are returned
        // only once a clickable row contains [shown], which lets callers check that some other
        // action is absent from a loaded sheet.
        return eventually { rows.measure(0, 0); rows.layout(0, 0, 1080, 4000); rows.all().filter { it.hasOnClickListeners() }.takeIf { l -> l.any { it.hasText(shown) } } }
    }

    /**
     * Checks that alice, as the room's creator, can remove bob's message, while bob's sheet on
     * alice's message offers no Remove.
     */
    @Test
    fun theRoomsCreatorRemovesAMembersMessageWhileTheMemberIsNotOfferedToRemoveHers() {
        val bob = runBlocking { home.register("bob") }
        val fragment = openRoom(bob)
        val seeds = sendFromComposer(fragment, "Who brings the seeds?")
        // bob sends from his own session, and alice's screen shows the message after her sync.
        bob.roomService().getRoom(roomId)!!.sendService().sendTextMessage("Basil is up")
        val remove = app.getString(com.calbenex.app.R.string.message_action_item_redact)
        actionRows(fragment, "Basil is up", remove).first { it.hasText(remove) }.performClick()
        // The dialog must also be showing, so an older dialog is not clicked.
        eventually { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The server's room timeline is read while holding the state's monitor, looking for a
        // redaction sent by alice.
        eventually { synchronized(home.server.state) { home.server.state.rooms[roomId]!!.timeline.lastOrNull { it.type == "m.room.redaction" && it.sender == alice.myUserId } } }
        // Bob's level (0) is below the room's "redact" level (50): his sheet on Alice's message has no Remove.
        eventually { bob.roomService().getRoom(roomId)?.timelineService()?.getTimelineEvent(seeds) ?: null.also { runBlocking { bob.syncOnce() } } }
        // Quote is awaited as an action bob's sheet does show, so the missing Remove is checked on
        // a loaded sheet.
        val quote = app.getString(com.calbenex.app.R.string.action_quote)
        // openAs(bob) makes bob the active session and opens another RoomDetailActivity on the
        // same room.
        assertTrue(actionRows(openAs(bob), "Who brings the seeds?", quote).none { it.hasText(remove) })
    }

    /**
     * Checks that text and PDF files open in the app's own previews, and that a voice recording
     * can be dropped.
     */
    @Test
    fun aTextAndAPdfOfTheTimelineOpenInTheAppsPreviewsAndAVoiceMessageCanBeDropped() {
        val fragment = openRoom()
        val room = alice.roomService().getRoom(roomId)!!
        val text = File(app.cacheDir, "seeds.txt").apply { writeText("Tomato, basil") }
        // minimalPdf gives both the bytes written here and the bytes expected back later.
        val pdf = File(app.cacheDir, "plan.pdf").apply { writeBytes(minimalPdf()) }
        // Each file is sent as a FILE attachment, and the loop waits until it is the latest event
        // with an upload url before sending the next.
        listOf(text to "text/plain", pdf to "application/pdf").forEach { (file, mime) ->
            room.sendService().sendMedias(listOf(org.gallarel.android.sdk.api.session.content.ContentAttachmentData(size = file.length(), name = file.name,
                    queryUri = Uri.fromFile(file), mimeType = mime, type = org.gallarel.android.sdk.api.session.content.ContentAttachmentData.Type.FILE)), false)
            eventually<Any> { alice.roomService().getRoomSummary(roomId)?.latestPreviewableEvent?.takeIf { it.root.content?.get("body") == file.name && it.root.content?.get("url") != null } }
        }
        val activity = shadowOf(fragment.requireActivity())
        // Tapping the text row's file layout starts the text preview.
        rowWith(fragment, "seeds.txt").findViewById<View>(com.calbenex.app.R.id.messageFileLayout).performClick()
        val txt = Robolectric.buildActivity(im.vector.app.features.home.room.detail.filepreview.TxtPreviewActivity::class.java, eventually { activity.nextStartedActivity }).setup().get()
        // The preview shows the file's content followed by a newline.
        assertEquals("Tomato, basil\n", txt.window.decorView.texts().first { "Tomato" in it })
        rowWith(fragment, "plan.pdf").findViewById<View>(com.calbenex.app.R.id.messageFileLayout).performClick()
        val preview = Robolectric.buildActivity(im.vector.app.features.home.room.detail.filepreview.PdfPreviewActivity::class.java, eventually { activity.nextStartedActivity }).setup().get()
        // The PDF preview takes its Uri from the EXTRA_ARGS_URI extra, and reading that Uri must
        // give back exactly the bytes that were sent.
        val document = preview.intent.getParcelableExtra<im.vector.app.features.home.room.detail.filepreview.PdfPreviewActivityArgs>("EXTRA_ARGS_URI")!!.uri
        assertEquals(minimalPdf().decodeToString(), app.contentResolver.openInputStream(document)!!.use { it.readBytes().decodeToString() })
        // The recorder shows only while recording: the composer's microphone shows it; its bin drops the recording.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val recorder = recorderOf(fragment)
        assertTrue(!recorder.isShown)
        // tap goes through the window's hit testing, so the voice button must be the view drawn at
        // its centre.
        tap(composerOf(fragment).views.voiceButton)
        eventually { recorder.takeIf { it.isShown } }
        // The recorder's delete button drops the recording, after which the recorder is hidden
        // again.
        tap(VoiceRecorderBinding.bind(recorder).deleteButton)
        eventually { recorder.takeIf { !it.isShown } }
    }

    /**
     * Checks that a zip file from the timeline is handed to another app through a readable content
     * Uri.
     */
    @Test
    fun aFileOfTheTimelineThatIsNeitherPdfNorTextOpensInAnotherAppThatCanReadIt() {
        val fragment = openRoom()
        // The file's text is read back at the end through the shared Uri.
        val zip = File(app.cacheDir, "seeds.zip").apply { writeText("PK") }
        alice.roomService().getRoom(roomId)!!.sendService().sendMedias(listOf(org.gallarel.android.sdk.api.session.content.ContentAttachmentData(size = zip.length(), name = zip.name,
                queryUri = Uri.fromFile(zip), mimeType = "application/zip", type = org.gallarel.android.sdk.api.session.content.ContentAttachmentData.Type.FILE)), false)
        eventually<Any> { alice.roomService().getRoomSummary(roomId)?.latestPreviewableEvent?.takeIf { it.root.content?.get("url") != null } }
        rowWith(fragment, "seeds.zip").findViewById<View>(com.calbenex.app.R.id.messageFileLayout).performClick()
        val view = eventually { shadowOf(fragment.requireActivity()).nextStartedActivity }
        // The file must go out as ACTION_VIEW with a content Uri, not a file Uri, and a read grant
        // for the receiving app.
        assertEquals(Intent.ACTION_VIEW to "content", view.action to view.data?.scheme)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Reading through the app's content resolver returns the original bytes.
        assertEquals("PK", app.contentResolver.openInputStream(view.data!!)!!.readBytes().decodeToString())
    }

    /**
     * Checks that a message naming a user and a page shows the user's mention and a preview with
     * the page's title.
     */
    @Test
    fun aMessageNamingAUserAndAPageShowsTheUsersCardAndThePagesTitle() {
        // A local HTTP server on port 0, so the system picks a free port, serves a page titled
        // "Seed swap" at /seeds.
        val page = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0).apply {
            // A length of 0 in sendResponseHeaders means chunked encoding, and closing the body
            // ends the response.
            createContext("/seeds") { it.sendResponseHeaders(200, 0); it.responseBody.use { out -> out.write("<html><title>Seed swap</title></html>".toByteArray()) } }
            start()
        }
        // finally stops the server even when a wait throws; stop(0) does not wait for open
        // exchanges.
        try {
            val bob = runBlocking { home.register("bob") }
            val fragment = openRoom(bob)
            // One message names bob's user id and the page's address with the server's real port.
            alice.roomService().getRoom(roomId)!!.sendService().sendTextMessage("Ask ${bob.myUserId} for seeds, see http://127.0.0.1:${page.address.port}/seeds")
            val recycler = HomeCoordinatorBinding.bind(fragment.requireView()).recyclerView
            // Each retry lays out the list at 1080×1920 and returns the first shown view that
            // passes [check].
            fun shown(check: (View) -> Boolean) = eventually { recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920); recycler.all().firstOrNull { it.isShown && check(it) } }
            // The mention is drawn as a PreviewLinkParseView that shows both the text bob and his
            // id.
            shown { it is PreviewLinkParseView && it.hasText("bob") && it.hasText(bob.myUserId) }
            // The url preview shows the page's title, fetched from the local server.
            shown { it.id == com.calbenex.app.R.id.messageUrlPreview && it.hasText("Seed swap") }
        } finally { page.stop(0) }
    }

    /**
     * Checks that tapping a member's avatar in the timeline opens that member's profile.
     */
    @Test
    fun aMembersAvatarInTheTimelineOpensTheirRoomMemberProfile() {
        val bob = runBlocking { home.register("bob") }
        val fragment = openRoom(bob)
        bob.roomService().getRoom(roomId)!!.sendService().sendTextMessage("Basil is up")
        rowWith(fragment, "Basil is up").findViewById<View>(com.calbenex.app.R.id.messageAvatarImageView).performClick()
        val profile = Robolectric.buildActivity(RoomMemberProfileActivity::class.java, eventually { shadowOf(fragment.requireActivity()).nextStartedActivity }).setup().get()
        // The profile's intent carries RoomMemberProfileArgs for bob in this room under Mavericks'
        // argument key.
        assertEquals(RoomMemberProfileArgs(bob.myUserId, roomId), profile.intent.getParcelableExtra<RoomMemberProfileArgs>(com.airbnb.mvrx.Mavericks.KEY_ARG))
        // The profile's views are laid out on each try until bob's id shows.
        eventually { profile.window.decorView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.takeIf { it.hasText(bob.myUserId) } }
    }

    /**
     * Checks that tapping an existing reaction pill adds alice's reaction and a second tap takes
     * it back.
     */
    @Test
    fun aTapOnAReactionPillAddsTheUsersReactionAndASecondTapTakesItBack() {
        val bob = runBlocking { home.register("bob") }
        val fragment = openRoom(bob)
        val eventId = sendFromComposer(fragment, "Tomatoes are ripe")
        runBlocking {
            // bob syncs once per try until his timeline has alice's message, and only then reacts
            // to it.
            eventually { bob.roomService().getRoom(roomId)?.timelineService()?.getTimelineEvent(eventId) ?: null.also { runBlocking { bob.syncOnce() } } }
            bob.roomService().getRoom(roomId)!!.sendService().sendEvent("m.reaction", mapOf("m.relates_to" to mapOf("rel_type" to "m.annotation", "event_id" to eventId, "key" to "\uD83C\uDF45")))
        }
        val room = alice.roomService().getRoom(roomId)!!
        // alice's own related events on the message that are not redacted; the list is empty once
        // her reaction is taken back.
        fun mine() = room.timelineService().getRelatedEvents(eventId).filter { it.root.senderId == alice.myUserId && !it.root.isRedacted() }
        // The first ReactionButton in the row, which is bob's pill.
        fun pill() = eventually { rowWith(fragment, "Tomatoes are ripe").find(ReactionButton::class.java) }
        pill().performClick()
        eventually { mine().firstOrNull { it.isSent } }
        // A checked pill with a count of 2 means alice's reaction joined bob's on the same pill;
        // the second tap then takes hers back.
        eventually { pill().takeIf { it.isChecked && it.reactionCount == 2 } }.performClick()
        // Taking a reaction back redacts it, which is why mine() leaves out redacted events.
        eventually { mine().isEmpty().takeIf { it } }
    }

    /**
     * Checks that a voice broadcast started from the attachment menu reaches the other member in
     * the STARTED state.
     */
    @Test
    fun aVoiceBroadcastStartedFromTheAttachmentMenuIsLiveForTheOtherMember() {
        val bob = runBlocking { home.register("bob") }
        val fragment = openRoom(bob)
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        tap(composerOf(fragment).attachmentButton)
        val menu = eventually { ShadowPopupMenu.getLatestPopupMenu() }
        // The voice broadcast entry is found by its title rather than its position.
        val entry = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == app.getString(com.calbenex.app.R.string.attachment_type_voice_broadcast) }
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(entry)
        menu.dismiss()
        // bob syncs once per try until his store holds alice's broadcast state event, keyed by her
        // user id, in the STARTED state.
        eventually {
            runBlocking { bob.syncOnce() }
            bob.roomService().getRoom(roomId)?.stateService()?.getStateEvent(VoiceBroadcastState.STATE_EVENT_TYPE, alice.myUserId)?.takeIf { it.voiceBroadcastState() == VoiceBroadcastState.STARTED }
        }
    }

    /**
     * Checks that a poll's answer is voted, the poll is ended from the message's actions, and the
     * answer with the vote is marked.
     */
    @Test
    fun anEndedPollMarksItsWinningAnswer() {
        val fragment = openRoom()
        // The poll-start type is used both as the event type and as the content key that holds the
        // question and its answers.
        val start = "org.matrix.msc3381.poll.start"
        alice.roomService().getRoom(roomId)!!.sendService().sendEvent(start, mapOf(start to mapOf("question" to "Where for lunch?",
                "answers" to listOf(mapOf("id" to "a", "body" to "Pizza"), mapOf("id" to "b", "body" to "Noodles")))))
        // The answer whose text starts with Pizza; single throws if there is not exactly one
        // match.
        fun option(row: View) = row.all().filterIsInstance<android.widget.TextView>().single { it.text.startsWith("Pizza") }
        // The answer is tapped once it is enabled, which casts the vote.
        eventually { option(rowWith(fragment, "Where for lunch?")).takeIf { it.isEnabled } }.performClick()
        // The vote-count text for one vote while the poll is open and the user has voted; the long
        // click waits for it, so the vote is counted first.
        val voted = app.resources.getQuantityString(com.calbenex.app.R.plurals.poll_total_vote_count_before_ended_and_voted, 1, 1)
        eventually { rowWith(fragment, "Where for lunch?").takeIf { it.hasText(voted) } }.performLongClick()
        // Its creator ends it from the message's actions; the answer with the most votes is then marked.
        eventually { sheet(fragment, "MESSAGE_CONTEXTUAL_ACTIONS").all().firstOrNull { (it as? android.widget.TextView)?.text == app.getString(com.calbenex.app.R.string.poll_end_action) } }
                .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        val ended = app.resources.getQuantityString(com.calbenex.app.R.plurals.poll_total_vote_count_after_ended, 1, 1)
        // After the poll ends, its one-vote ended text shows and the Pizza answer, the only one
        // with a vote, must be selected.
        assertTrue(option(eventually { rowWith(fragment, "Where for lunch?").takeIf { it.hasText(ended) } }).isSelected)
    }

    /**
     * Checks that a voice broadcast can be paused and resumed from its row's control button.
     */
    @Test
    fun aPausedVoiceBroadcastResumedFromItsRowRecordsAgain() {
        val fragment = openRoom()
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        tap(composerOf(fragment).attachmentButton)
        val menu = eventually { ShadowPopupMenu.getLatestPopupMenu() }
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick((0 until menu.menu.size()).map { menu.menu.getItem(it) }
                .first { it.title == app.getString(com.calbenex.app.R.string.attachment_type_voice_broadcast) })
        menu.dismiss()
        // The broadcast recorder from the app's graph, whose recording state is read directly.
        val recorder = graph.media.voiceBroadcastRecorder.get()
        // The row's control button is told apart by its drawable resource: the pause icon while
        // recording, the play icon while paused.
        fun control(icon: Int) = eventually {
            val recycler = HomeCoordinatorBinding.bind(fragment.requireView()).recyclerView
            recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
            recycler.all().firstOrNull { it.id == com.calbenex.app.R.id.voiceBroadcastControlButton && it.isShown &&
                    shadowOf((it as android.widget.ImageView).drawable).createdFromResId == icon }
        }
        // A tap on pause must leave the recorder Paused; the play button on the same row then must
        // bring it back to Recording.
        control(com.calbenex.app.R.drawable.ic_timeline_pause).performClick()
        eventually { recorder.recordingState.takeIf { it == im.vector.app.features.voicebroadcast.recording.VoiceBroadcastRecorder.State.Paused } }
        control(com.calbenex.app.R.drawable.ic_timeline_play).performClick()
        eventually { recorder.recordingState.takeIf { it == im.vector.app.features.voicebroadcast.recording.VoiceBroadcastRecorder.State.Recording } }
    }

    /** A PDF of one blank page. */
    private fun minimalPdf(): ByteArray = ("%PDF-1.1\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
            "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 100]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").toByteArray()
}
