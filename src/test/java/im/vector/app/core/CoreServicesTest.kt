/*
 * Starts three of the core's services the way the app does and checks which foreground
 * notification each one posts and when it stops itself. Each test lets the app's static helper or
 * ContextCompat send the start intent. It then takes that intent back from the shadow
 * application's started-service queue and drives create and startCommand through a Robolectric
 * service controller. The notification utilities come from the graph owned by CoreTestApplication.
 */
package im.vector.app.core

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.content.ContextCompat
import im.vector.app.core.services.CallAndroidService
import im.vector.app.core.services.VectorSyncAndroidService
import im.vector.app.features.notifications.NotificationUtils
import im.vector.app.features.start.StartAppAndroidService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app core's services, started with the intents the app sends them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class CoreServicesTest {

    private val app = RuntimeEnvironment.getApplication() as CoreTestApplication

    /**
     * Polls the condition for up to 5,000 ms, draining the main looper and sleeping 20 ms between
     * checks. On timeout it returns without failing, so the assertion that follows reports the
     * failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun startAppServiceShowsItsNotificationThenStopsOnceTheSessionIsLookedFor() {
        app.graph.core.notificationUtils.get().createNotificationChannels()
        ContextCompat.startForegroundService(app, Intent(app, StartAppAndroidService::class.java))
        // Robolectric only records the start request, so the recorded intent is handed to the
        // controller and the service sees the extras exactly as sent.
        val intent = shadowOf(app).nextStartedService
        val controller = Robolectric.buildService(StartAppAndroidService::class.java, intent).create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        assertEquals(NotificationUtils.NOTIFICATION_ID_FOREGROUND_SERVICE, service.lastForegroundNotificationId)
        // The stop comes after the service looks for a session, which is not finished when
        // startCommand returns, so it is polled for.
        waitFor { service.isStoppedBySelf }
        assertTrue(service.isStoppedBySelf)
    }

    @Test
    fun syncServiceStopsWhenItsSessionIsUnknown() {
        val intent = VectorSyncAndroidService.newPeriodicIntent(app, "unknown", 6, 60)
        val controller = Robolectric.buildService(VectorSyncAndroidService::class.java, intent).create().startCommand(0, 1)
        assertNotNull(controller.get().notificationUtils)
        // Asserted straight after startCommand with no waiting, together with the empty
        // notification list below.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun callServiceShowsTheCallWhileItIsOnAndStopsWhenItEnds() {
        // Sends the start intent for call1; the room name given here is expected back as the
        // notification title.
        CallAndroidService.onOngoingCall(app, "call1", "Team room")
        val controller = Robolectric.buildService(CallAndroidService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        assertEquals(NotificationUtils.NOTIFICATION_ID_CALL, service.lastForegroundNotificationId)
        // "android.title" is Notification.EXTRA_TITLE, the title the notification shows.
        assertEquals("Team room", service.lastForegroundNotification.extras.getString("android.title"))
        CallAndroidService.onCallTerminated(app, "call1")
        // The end-of-call intent reaches the same running instance as a second start command, with
        // start id 2.
        controller.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        assertTrue(service.isStoppedBySelf)
    }
}
