/*
 * Builds OnboardingViewModel as the app does, from the view-model factories of its object graph
 * with a default state, and tests it by handling actions and reading the view events it emits. The
 * events are copied into a channel by a coroutine on the Default dispatcher, and nextEvent takes
 * them out while running the main looper, where the view model posts its work.
 */
package im.vector.app.features.onboarding

import android.os.Looper
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.withState
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.di.SingletonC
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The onboarding's first screen, as its view model takes the splash's buttons, from the app's object graph. */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {

    private lateinit var viewModel: OnboardingViewModel
    /**
     * Unlimited capacity, so the collector's send never suspends while a test is not reading.
     */
    private val events = Channel<OnboardingViewEvents>(Channel.UNLIMITED)

    @Before
    fun setUp() {
        // Mavericks is initialised with the test application before the factory makes the view
        // model.
        Mavericks.initialize(RuntimeEnvironment.getApplication())
        val graph = SingletonC(RuntimeEnvironment.getApplication())
        @Suppress("UNCHECKED_CAST")
        val factory = graph.viewModelFactories()[OnboardingViewModel::class.java] as MavericksAssistedViewModelFactory<OnboardingViewModel, OnboardingViewState>
        viewModel = factory.create(OnboardingViewState())
        // The collector lives in GlobalScope, so it is not tied to the test and keeps running
        // after it.
        GlobalScope.launch(Dispatchers.Default) { viewModel.viewEvents.stream().collect { events.send(it) } }
        // A short pause gives the collector time to start before the first action is handled.
        Thread.sleep(100)
    }

    @Test
    fun getStartedOpensTheUseCaseChoiceOfTheSignUp() {
        viewModel.handle(OnboardingAction.SplashAction.OnGetStarted(OnboardingFlow.SignUp))
        // Get started first dismisses, then opens the use-case choice, in that order, and the
        // state's flow becomes SignUp.
        assertEquals(OnboardingViewEvents.Dismiss, nextEvent())
        assertEquals(OnboardingViewEvents.OpenUseCaseSelection, nextEvent())
        withState(viewModel) { assertEquals(OnboardingFlow.SignUp, it.onboardingFlow) }
    }

    @Test
    fun aHomeserverThatIsNoUrlIsRefused() {
        // A scheme with no host is not taken as a homeserver: a Failure event follows.
        viewModel.handle(OnboardingAction.HomeServerChange.SelectHomeServer("https://"))
        assertTrue(nextEvent() is OnboardingViewEvents.Failure)
    }

    /** Waits for the next event, letting the main looper run what the view model posts to it. */
    private fun nextEvent(): OnboardingViewEvents {
        // Up to five seconds of polling, about every 10 ms plus the looper's work, before the test
        // fails with No event.
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            // tryReceive does not suspend; it gives null when nothing has arrived yet.
            events.tryReceive().getOrNull()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("No event")
    }
}
