/*
 * Runs the lock end to end through real activities. With the PIN code flag set and a code created,
 * a resume locks the app. Opening a screen then starts the PIN activity, and characters typed into
 * its code view are checked against the stored code. The test uses the application's own graph, so
 * the locker and the store it checks are the ones the activities use. Because the view model
 * answers from its own thread, waitUntil polls while idling the main looper.
 */
package im.vector.app.features.pin

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import com.airbnb.mvrx.Mavericks
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.pin.lockscreen.views.LockScreenCodeView
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.settings.font.FontScaleSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The PIN screen as the lock opens it: a wrong PIN code counts down the attempts, the right one unlocks the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class PinScreenTest {

    @Test
    fun lockedAppAsksForThePinCodeAndTheRightOneUnlocksIt() {
        // Installed before the PIN code is created, so its key is made in FakeAndroidKeyStore.
        FakeAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as CoreTestApplication
        Mavericks.initialize(app)
        val graph = app.graph
        PreferenceManager.getDefaultSharedPreferences(app).edit { putBoolean(VectorPreferences.SETTINGS_SECURITY_USE_FLAG_PIN_CODE, true) }
        graph.crypto.pinCodeHelper.get().createPinCode("1357")
        val locker = graph.crypto.pinLocker.get()
        // Resuming with the flag set and a PIN code stored puts the locker in LOCKED before any
        // screen opens.
        locker.onResume(ProcessLifecycleOwner.get())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PinLocker.State.LOCKED, locker.getLiveState().value)

        // Any screen of the locked app opens the PIN screen
        val screen = Robolectric.buildActivity(FontScaleSettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Builds the PIN activity from the intent the settings screen started, since Robolectric
        // records started intents instead of launching them.
        val activity = Robolectric.buildActivity(PinActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The code view is found by walking the whole view tree, so the test does not depend on
        // any view id.
        val codeView = activity.window.decorView.findCodeView()!!
        "2468".forEach { codeView.onCharInput(it) }
        waitUntil { graph.crypto.pinCodeStore.get().getRemainingPinCodeAttemptsNumber() < SharedPrefPinCodeStore.MAX_PIN_CODE_ATTEMPTS_NUMBER }
        assertEquals(SharedPrefPinCodeStore.MAX_PIN_CODE_ATTEMPTS_NUMBER - 1, graph.crypto.pinCodeStore.get().getRemainingPinCodeAttemptsNumber())
        assertFalse(activity.isFinishing)

        "1357".forEach { codeView.onCharInput(it) }
        waitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(PinLocker.State.UNLOCKED, locker.getLiveState().value)
        assertEquals(SharedPrefPinCodeStore.MAX_PIN_CODE_ATTEMPTS_NUMBER, graph.crypto.pinCodeStore.get().getRemainingPinCodeAttemptsNumber())
    }

    /** The view model answers from its own thread: the main looper runs until [done] or 5 s. */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle after the loop, so work posted just before done() became true also runs.
        // On timeout it returns without failing, and the assertions that follow catch it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search that returns the first LockScreenCodeView in child order, or null when
     * the tree holds none.
     */
    private fun View.findCodeView(): LockScreenCodeView? = when (this) {
        is LockScreenCodeView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findCodeView() }
        else -> null
    }
}
