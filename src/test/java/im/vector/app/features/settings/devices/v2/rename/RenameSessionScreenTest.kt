package im.vector.app.features.settings.devices.v2.rename

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.Mavericks
import com.calbenex.app.R
import com.google.android.material.textfield.TextInputEditText
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.rageshake.RageShake_Factory
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewViewNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

/** The session overview opens the rename screen; saving a name goes to the signed-in session, and fails without one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class RenameSessionScreenTest {

    @Test
    fun overviewOpensTheRenameFormAndSavingWithoutASessionReportsTheFailure() {
        val app = RuntimeEnvironment.getApplication() as CoreTestApplication
        Mavericks.initialize(app)
        val graph = app.graph
        val overview = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        SessionOverviewViewNavigator().goToRenameSession(overview, "DEVICEA")
        val intent = shadowOf(overview).nextStartedActivity
        assertEquals(RenameSessionActivity::class.java.name, intent.component?.className)

        val controller = Robolectric.buildActivity(RenameSessionActivity::class.java, intent)
        // Navigator and rage shake are not in the app's graph yet: the activity gets them here
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Navigator::class.java)) { _, _, _ -> null } as Navigator
        controller.get().navigator = navigator
        controller.get().rageShake = RageShake_Factory.newInstance(controller.get(), graph.core.bugReporter.get(), navigator,
                graph.common.activeSessionHolder.get(), graph.common.vectorPreferences.get())
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.fragments.single() as RenameSessionFragment
        val root = fragment.requireView()
        assertEquals(app.getString(R.string.device_manager_session_rename), root.findViewById<android.widget.TextView>(R.id.session_title_text).text.toString())
        root.findViewById<TextInputEditText>(R.id.session_text_input).setText("Work laptop")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        root.findViewById<android.widget.Button>(R.id.session_action_button).performClick()
        val deadline = System.currentTimeMillis() + 5_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }
}
