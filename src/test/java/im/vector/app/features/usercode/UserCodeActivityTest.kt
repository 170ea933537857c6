/*
 * Runs UserCodeActivity under Robolectric for a user freshly registered on the loopback
 * homeserver. The user's session goes into the app's active session holder before the activity is
 * built from the intent that newIntent makes. The caption text read from the screen is then used
 * twice: it must contain the user id, and it is the value expected inside the shared text. Between
 * those checks the test scrolls the code's screen to its end and measures where the Copy button
 * sits, then clicks Share and unwraps the chooser intent that was started.
 */
package im.vector.app.features.usercode

import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.calbenex.app.R
import im.vector.app.core.CoreTestApplication
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The user's code, as the personal center opens it: the QR code of the link to the user, and its sharing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class UserCodeActivityTest {
    private val app = RuntimeEnvironment.getApplication() as CoreTestApplication
    /**
     * JUnit builds a new instance for each test, so each test gets its own SdkHome and server.
     */
    private val home = SdkHome()

    /**
     * Cancels pending work and stops the server after each test, so nothing carries over into the
     * next one.
     */
    @After fun tearDown() = home.stop()

    @Test
    fun theCodeShowsTheLinkToTheUserAndSharesIt() {
        // register is a suspend function, so runBlocking is needed to call it from this
        // non-suspending test.
        val bob = runBlocking { home.register("bob") }
        app.graph.common.activeSessionHolder.get().saveSession(bob)
        // setup() takes the activity through create, start and resume, so its views exist when the
        // lookups below run.
        val activity = Robolectric.buildActivity(UserCodeActivity::class.java, UserCodeActivity.newIntent(app, bob.myUserId, R.string.my_qr_code)).setup().get()

        // takeIf turns an empty caption into null, which keeps eventually polling; the first
        // non-empty text becomes the link.
        val link = eventually { activity.findViewById<TextView>(R.id.captionText).text.toString().takeIf { it.isNotEmpty() } }
        assertTrue(link.contains(bob.myUserId))
        assertTrue(activity.findViewById<ImageView>(R.id.qrCodeView).drawable != null)
        // Scrolled to its end, the code's screen shows its Copy button above the window's bottom edge
        val copy = activity.findViewById<Button>(R.id.copyButton)
        (copy.parent.parent as ScrollView).let { it.scrollTo(0, it.getChildAt(0).height - it.height) }
        // Runs the main looper so the scroll and any layout pass it triggers are applied before
        // the button is measured.
        ShadowLooper.idleMainLooper()
        // getLocationInWindow writes [x, y] into the array, and index 1 is the button's top; for
        // example, top 1700 plus height 120 gives a bottom of 1820, which must not exceed the
        // decor view's height.
        assertTrue(IntArray(2).also { copy.getLocationInWindow(it) }[1] + copy.height <= activity.window.decorView.height)

        activity.findViewById<Button>(R.id.shareButton).performClick()
        // The share click starts a chooser, which is polled for because it may be started after
        // the click returns.
        val chooser = eventually { shadowOf(activity).nextStartedActivity }
        // The chooser wraps the real send intent in EXTRA_INTENT; !! fails the test if the chooser
        // has none.
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The expected text is the same string resource formatted with the link read at 41.
        assertEquals(app.getString(R.string.user_code_share_text, link), shared.getStringExtra(Intent.EXTRA_TEXT))
    }
}
