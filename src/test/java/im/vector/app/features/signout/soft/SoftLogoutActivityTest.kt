/*
 * Expires Bob's token on the server and follows the app through the screens that result.
 * HomeActivity starts MainActivity, which starts SoftLogoutActivity; each is built by hand from
 * the intent the previous one started. The password form is found, checked to sit within the
 * window, filled and submitted. The app must then start HomeActivity again with a session that
 * keeps Bob's device id, has a new access token, and whose token the server marks as never
 * expiring.
 */
package im.vector.app.features.signout.soft

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC
import im.vector.app.features.MainActivity
import im.vector.app.features.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A token that reached its expiry is refused softly: the app asks for the password and the same device signs in again. */
@RunWith(RobolectricTestRunner::class)
class SoftLogoutActivityTest {
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    /**
     * Polls the activity's started intents until one targets the class. nextStartedActivity
     * consumes each intent it returns, so intents for other classes are dropped while waiting.
     */
    private fun nextScreen(activity: Activity, className: String): Intent = eventually {
        shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == className }
    }

    private fun View.all(): List<View> {
        if (this is androidx.recyclerview.widget.RecyclerView) {
            // RecyclerViews are measured and laid out at 1080 by 4000 before being walked, so
            // their rows exist as children. Other views are walked as they are.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }
        return listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
    }

    @Test
    fun anExpiredTokenIsRenewedWithThePassword() {
        val app = RuntimeEnvironment.getApplication()
        // The Hilt application component is cast to SingletonC to reach the app graph directly.
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC
        val bob = runBlocking { home.register("bob") }
        graph.common.activeSessionHolder.get().saveSession(bob)
        // HomeActivity is set up first so that nextScreen can read the intent it starts.
        val homeActivity = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app, firstStartMainActivity = false)).setup().get()
        val state = home.server.state
        val oldToken = bob.sessionParams.credentials.accessToken
        // A tokenValidUntil of 0 makes Bob's current token expired on the server. Every access to
        // state here is synchronized on it.
        synchronized(state) { state.deviceByToken(oldToken)!!.tokenValidUntil = 0 }
        // The sync starts only after the expiry, so its requests use the expired token.
        bob.startSync(true)

        // The sync is refused softly: the app restarts and opens the soft logout, keeping the session's data.
        val main = Robolectric.buildActivity(MainActivity::class.java, nextScreen(homeActivity, MainActivity::class.java.name)).setup().get()
        val softLogout = Robolectric.buildActivity(SoftLogoutActivity::class.java, nextScreen(main, SoftLogoutActivity::class.java.name)).setup().get()
        // Drains the main looper so the new activity's posted work runs before its fragments are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val form = softLogout.supportFragmentManager.fragments.single { it is SoftLogoutFragment }.requireView()
        // Waits for a password field that has been laid out with a non-zero height.
        val password = eventually { form.all().filterIsInstance<EditText>().firstOrNull()?.takeIf { it.height > 0 } }
        // The form is in view, not pushed below the screen by other views.
        assertTrue(IntArray(2).also { password.getLocationInWindow(it) }[1] + password.height <= softLogout.window.decorView.height)
        password.setText("pass-bob")
        // The submit button is matched by id and must be enabled, which is waited for after the
        // password is entered.
        eventually { form.all().filterIsInstance<Button>().firstOrNull { it.id == resources.R.id.itemLoginPasswordFormSubmit && it.isEnabled } }.performClick()

        nextScreen(softLogout, HomeActivity::class.java.name)
        val session = graph.common.activeSessionHolder.get().getActiveSession()
        // The same device id shows the session was renewed rather than replaced by a new login.
        assertEquals(bob.sessionParams.deviceId, session.sessionParams.deviceId)
        assertNotEquals(oldToken, session.sessionParams.credentials.accessToken)
        // The server stores Long.MAX_VALUE as the new token's expiry.
        assertEquals(Long.MAX_VALUE, synchronized(state) { state.deviceByToken(session.sessionParams.credentials.accessToken)!!.tokenValidUntil })
    }
}
