/*
 * Drives the lock screen view model through a PIN code creation and a later check, using the app's
 * own dependency graph built over the application after FakeAndroidKeyStore is installed. Each
 * view model comes from the graph's assisted factory with the configured lock screen state and its
 * mode swapped. A background coroutine forwards its view events into one shared channel, and
 * nextEvent takes them one at a time while running the Robolectric main looper. The CREATE and
 * VERIFY view models share one graph, so the PIN code stored by the first is the one the second
 * checks.
 */
package im.vector.app.features.pin

import android.os.Looper
import com.airbnb.mvrx.Mavericks
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.di.SingletonC
import im.vector.app.features.pin.lockscreen.configuration.LockScreenMode
import im.vector.app.features.pin.lockscreen.ui.AuthMethod
import im.vector.app.features.pin.lockscreen.ui.LockScreenAction
import im.vector.app.features.pin.lockscreen.ui.LockScreenViewEvent
import im.vector.app.features.pin.lockscreen.ui.LockScreenViewModel
import im.vector.app.features.pin.lockscreen.ui.LockScreenViewState
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The lock screen's rules: a new PIN code is typed twice and must match; a PIN code is checked against the stored one. */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class LockScreenViewModelTest {

    private lateinit var graph: SingletonC

    /**
     * Installs FakeAndroidKeyStore and initializes Mavericks before the graph is built, so nothing
     * in the graph runs against the real key store or an uninitialized Mavericks.
     */
    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        Mavericks.initialize(RuntimeEnvironment.getApplication())
        graph = SingletonC(RuntimeEnvironment.getApplication())
    }

    /**
     * The first entry only asks for a confirmation (confirmationFailed = false). A mismatching
     * second entry clears the code with confirmationFailed = true and stores nothing, as the
     * assertion after it checks. The flow then starts over from a first entry.
     */
    @Test
    fun newPinCodeIsConfirmedBeforeItIsStoredThenUnlocks() {
        val create = viewModel(LockScreenMode.CREATE)
        create.handle(LockScreenAction.PinCodeEntered("1357"))
        assertEquals(LockScreenViewEvent.ClearPinCode(confirmationFailed = false), create.nextEvent())
        create.handle(LockScreenAction.PinCodeEntered("1358"))
        assertEquals(LockScreenViewEvent.ClearPinCode(confirmationFailed = true), create.nextEvent())
        assertFalse(graph.crypto.pinCodeHelper.get().isPinCodeAvailable())

        create.handle(LockScreenAction.PinCodeEntered("1357"))
        assertEquals(LockScreenViewEvent.ClearPinCode(confirmationFailed = false), create.nextEvent())
        create.handle(LockScreenAction.PinCodeEntered("1357"))
        assertEquals(LockScreenViewEvent.CodeCreationComplete, create.nextEvent())

        // A second view model on the same graph, in VERIFY mode: a wrong code gives AuthFailure
        // and the code created above gives AuthSuccessful.
        val verify = viewModel(LockScreenMode.VERIFY)
        verify.handle(LockScreenAction.PinCodeEntered("7531"))
        assertEquals(LockScreenViewEvent.AuthFailure(AuthMethod.PIN_CODE), verify.nextEvent())
        verify.handle(LockScreenAction.PinCodeEntered("1357"))
        assertEquals(LockScreenViewEvent.AuthSuccessful(AuthMethod.PIN_CODE), verify.nextEvent())
        assertTrue(graph.crypto.pinCodeHelper.get().isPinCodeAvailable())
    }

    /**
     * One channel for every view model built here, so events arrive in the order they were sent
     * whichever model sent them. UNLIMITED capacity means send never suspends, and the collector
     * never waits on the test.
     */
    private val events = Channel<LockScreenViewEvent>(Channel.UNLIMITED)

    /** A view model whose events are collected from its start, as its fragment does. */
    private fun viewModel(mode: LockScreenMode): LockScreenViewModel {
        @Suppress("UNCHECKED_CAST")
        val factory = graph.viewModelFactories()[LockScreenViewModel::class.java] as MavericksAssistedViewModelFactory<LockScreenViewModel, LockScreenViewState>
        // copy keeps the rest of the graph's lock screen configuration and replaces only the mode.
        val viewModel = factory.create(LockScreenViewState(graph.crypto.lockScreenConfiguration.get().copy(mode = mode)))
        // Collects on Dispatchers.Default, because Robolectric runs the main looper only when the
        // test idles it.
        GlobalScope.launch(Dispatchers.Default) { viewModel.viewEvents.stream().collect { events.send(it) } }
        // Gives the collector time to start before the test handles its first action.
        Thread.sleep(100)
        return viewModel
    }

    /** Waits for the next event, letting the main looper run what the view model posts to it. */
    @Suppress("UnusedReceiverParameter")
    private fun LockScreenViewModel.nextEvent(): LockScreenViewEvent {
        // If no event arrives within 5 seconds, the test fails instead of hanging.
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            // tryReceive returns at once, and getOrNull is null while the channel is empty, so the
            // loop keeps polling.
            events.tryReceive().getOrNull()?.let { return it }
            // Runs whatever the view model has posted to the main looper, which may be what sends
            // the next event.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("No event")
    }
}
