package im.vector.app.features.home.room.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.HomeCoordinatorBinding
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC
import im.vector.app.features.attachments.preview.AttachmentsPreviewActivity
import im.vector.app.features.attachments.preview.AttachmentsPreviewArgs
import im.vector.app.features.home.room.detail.composer.MessageComposerFragment
import im.vector.app.features.home.room.detail.composer.PlainTextComposerLayout
import im.vector.app.features.home.room.detail.search.SearchActivity
import im.vector.app.features.home.room.detail.timeline.action.EventSharedAction
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet
import im.vector.app.features.home.room.detail.timeline.action.MessageSharedActionViewModel
import im.vector.app.features.poll.create.CreatePollActivity
import im.vector.app.features.reactions.EmojiReactionPickerActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File

/** A room of the signed-in user, opened by the app's navigator, and what its screen does: timeline, composer, actions, reactions, files. */
@RunWith(RobolectricTestRunner::class)
class RoomDetailActivityTest {
    private val home = SdkHome()
    private val app = RuntimeEnvironment.getApplication()
    private val graph = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC
    private lateinit var alice: Session
    private lateinit var roomId: String

    @After fun tearDown() {
        if (::alice.isInitialized) alice.stopSync()
        home.stop()
    }

    private fun openRoom(): TimelineFragment {
        alice = runBlocking { home.register("alice") }
        roomId = runBlocking { alice.roomService().createRoom(CreateRoomParams(name = "Garden club")) }
        alice.startSync(true)
        graph.common.activeSessionHolder.get().saveSession(alice)
        graph.core.navigator.get().openRoom(app, roomId)
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        return eventually { activity.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull()?.takeIf { it.isResumed } }
    }

    private fun <T : View> View.find(type: Class<T>): T? =
            if (type.isInstance(this)) type.cast(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    private fun View.hasText(text: String): Boolean =
            (this as? android.widget.TextView)?.text?.toString() == text || (this as? ViewGroup)?.let { g -> (0 until g.childCount).any { g.getChildAt(it).hasText(text) } } == true

    private fun composerOf(fragment: TimelineFragment): PlainTextComposerLayout = eventually {
        fragment.childFragmentManager.fragments.filterIsInstance<MessageComposerFragment>().firstOrNull()?.view?.find(PlainTextComposerLayout::class.java)
    }

    private fun sendFromComposer(fragment: TimelineFragment, text: String): String {
        val composer = composerOf(fragment)
        composer.editText.setText(text)
        composer.sendButton.performClick()
        return eventually { alice.roomService().getRoomSummary(roomId)?.latestPreviewableEvent?.takeIf { it.root.content?.get("body") == text }?.eventId }
    }

    @Test
    fun theNavigatorOpensTheRoomScreenAndItsComposerSendsWhatIsTyped() {
        val fragment = openRoom()
        val views = HomeCoordinatorBinding.bind(fragment.requireView())
        eventually { views.headerBinding.nameText.text?.toString()?.takeIf { it == "Garden club" } }
        eventually { views.recyclerView.adapter?.itemCount?.takeIf { it > 0 } }
        sendFromComposer(fragment, "Tomatoes are ripe")
        assertEquals("", composerOf(fragment).editText.text.toString())
        // The room's search is in its menu.
        shadowOf(fragment.requireActivity()).clickMenuItem(com.calbenex.app.R.id.timeline_search)
        assertEquals(SearchActivity::class.java.name, shadowOf(fragment.requireActivity()).nextStartedActivity?.component?.className)
    }

    @Test
    fun aLongClickedMessageOffersItsActionsAndAPickedReactionIsSent() {
        val fragment = openRoom()
        val eventId = sendFromComposer(fragment, "Who brings the seeds?")
        val row = eventually {
            val recycler = HomeCoordinatorBinding.bind(fragment.requireView()).recyclerView
            (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstOrNull { row -> row.hasText("Who brings the seeds?") }
        }
        row.performLongClick()
        eventually { fragment.childFragmentManager.findFragmentByTag("MESSAGE_CONTEXTUAL_ACTIONS") as? MessageActionsBottomSheet }
        // The sheet's "add reaction" opens the emoji picker; the emoji picked there is sent as the user's reaction.
        ViewModelProvider(fragment.requireActivity())[MessageSharedActionViewModel::class.java].post(EventSharedAction.AddReaction(eventId))
        val activity = shadowOf(fragment.requireActivity())
        val picker = eventually { activity.nextStartedActivityForResult }
        assertEquals(EmojiReactionPickerActivity::class.java.name, picker.intent.component?.className)
        activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent()
                .putExtra(EmojiReactionPickerActivity.EXTRA_EVENT_ID, eventId).putExtra(EmojiReactionPickerActivity.EXTRA_REACTION_RESULT, "🍅"))
        eventually { alice.roomService().getRoom(roomId)?.timelineService()?.getRelatedEvents(eventId)?.firstOrNull { it.root.content?.get("m.relates_to").toString().contains("🍅") } }
    }

    @Test
    fun aFilePickedInTheComposerIsPreviewedThenSentAndThePollEntryOpensThePollCreation() {
        val fragment = openRoom()
        val composer = composerOf(fragment)
        composer.attachmentButton.performClick()
        val activity = shadowOf(fragment.requireActivity())
        // The attachment menu: its last entry creates a poll, the file entry opens the document picker.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(menu.menu.size() - 1))
        assertEquals(CreatePollActivity::class.java.name, activity.nextStartedActivity?.component?.className)
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(1))
        val picker = activity.nextStartedActivityForResult
        val file = File(app.cacheDir, "seeds.txt").apply { writeText("Tomato, basil") }
        activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val preview = activity.nextStartedActivityForResult
        assertEquals(AttachmentsPreviewActivity::class.java.name, preview.intent.component?.className)
        val picked = preview.intent.getParcelableExtra<AttachmentsPreviewArgs>(com.airbnb.mvrx.Mavericks.KEY_ARG)!!.attachments()
        activity.receiveResult(preview.intent, Activity.RESULT_OK, Intent().putExtra(AttachmentsPreviewActivity.RESULT_NAME, AttachmentsPreviewArgs(picked)))
        eventually { alice.roomService().getRoomSummary(roomId)?.latestPreviewableEvent?.takeIf { it.root.content?.get("url") != null } }
    }
}
