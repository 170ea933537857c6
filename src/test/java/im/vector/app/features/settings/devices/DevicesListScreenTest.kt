/*
 * Drives the devices list inside the settings activity under Robolectric. Bob registers, and a
 * second login gives him a tablet session; the first session then becomes the app's active one.
 * The test finds the tablet's row by its device id and opens its bottom sheet. It verifies the
 * tablet by hand, then signs it out through the confirm dialog and the password step. Every wait
 * goes through eventually, used here as a poll that returns once its block yields a non-null
 * value. laidOut() forces the list to lay out so that rows exist as views before all() flattens
 * and searches them.
 */
package im.vector.app.features.settings.devices

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.calbenex.app.R
import com.calbenex.app.features.personal.PersonalCenterSettingsActivity
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.auth.ReAuthActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The list of sessions with Bob on a phone and a tablet: the tablet's sheet verifies it by hand, then signs it out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class DevicesListScreenTest {
    /**
     * Created per test instance and stopped after each test by tearDown.
     */
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    /**
     * Flattens a view tree depth first, the view itself before its children; a view that is not a
     * ViewGroup yields only itself.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * Measures and lays the list out at a fixed 1080 by 6000 pixels so it binds rows into that
     * area, then returns the whole flattened tree for searching.
     */
    private fun RecyclerView.laidOut(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return all()
    }

    @Test
    fun theTabletIsVerifiedByHandThenSignedOut() {
        val app = home.app as CoreTestApplication
        val bob = runBlocking { home.register("bob") }
        val tablet = runBlocking { home.login("bob") }
        val tabletId = tablet.sessionParams.deviceId!!
        // The tablet publishes its keys as it opens
        eventually { runBlocking { bob.cryptoService().downloadKeys(listOf(bob.myUserId), true) }[bob.myUserId]?.get(tabletId) }
        // Saved as the active session only after the tablet's keys have been seen, so the screens
        // opened next read this session with the tablet known.
        app.graph.common.activeSessionHolder.get().saveSession(bob)
        // The settings activity is opened only to get a fragment container: its single fragment is
        // replaced by the devices fragment, and commitNow attaches it before the next line reads
        // it.
        val activity = Robolectric.buildActivity(PersonalCenterSettingsActivity::class.java,
                PersonalCenterSettingsActivity.newIntent(app, "SETTINGS_INTERFACE_LANGUAGE_PREFERENCE_KEY", null)).setup().get()
        activity.supportFragmentManager.beginTransaction()
                .replace(activity.supportFragmentManager.fragments.single().id, VectorSettingsDevicesFragment::class.java, null).commitNow()
        // The devices fragment's root view is itself the list.
        val list = activity.supportFragmentManager.fragments.single().requireView() as RecyclerView

        // A row matches when its root has the device item id and any text inside it equals the
        // tablet's id.
        eventually { list.laidOut().firstOrNull { it.id == R.id.itemDeviceRoot && it.all().any { v -> (v as? TextView)?.text == tabletId } } }.performClick()
        // The sheet shows up as the only child fragment of the devices fragment.
        val sheet = eventually { activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.singleOrNull() as? DeviceVerificationInfoBottomSheet }
        val sheetList = sheet.requireView() as RecyclerView
        // The first footer button, once visible, verifies the tablet; the next wait confirms it by
        // reading the trust level back from crypto.
        eventually { sheetList.laidOut().firstOrNull { it.id == R.id.keys_backup_settings_footer_button1 && it.isVisible } }.performClick()
        eventually { bob.cryptoService().getCryptoDeviceInfo(bob.myUserId, tabletId)?.trustLevel?.takeIf { it.isLocallyVerified() == true } }

        // The second footer button is matched by its sign-out label as well as its id before it is
        // clicked.
        eventually { sheetList.laidOut().firstOrNull { it.id == R.id.keys_backup_settings_footer_button2 && (it as Button).text == app.getString(R.string.device_manager_signout_session) } }
                .performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The homeserver asks for the password: what the re-authentication screen does with it
        eventually { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == ReAuthActivity::class.java.name } }
        // Handing the password to the pending auth handler completes the sign-out's authentication
        // without typing into the re-authentication screen.
        app.graph.onboarding.pendingAuthHandler.get().passwordAuthDone("pass-bob")
        // Done when the server lists only the phone's own device.
        eventually { runBlocking { bob.cryptoService().fetchDevicesList() }.map { it.deviceId }.takeIf { it == listOf(bob.sessionParams.deviceId) } }
        // Polls until no text in the re-laid list equals the tablet id; takeIf turns false into
        // null so eventually keeps polling.
        eventually { list.laidOut().none { (it as? TextView)?.text == tabletId }.takeIf { it } }
    }
}
