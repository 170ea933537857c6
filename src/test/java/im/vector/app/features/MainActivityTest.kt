package im.vector.app.features

import android.app.Activity
import android.content.Intent
import android.os.Looper
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.onboarding.OnboardingActivity
import im.vector.app.features.pin.FakeAndroidKeyStore
import im.vector.app.features.signout.hard.SignedOutActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start, from the launcher: MainActivity opens the onboarding with nobody signed in, the home with a session, and goes away. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    private fun nextScreen(activity: Activity): Intent? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun withoutSessionTheStartOpensTheOnboarding() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        assertEquals(OnboardingActivity::class.java.name, nextScreen(activity)?.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withASessionTheStartOpensTheHome() {
        val app = RuntimeEnvironment.getApplication()
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC
        graph.common.activeSessionHolder.get().saveSession(runBlocking { home.register("bob") })
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val next = nextScreen(activity)
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        val homeActivity = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(homeActivity.isFinishing)
    }

    @Test
    fun anotherAppAskingToClearTheCredentialsDoesNotSignTheUserOut() {
        FakeAndroidKeyStore.install() // signing out would delete the lock screen's key
        val app = RuntimeEnvironment.getApplication()
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC
        graph.common.activeSessionHolder.get().saveSession(runBlocking { home.register("bob") })
        // Another app starts the exported launcher activity with the start arguments that sign out, but not from restartApp.
        val intent = Intent(Intent.ACTION_MAIN).setClassName(app, MainActivity::class.java.name)
                .putExtra("EXTRA_ARGS", MainActivityArgs(clearCredentials = true))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertEquals(HomeActivity::class.java.name, nextScreen(activity)?.component?.className)
        assertTrue(graph.common.activeSessionHolder.get().hasActiveSession())
    }

    @Test
    fun aSessionTheServerNoLongerKnowsIsSignedOut() {
        FakeAndroidKeyStore.install() // signing out deletes the lock screen's key
        val app = RuntimeEnvironment.getApplication()
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC
        val bob = runBlocking { home.register("bob") }
        graph.common.activeSessionHolder.get().saveSession(bob)
        val homeActivity = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app, firstStartMainActivity = false)).setup().get()
        bob.startSync(true)
        val state = home.server.state
        synchronized(state) { state.removeDevice(state.deviceByToken(bob.sessionParams.credentials.accessToken)!!) }
        // The home's next request is refused: the app restarts, signs the user out here and says so.
        val restart = (1..10).firstNotNullOfOrNull { nextScreen(homeActivity)?.takeIf { it.component?.className == MainActivity::class.java.name } }
        val main = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        // The home may have restarted the app once more, for a second refused request: the screen after that is the one asked for.
        assertEquals(SignedOutActivity::class.java.name, (1..10).firstNotNullOfOrNull { nextScreen(main)?.takeIf { it.component?.className != MainActivity::class.java.name } }?.component?.className)
        assertFalse(graph.common.activeSessionHolder.get().hasActiveSession())
    }
}
