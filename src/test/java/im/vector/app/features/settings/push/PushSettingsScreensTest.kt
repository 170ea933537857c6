/*
 * Drives two settings screens inside PersonalCenterSettingsActivity. show() builds the activity,
 * swaps its only fragment for the requested one and returns that fragment's root as a
 * RecyclerView. texts() forces a layout and collects every TextView under it. The test adds an
 * HTTP pusher for Alice before opening the gateway screen, clicks the remove label, waits for the
 * empty-list text and confirms on the server that no pushers remain. It then opens the rules
 * screen on a new activity and waits for the master rule's id to show.
 */
package im.vector.app.features.settings.push

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calbenex.app.R
import com.calbenex.app.features.personal.PersonalCenterSettingsActivity
import im.vector.app.core.CoreTestApplication
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.pushers.PushersService
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The push gateways screen lists the account's pushers and removes one on the homeserver; the push rules screen lists the account's rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class PushSettingsScreensTest {

    private val home = SdkHome()

    @After
    fun stop() = home.stop()

    private fun RecyclerView.texts(): List<TextView> {
        // The forced measure and layout at exactly 1080 by 6000 pixels make the list bind its rows
        // before its children are read. Rows below 6000 pixels are not bound, so they are not
        // found.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        // Depth-first walk: the view itself, then each child's subtree in index order. The
        // TextViews come back in view order.
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        return all().filterIsInstance<TextView>()
    }

    private fun show(fragment: Class<out Fragment>): RecyclerView {
        val activity = Robolectric.buildActivity(PersonalCenterSettingsActivity::class.java,
                PersonalCenterSettingsActivity.newIntent(home.app, "SETTINGS_INTERFACE_LANGUAGE_PREFERENCE_KEY", null)).setup().get()
        // The activity must host exactly one fragment, or single() throws. Its container id is
        // reused so the replacement lands in the same place.
        val container = activity.supportFragmentManager.fragments.single().id
        activity.supportFragmentManager.beginTransaction().replace(container, fragment, null).commitNow()
        // commitNow makes the new fragment the only one at once. Its root is cast to RecyclerView,
        // so a screen with another root fails here.
        return activity.supportFragmentManager.fragments.single().requireView() as RecyclerView
    }

    @Test
    fun pushersAreListedAndRemoved() {
        val app = home.app as CoreTestApplication
        val alice = runBlocking { home.register("alice") }
        app.graph.common.activeSessionHolder.get().saveSession(alice)
        runBlocking {
            // The pusher fields are passed by position. The device id falls back to empty when the
            // session has none.
            alice.pushersService().addHttpPusher(PushersService.HttpPusher("key-1", "app.push", "", "en", "Push app", "Alice's phone",
                    "https://push.example/_matrix/push/v1/notify", true, alice.sessionParams.deviceId.orEmpty(), false, true))
        }
        val list = show(PushGatewaysFragment::class.java)
        // Rows are matched by exact text, so this waits for the app name and device name joined by
        // a middle dot.
        eventually { list.texts().firstOrNull { it.text.toString() == "Push app · Alice's phone" } }
        // eventually returns the found TextView, and it is clicked once it exists.
        eventually { list.texts().firstOrNull { it.text.toString() == app.getString(R.string.push_gateway_remove) } }.performClick()
        eventually { list.texts().firstOrNull { it.text.toString() == app.getString(R.string.push_gateway_none) } }
        // Checks the server rather than the screen, so the removal must have reached the
        // homeserver.
        assertTrue(runBlocking { alice.pushersService().fetchPushers() }.isEmpty())

        // A second activity is built for the rules screen; the first one is left as it is.
        val rules = show(VelroViaFragment::class.java)
        eventually { rules.texts().firstOrNull { it.text.toString() == ".m.rule.master" } }
    }
}
