/*
 * Drives the member device-list sheet end to end under Robolectric: it signs Bob in on two
 * sessions against the local homeserver fixture, hosts the sheet in a user-code activity, and taps
 * through it by visible text. The click helper finds a view by its exact text and climbs to the
 * nearest clickable ancestor. Each step waits with eventually, so the test only fails if a view or
 * fragment never shows up.
 */
package im.vector.app.features.roommemberprofile.devices

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calbenex.app.R
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.crypto.verification.VerificationBottomSheet
import im.vector.app.features.usercode.UserCodeActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The devices of a user: the other session, not trusted, is picked and its verification opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class DeviceListBottomSheetTest {
    private val app = RuntimeEnvironment.getApplication() as CoreTestApplication
    /**
     * The fixture homeserver for this test; it is stopped after each test by tearDown.
     */
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    /**
     * Taps the row that shows exactly text anywhere under root.
     */
    private fun click(root: View, text: String) {
        // Depth-first search: returns the first TextView whose whole text equals text, or null
        // when no descendant matches.
        fun find(view: View): TextView? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Retried by eventually, so rows that the sheet loads later are still found.
        var row: View = eventually { find(root) }
        // The matching TextView usually has no listener of its own, so the loop climbs parents
        // until it reaches the view that handles the tap, such as the row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    @Test
    fun anUntrustedDeviceOfTheUserIsVerifiedFromTheList() {
        // Bob's first session, which is the one the app shows.
        val bob = runBlocking { home.register("bob") }
        // A second login gives Bob another device, which the list must show.
        val tablet = runBlocking { home.login("bob") }
        // takeIf turns false into null, so the block yields a value only once the second session's
        // crypto has started.
        eventually { tablet.cryptoService().isStarted().takeIf { it } }
        app.graph.common.activeSessionHolder.get().saveSession(bob)
        // Any activity of the app serves as host for the sheet; it is built with Bob already saved
        // as the active session.
        val activity = Robolectric.buildActivity(UserCodeActivity::class.java, UserCodeActivity.newIntent(app, bob.myUserId, R.string.my_qr_code)).setup().get()

        DeviceListBottomSheet.newInstance(bob.myUserId).show(activity.supportFragmentManager, "DEVICES")
        // The sheet's view exists only after the fragment manager runs the transaction, so the
        // test waits for it by the tag passed to show.
        val sheet = eventually { activity.supportFragmentManager.findFragmentByTag("DEVICES")?.view }
        // The tablet's row is labelled with its device id.
        click(sheet, tablet.sessionParams.deviceId!!)
        click(sheet, app.getString(R.string.device_trust_verify))
        // Passes once a verification sheet has been added to the activity's fragments.
        eventually { activity.supportFragmentManager.fragments.filterIsInstance<VerificationBottomSheet>().firstOrNull() }
    }
}
