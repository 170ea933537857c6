/*
 * Opens the sessions screens the way the navigator does, with Bob's phone session active and a
 * second login as the tablet. From the other-sessions list, a row click leads to the tablet's
 * overview. From the overview, its details button leads to the session details screen. Each screen
 * is built from the intent Robolectric recorded for the previous one. waitFor drains the main
 * looper between checks so work posted to the UI thread gets to run.
 */
package im.vector.app.features.settings.devices.v2

import android.os.Looper
import android.widget.Button
import androidx.core.view.isVisible
import com.calbenex.app.R
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.settings.devices.v2.details.SessionDetailsActivity
import im.vector.app.features.settings.devices.v2.details.SessionDetailsFragment
import im.vector.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import im.vector.app.features.settings.devices.v2.list.OtherSessionsView
import im.vector.app.features.settings.devices.v2.othersessions.OtherSessionsActivity
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sessions screens as the navigator opens them, against the homeserver stand-in with Bob signed in on a phone and a tablet (RenameSessionScreenTest signs the tablet out). */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class SessionsScreensTest {
    private val app = RuntimeEnvironment.getApplication() as CoreTestApplication
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    /**
     * Polls for up to 10 seconds, idling the main looper and sleeping 20 ms between checks, then
     * asserts the condition one last time.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assert(condition())
    }

    @Test
    fun otherSessionsLeadToAnOverviewAndItsDetails() {
        val bob = runBlocking { home.register("bob") }
        val tablet = runBlocking { home.login("bob") }
        // The device list is fetched before the screens open, so they start from the server's list
        // of Bob's devices.
        runBlocking { bob.cryptoService().fetchDevicesList() }
        app.graph.common.activeSessionHolder.get().saveSession(bob)

        // The navigator records its intent on the application: the other-sessions title and the
        // ALL_SESSIONS filter.
        app.graph.core.navigator.get().openOtherSessions(app, R.string.device_manager_sessions_other_title, DeviceManagerFilterType.ALL_SESSIONS, true)
        val list = Robolectric.buildActivity(OtherSessionsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val sessionsView = list.findViewById<OtherSessionsView>(R.id.sessionsListSessionsView)
        // One row: the tablet, the only session other than the active one.
        waitFor { sessionsView.otherSessionsController.adapter.itemCount == 1 }
        // The row's click, as the list's controller hands it on
        sessionsView.onItemClicked(tablet.sessionParams.deviceId!!)

        // The overview intent is recorded on the list activity that started it.
        val overviewIntent = shadowOf(list).nextStartedActivity
        assertEquals(SessionOverviewActivity::class.java.name, overviewIntent.component?.className)
        val overview = Robolectric.buildActivity(SessionOverviewActivity::class.java, overviewIntent).setup().get()
        val signOut = overview.findViewById<Button>(R.id.sessionDetailsSignOut)
        // The sign-out button turning visible marks the overview as loaded.
        waitFor { signOut.isVisible }

        // The session info's details button
        (overview.findViewById<android.view.ViewGroup>(R.id.sessionDetailsInfo) as android.widget.LinearLayout).let { info ->
            (0 until info.childCount).map { info.getChildAt(it) }.first { it is Button && it.text == app.getString(R.string.device_manager_view_details) }.performClick()
        }
        val details = Robolectric.buildActivity(SessionDetailsActivity::class.java, shadowOf(overview).nextStartedActivity).setup().get()
        // The details activity hosts a single fragment, whose controller is read directly.
        val detailsFragment = details.supportFragmentManager.fragments.single() as SessionDetailsFragment
        // The session section's header and its name and id rows
        waitFor { detailsFragment.sessionDetailsController.adapter.itemCount >= 3 }
    }
}
