package im.vector.app.features

import android.content.Intent
import android.os.Looper
import im.vector.app.features.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start, from the launcher: with nobody signed in it opens the onboarding and goes away. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun withoutSessionTheStartOpensTheOnboarding() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        var next: Intent? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity ?: run { Thread.sleep(20); null }
            if (next != null) break
        }
        assertEquals(OnboardingActivity::class.java.name, next?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
