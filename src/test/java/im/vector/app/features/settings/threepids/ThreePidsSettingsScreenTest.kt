/*
 * Opens the emails and phone numbers fragment inside PersonalCenterSettingsActivity and drives it
 * only through its views. views() lays the list out and flattens its view tree; click() waits for
 * an enabled TextView with the exact text and clicks it. The steps run in a fixed order. Open the
 * add form, enter a malformed value and expect the invalid message. Enter a valid address and
 * expect the link-sent message. Open the mailed link from the server's outbox and continue. Poll
 * the profile service until the address appears. Finally delete it and poll until the list is
 * empty.
 */
package im.vector.app.features.settings.threepids

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbenex.app.R
import com.calbenex.app.features.personal.PersonalCenterSettingsActivity
import im.vector.app.core.CoreTestApplication
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.profile.ThreePid
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL

/** The emails and phone numbers screen: a wrong address is refused at the form; a valid one is added once its link is opened, then removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class ThreePidsSettingsScreenTest {

    private val home = SdkHome()

    @After
    fun stop() = home.stop()

    private fun RecyclerView.views(): List<View> {
        // Exact measure and layout at 1080 by 6000 so rows are bound before searching. Views below
        // that height are not returned.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        return all()
    }

    private fun RecyclerView.click(text: String) =
            eventually { views().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && it.isEnabled } }.performClick()

    @Test
    fun addingAnEmailWaitsForItsLinkAndRemovingItTakesItOut() {
        val app = home.app as CoreTestApplication
        val alice = runBlocking { home.register("alice") }
        app.graph.common.activeSessionHolder.get().saveSession(alice)
        val activity = Robolectric.buildActivity(PersonalCenterSettingsActivity::class.java,
                PersonalCenterSettingsActivity.newIntent(app, "SETTINGS_INTERFACE_LANGUAGE_PREFERENCE_KEY", null)).setup().get()
        activity.supportFragmentManager.beginTransaction()
                .replace(activity.supportFragmentManager.fragments.single().id, ThreePidsSettingsFragment::class.java, null).commitNow()
        val list = activity.supportFragmentManager.fragments.single().requireView() as RecyclerView

        list.click(app.getString(R.string.settings_three_pid_add_email))
        // The first EditText in view order is taken as the address field.
        eventually { list.views().filterIsInstance<EditText>().firstOrNull() }.setText("not-an-address")
        list.click(app.getString(R.string.settings_discovery_continue))
        // Seeing the invalid-address message is the check that the form refused the value.
        eventually { list.views().filterIsInstance<TextView>().firstOrNull { it.text.toString() == app.getString(R.string.settings_three_pid_invalid_email) } }

        // The same first EditText is reused for the valid address.
        eventually { list.views().filterIsInstance<EditText>().firstOrNull() }.setText("alice@example.org")
        list.click(app.getString(R.string.settings_discovery_continue))
        eventually { list.views().filterIsInstance<TextView>().firstOrNull { it.text.toString() == app.getString(R.string.settings_three_pid_link_sent) } }
        // The outbox holds pairs of recipient and link. last picks the newest link sent to this
        // address, and readText performs the request that opens it.
        URL(home.server.state.outbox.last { it.first == "alice@example.org" }.second).readText()
        // Continue is pressed only after the link has been opened.
        list.click(app.getString(R.string.settings_discovery_continue))
        // Each retry refreshes from the server before reading the local list, so the loop ends
        // only once the server reports the address.
        eventually { runBlocking { alice.profileService().refreshThreePids() }; alice.profileService().getThreePids().takeIf { it.isNotEmpty() } }
        assertEquals(listOf(ThreePid.Email("alice@example.org")), alice.profileService().getThreePids())

        // At this point there is only one address, so the first delete label found belongs to it.
        list.click(app.getString(R.string.settings_three_pid_delete))
        // Same refresh-then-read poll, ending once no addresses remain.
        eventually { runBlocking { alice.profileService().refreshThreePids() }; alice.profileService().getThreePids().takeIf { it.isEmpty() } }
    }
}
