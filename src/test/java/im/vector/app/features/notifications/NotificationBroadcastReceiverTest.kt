package im.vector.app.features.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import im.vector.app.core.CoreTestApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The "mark as read" action of a room's notification reaches the receiver, which removes the room's notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class NotificationBroadcastReceiverTest {

    private val app = RuntimeEnvironment.getApplication() as CoreTestApplication
    private val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun markReadActionClearsTheRoomNotification() {
        app.graph.core.notificationUtils.get().createNotificationChannels()
        val drawer = app.graph.core.notificationDrawerManager.get()
        drawer.onNotifiableEventReceived(NotifiableMessageEvent("\$1", null, true, 1_000L, "Alice", "@alice:local", "hi", "!room", "Room"))
        drawer.refreshNotificationDrawer()
        waitFor { manager.getNotification("!room", NotificationRenderer.ROOM_MESSAGES_NOTIFICATION_ID) != null }
        val notification = manager.getNotification("!room", NotificationRenderer.ROOM_MESSAGES_NOTIFICATION_ID)
        assertNotNull(notification)

        val markRead = notification.actions.first { it.title == app.getString(com.calbenex.app.R.string.notification_mark_read) }
        markRead.actionIntent.send()
        waitFor { manager.allNotifications.isEmpty() }
        assertEquals(0, manager.allNotifications.size)
    }
}
