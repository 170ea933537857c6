/*
 * Creates a poll through its screen against the homeserver that SdkHome provides. A registered
 * user makes a room, is saved as the app's active session and starts syncing, and then the
 * navigator opens the poll screen for that room. The form is filled through the fragment's own
 * callbacks. Sending is refused while only one option is set. After a second option the activity
 * closes, and the poll start event is read back from the room's timeline. The home is stopped
 * after each test.
 */
package im.vector.app.features.poll

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.di.ResourceIds
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.poll.create.CreatePollActivity
import im.vector.app.features.poll.create.CreatePollFragment
import im.vector.app.features.poll.create.CreatePollViewModel
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A poll written in its screen, opened by the navigator, is refused without enough answers, then sent to the room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class CreatePollTest {
    private val home = SdkHome()
    private val app = RuntimeEnvironment.getApplication() as CoreTestApplication

    @After fun tearDown() = home.stop()

    @Test
    fun aPollIsRefusedWithOneAnswerThenSentWithTwo() = runBlocking {
        val alice = home.register("alice")
        val roomId = alice.roomService().createRoom(CreateRoomParams(name = "Lunch"))
        // Syncs once and is saved as the active session before the navigator opens a screen that
        // reads that session.
        alice.syncOnce()
        app.graph.common.activeSessionHolder.get().saveSession(alice)
        alice.startSync(true)

        // The navigator only starts an intent, which Robolectric records, so the activity is built
        // from nextStartedActivity.
        app.graph.core.navigator.get().openCreatePoll(app, roomId)
        val activity = Robolectric.buildActivity(CreatePollActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as CreatePollFragment
        // The form is on the screen: its list has a height and lays out its rows (kind, question, options).
        val list = fragment.requireView().findViewById<RecyclerView>(ResourceIds.toolbarListListView)
        // Waits until the list has a height and more than two rows, so the question and option
        // rows exist before text is given to them.
        eventually { list.takeIf { it.height > 0 && it.childCount > 2 } }
        fragment.onQuestionTextChanged("Where for lunch?")
        fragment.onOptionChanged(0, "Pizza")
        // Idling lets the text changes reach the form before the send button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        fragment.view!!.findViewById<android.view.View>(ResourceIds.toolbarListActionButton).performClick()
        // The toast must be the not-enough-options error formatted with 2, and nothing is sent.
        assertEquals(app.getString(com.calbenex.app.R.string.create_poll_not_enough_options_error, 2), eventually { ShadowToast.getTextOfLatestToast() })

        fragment.onOptionChanged(1, "Noodles")
        shadowOf(Looper.getMainLooper()).idle()
        fragment.view!!.findViewById<android.view.View>(ResourceIds.toolbarListActionButton).performClick()
        // With two options the send goes through, and the screen finishing shows it did.
        eventually { activity.isFinishing.takeIf { it } }

        val timeline = alice.roomService().getRoom(roomId)!!.timelineService().createTimeline(null, TimelineSettings(10))
        timeline.start()
        // If the poll start event is not in the snapshot yet, the timeline is restarted from the
        // latest event and null is returned, so eventually tries again.
        val poll = eventually {
            timeline.getSnapshot().firstOrNull { it.root.type == CreatePollViewModel.POLL_START } ?: null.also { timeline.restartWithEventId(null) }
        }
        timeline.dispose()
        alice.stopSync()
        // The content is keyed by the poll start type. Each answer is a map with its text under
        // the org.matrix.msc1767.text key, and the answers keep the order in which they were
        // entered.
        val answers = (poll.root.content!![CreatePollViewModel.POLL_START] as Map<*, *>)["answers"] as List<*>
        assertEquals(listOf("Pizza", "Noodles"), answers.map { (it as Map<*, *>)["org.matrix.msc1767.text"] })
    }
}
