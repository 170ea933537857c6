/*
 * Runs the app's notification path under Robolectric: events go through the notifiable event
 * processor, whose result the renderer turns into posted notifications, which the shadow
 * NotificationManager records for the assertions. The same event list is rendered twice, first as
 * the processor returns it and then wrapped as REMOVE events, so the second render must take away
 * everything the first one posted, the summary included.
 */
package im.vector.app.features.notifications

import android.app.NotificationManager
import android.content.Context
import im.vector.app.core.di.SingletonC
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The processed events become a room's conversation notification and a summary, and go when removed. */
@RunWith(RobolectricTestRunner::class)
class NotificationRendererTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The object graph is built straight on the Robolectric application, one graph per test
     * instance.
     */
    private val graph = SingletonC(app)
    private val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Events differ only by id and room; the id also goes into the body text and the room id into
     * the room's display text.
     */
    private fun message(id: String, roomId: String) =
            NotifiableMessageEvent(id, null, true, 1_000L, "Alice", "@alice:local", "hello $id", roomId, "Room $roomId")

    @Test
    fun roomAndSummaryAreShownThenRemoved() {
        // Channels are created before anything is rendered, so they exist when the renderer posts.
        graph.core.notificationUtils.get().createNotificationChannels()
        val processor = graph.core.notifiableEventProcessor.get()
        val renderer = graph.core.notificationRenderer.get()

        // Two messages in !a and one in !b; with !b as the current room, only !a is left to
        // notify, under its room id as the tag.
        val events = listOf(message("\$1", "!a"), message("\$2", "!a"), message("\$3", "!b"))
        renderer.render("Me", null, processor.process(events, currentRoomId = "!b"))

        // The room on screen gets none; the other room one, with both messages; and the summary.
        assertEquals(2, manager.allNotifications.size)
        assertTrue(manager.getNotification("!a", NotificationRenderer.ROOM_MESSAGES_NOTIFICATION_ID) != null)
        assertTrue(manager.getNotification(null, NotificationRenderer.SUMMARY_NOTIFICATION_ID) != null)

        renderer.render("Me", null, events.map { ProcessedEvent(ProcessedEvent.Type.REMOVE, it) })
        assertEquals(0, manager.allNotifications.size)
    }
}
