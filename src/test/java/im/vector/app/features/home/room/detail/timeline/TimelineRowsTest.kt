/*
 * Renders a room's timeline through the graph's event controller. Alice sends a message under
 * sync, stops syncing and is saved as the active session. A timeline with settings of 30 is then
 * attached to the controller and started. The main looper is idled on each poll until the
 * adapter's models include a text row.
 */
package im.vector.app.features.home.room.detail.timeline

import android.os.Looper
import im.vector.app.features.home.room.detail.timeline.item.DaySeparatorItem_
import im.vector.app.features.home.room.detail.timeline.item.MessageTextItem
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rows of a room's timeline, built by the controller the app's graph makes, from a room of the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
class TimelineRowsTest {
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    @Test
    fun aSentMessageBecomesATextRowUnderItsDay() = runBlocking {
        val alice = home.register("alice")
        val roomId = alice.roomService().createRoom(CreateRoomParams(name = "Garden club"))
        alice.startSync(true)
        val room = eventually { alice.roomService().getRoom(roomId) }
        room.sendService().sendTextMessage("Tomatoes are ripe")
        // The event id is read from the room summary once its latest previewable event carries the
        // sent body.
        val eventId = eventually { alice.roomService().getRoomSummary(roomId)?.latestPreviewableEvent?.takeIf { it.root.content?.get("body") == "Tomatoes are ripe" }?.eventId }
        alice.stopSync()
        home.graph.common.activeSessionHolder.get().saveSession(alice)

        val controller = home.graph.timeline.timelineEventController()
        val timeline = room.timelineService().createTimeline(null, TimelineSettings(30))
        controller.setTimeline(timeline)
        timeline.start()
        val rows = eventually {
            // Work posted to the main looper runs only when it is idled, so each poll idles it
            // before reading `copyOfModels`.
            shadowOf(Looper.getMainLooper()).idle()
            controller.adapter.copyOfModels.takeIf { models -> models.any { it is MessageTextItem } }
        }
        // Exactly one text row exists, and it carries only the sent message's id.
        assertEquals(listOf(eventId), rows.filterIsInstance<MessageTextItem>().single().eventIds)
        // The check uses the `DaySeparatorItem_` class, which is the type found among the
        // adapter's models.
        assertTrue(rows.any { it is DaySeparatorItem_ })
    }
}
