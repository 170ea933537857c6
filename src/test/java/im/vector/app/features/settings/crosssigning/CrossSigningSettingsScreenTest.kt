package im.vector.app.features.settings.crosssigning

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.commitNow
import com.calbenex.app.R
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewActivity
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

/** The cross-signing settings of a new account: not set up, then set up from the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class CrossSigningSettingsScreenTest {
    private val app = RuntimeEnvironment.getApplication() as CoreTestApplication
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theScreenSetsUpCrossSigning() {
        val bob = runBlocking { home.register("bob") }
        app.graph.common.activeSessionHolder.get().saveSession(bob)
        val activity = Robolectric.buildActivity(SessionOverviewActivity::class.java, SessionOverviewActivity.newIntent(app, bob.sessionParams.deviceId!!)).setup().get()
        val fragment = CrossSigningSettingsFragment()
        activity.supportFragmentManager.commitNow { replace(android.R.id.content, fragment) }

        eventually { find(fragment.requireView(), app.getString(R.string.cross_signing_settings_not_set_up)) }
        var row: View = find(fragment.requireView(), app.getString(R.string.cross_signing_settings_set_up))!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        eventually { find(fragment.requireView(), app.getString(R.string.cross_signing_settings_enabled)) }
    }
}
