/*
 * Checks the advanced settings' key request screens, opened through the settings activity with
 * Alice's session active. The first test feeds a room key request to her crypto service's sync
 * handling. It then expects the request on the incoming tab and on the trail tab, and in the text
 * the export menu shares. The second test decrypts a message whose room key this session lacks,
 * and expects a SENT request on the outgoing tab. The pager's pages attach only once laid out, so
 * tab() lays out the screen on every poll before looking for the page fragment.
 */
package im.vector.app.features.settings.devtools

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.binding.TabHostBinding
import com.calbenex.app.R
import com.calbenex.app.features.personal.PersonalCenterSettingsActivity
import im.vector.app.core.CoreTestApplication
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.sync.model.SyncResponse
import org.gallarel.android.sdk.api.session.sync.model.ToDeviceSyncResponse
import org.gallarel.android.sdk.eventually
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem

/** The advanced settings' key requests: a room key request received in a sync shows as incoming and in the audit trail, and the audit is exported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class KeyRequestsTest {
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    /**
     * Lays the view out at 1080 by 4000 pixels so pages and rows exist, then returns the text of
     * every TextView in the tree, depth first.
     */
    private fun View.texts(): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        return all().filterIsInstance<TextView>().map { it.text.toString() }
    }

    /**
     * Each poll lays out the whole key requests view first, then returns the only child fragment
     * of type F once it has a view; reified lets filterIsInstance test F at runtime.
     */
    private inline fun <reified F : Fragment> KeyRequestsFragment.tab(): F = eventually {
        requireView().texts()
        childFragmentManager.fragments.filterIsInstance<F>().singleOrNull()?.takeIf { it.view != null }
    }

    @Test
    fun aReceivedKeyRequestIsListedInTheTrailAndExported() {
        val app = home.app as CoreTestApplication
        val alice = runBlocking { home.register("alice") }
        app.graph.common.activeSessionHolder.get().saveSession(alice)
        // A to-device key request from Alice's own user, made as if by her device TABLET, for a
        // megolm session in a local room.
        val request = Event(type = "m.room_key_request", senderId = alice.myUserId, content = mapOf(
                "action" to "request", "request_id" to "req-1", "requesting_device_id" to "TABLET",
                "body" to mapOf("room_id" to "!room:localhost", "session_id" to "session-1", "sender_key" to "key-1", "algorithm" to "m.megolm.v1.aes-sha2")))
        // Passed to the crypto service as part of a sync response, so it is handled the way a
        // received request would be.
        runBlocking { (alice.cryptoService() as DefaultCryptoService).onSyncResponse(SyncResponse(toDevice = ToDeviceSyncResponse(listOf(request)))) }

        val activity = Robolectric.buildActivity(PersonalCenterSettingsActivity::class.java,
                PersonalCenterSettingsActivity.newIntent(app, "SETTINGS_MORE_OPTIONS_ADVANCED_PREFERENCE_KEY", null)).setup().get()
        // The advanced preference key opens the key requests fragment directly.
        val fragment = eventually { activity.supportFragmentManager.fragments.filterIsInstance<KeyRequestsFragment>().singleOrNull() }
        val pager = TabHostBinding.bind(fragment.requireView()).viewPager
        // Page 1 is the incoming list and page 2 the trail, as the fragment types awaited next
        // show; the page is switched without smooth scrolling.
        pager.setCurrentItem(1, false)
        // A row matches when its text holds both the session id and the requesting device.
        eventually { fragment.tab<IncomingKeyRequestListFragment>().requireView().texts().firstOrNull { "session-1" in it && "TABLET" in it } }
        pager.setCurrentItem(2, false)
        eventually { fragment.tab<GossipingEventsPaperTrailFragment>().requireView().texts().firstOrNull { it.startsWith("m.room_key_request") } }

        // Selects the export item as the options menu would; the activity answers by starting a
        // chooser.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.audit_export))
        val chooser = eventually { shadowOf(activity).nextStartedActivity }
        @Suppress("DEPRECATION")
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, "req-1 from ${alice.myUserId}|TABLET" in text)
    }

    @Test
    fun aMessageWhoseKeyThisSessionLacksIsAskedForInTheOutgoingTab() {
        val app = home.app as CoreTestApplication
        val alice = runBlocking { home.register("alice") }
        app.graph.common.activeSessionHolder.get().saveSession(alice)
        // A message encrypted with a room key another session of alice holds: this one asks for the key.
        val message = Event(type = "m.room.encrypted", eventId = "\$m1", roomId = "!room:localhost", senderId = alice.myUserId, content = mapOf(
                "algorithm" to "m.megolm.v1.aes-sha2", "session_id" to "session-2", "sender_key" to "key-2", "ciphertext" to "AwgA", "device_id" to "TABLET"))
        // Only the side effect matters here: the attempt to decrypt leaves an outgoing key request
        // behind.
        runBlocking { (alice.cryptoService() as DefaultCryptoService).decryptEvent(message) }

        val activity = Robolectric.buildActivity(PersonalCenterSettingsActivity::class.java,
                PersonalCenterSettingsActivity.newIntent(app, "SETTINGS_MORE_OPTIONS_ADVANCED_PREFERENCE_KEY", null)).setup().get()
        val fragment = eventually { activity.supportFragmentManager.fragments.filterIsInstance<KeyRequestsFragment>().singleOrNull() }
        // Page 0 is the outgoing list.
        TabHostBinding.bind(fragment.requireView()).viewPager.setCurrentItem(0, false)
        // A row matches when it shows the request's SENT state and the session id.
        eventually { fragment.tab<OutgoingKeyRequestListFragment>().requireView().texts().firstOrNull { "SENT" in it && "session-2" in it } }
    }
}
