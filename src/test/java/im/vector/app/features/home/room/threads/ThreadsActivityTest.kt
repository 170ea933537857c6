/*
 * Covers the room's thread list in two ways. The first test opens the room through the navigator,
 * clicks the threads menu item and waits until the thread list's window shows a root and its
 * answer. The second test calls `ThreadListViewModel.threadsOf` directly on hand-made events. The
 * activity test uses the application's Hilt component as its graph, and alice keeps syncing until
 * `tearDown` stops her.
 */
package im.vector.app.features.home.room.threads

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.TimelineFragment
import im.vector.app.features.home.room.threads.list.views.ThreadListViewModel
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The threads of a room: the room screen's menu opens its list, which shows each thread's root and answers. */
@RunWith(RobolectricTestRunner::class)
class ThreadsActivityTest {
    private val home = SdkHome()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The Robolectric application is Hilt-generated; its component is cast to `SingletonC` to
     * reach the navigator and session holder.
     */
    private val graph = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC
    /**
     * `lateinit` lets `tearDown` stop sync only when a test registered alice; the pure `threadsOf`
     * test never does.
     */
    private lateinit var alice: Session

    @After fun tearDown() {
        if (::alice.isInitialized) alice.stopSync()
        home.stop()
    }

    /**
     * Walks the view tree depth-first and is true when any `TextView` text equals the string
     * exactly. Views that are neither a `TextView` nor a `ViewGroup` count as false.
     */
    private fun View.hasText(text: String): Boolean =
            (this as? TextView)?.text?.toString() == text || (this as? ViewGroup)?.let { g -> (0 until g.childCount).any { g.getChildAt(it).hasText(text) } } == true

    @Test
    fun theRoomMenuOpensTheThreadListWithTheRoomsThreads() {
        alice = runBlocking { home.register("alice") }
        val roomId = runBlocking { alice.roomService().createRoom(CreateRoomParams(name = "Garden club")) }
        alice.startSync(true)
        val room = alice.roomService().getRoom(roomId)!!
        room.sendService().sendTextMessage("Who waters the plants?")
        val rootId = eventually { alice.roomService().getRoomSummary(roomId)?.latestPreviewableEvent?.takeIf { it.root.content?.get("body") == "Who waters the plants?" }?.eventId }
        // The `m.thread` relation makes this message an answer in the thread rooted at `rootId`.
        room.sendService().sendEvent("m.room.message", mapOf("msgtype" to "m.text", "body" to "I do on Mondays",
                "m.relates_to" to mapOf("rel_type" to "m.thread", "event_id" to rootId)))
        graph.common.activeSessionHolder.get().saveSession(alice)
        // Robolectric records started activities without launching them, so the intent is taken
        // from the app's shadow and the activity is built by hand.
        graph.core.navigator.get().openRoom(app, roomId)
        val roomActivity = Robolectric.buildActivity(RoomDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Waits for a resumed `TimelineFragment` before the menu is clicked.
        eventually { roomActivity.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull()?.takeIf { it.isResumed } }

        shadowOf(roomActivity).clickMenuItem(com.calbenex.app.R.id.timeline_threads)
        // The click's started intent is read from the room activity's shadow and checked by class
        // name before it is launched.
        val intent = shadowOf(roomActivity).nextStartedActivity
        assertEquals(ThreadsActivity::class.java.name, intent?.component?.className)
        val threads = Robolectric.buildActivity(ThreadsActivity::class.java, intent).setup().get()
        eventually { threads.window.decorView.takeIf { it.hasText("Who waters the plants?") && it.hasText("I do on Mondays") } }
    }

    @Test
    fun onlyEventsAnsweredInAThreadAreThreadsTheLastAnsweredFirst() {
        // Builds a message whose body is its id, related by `m.thread` to `threadOf` when given.
        // All other `TimelineEvent` fields are fixed.
        fun event(id: String, ts: Long, threadOf: String? = null) = TimelineEvent(
                Event(type = "m.room.message", eventId = id, originServerTs = ts,
                        content = mapOf("body" to id) + (threadOf?.let { mapOf("m.relates_to" to mapOf("rel_type" to "m.thread", "event_id" to it)) } ?: emptyMap())),
                0L, id, 0, SenderInfo("@a:h", null, null))
        // Thread `a` has answers at 4 and 6 and `b` has one at 5. `c` gets only an `m.reference`
        // reply, so only `a` and `b` are threads. `a`'s last answer at 6 beats `b`'s at 5, so `a`
        // comes first.
        val events = listOf(event("a", 1), event("b", 2), event("c", 3), event("a1", 4, "a"), event("b1", 5, "b"), event("a2", 6, "a"),
                event("reply", 7).copy(root = Event(eventId = "reply", content = mapOf("m.relates_to" to mapOf("rel_type" to "m.reference", "event_id" to "c")))))
        val threads = ThreadListViewModel.threadsOf(events)
        assertEquals(listOf("a", "b"), threads.map { it.root.eventId })
        // Answers keep time order within a thread: `a1` at 4 before `a2` at 6.
        assertEquals(listOf("a1", "a2"), threads.first().replies.map { it.eventId })
    }
}
