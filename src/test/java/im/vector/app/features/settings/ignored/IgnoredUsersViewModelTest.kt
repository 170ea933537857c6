/*
 * Registers Alice and Bob on the SdkHome server, has Alice ignore Bob, then builds the
 * ignored-users view model from the factory map in the app graph. It checks that the view state
 * lists exactly Bob's id, and that un-ignoring him empties both the state and Alice's list from
 * the user service. The order matters: the ignore is awaited, then Alice is saved as the active
 * session, and only then is the view model created.
 */
package im.vector.app.features.settings.ignored

import com.airbnb.mvrx.withState
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ignored users' view model, from the app's graph: it lists whom the account ignores, and un-ignoring one takes them out on the homeserver. */
@RunWith(RobolectricTestRunner::class)
class IgnoredUsersViewModelTest {

    /**
     * Each test instance gets its own home, which stop() shuts down after the test.
     */
    private val home = SdkHome()

    @After
    fun stop() = home.stop()

    @Test
    fun unIgnoringTakesTheUserOut() {
        val alice = runBlocking { home.register("alice") }
        val bob = runBlocking { home.register("bob") }
        runBlocking { alice.userService().ignoreUserIds(listOf(bob.myUserId)) }
        // eventually retries until the block returns non-null. takeIf turns an empty list into
        // null, so this waits until the ignore shows locally.
        eventually { alice.userService().getIgnoredUsers().takeIf { it.isNotEmpty() } }
        home.graph.common.activeSessionHolder.get().saveSession(alice)
        @Suppress("UNCHECKED_CAST")
        val factory = home.graph.viewModelFactories()[IgnoredUsersViewModel::class.java] as MavericksAssistedViewModelFactory<IgnoredUsersViewModel, IgnoredUsersViewState>
        val viewModel = factory.create(IgnoredUsersViewState())
        // Earlier states may still hold an empty list, so the state is polled until non-empty and
        // then compared with exactly one id.
        assertEquals(listOf(bob.myUserId), eventually { withState(viewModel) { state -> state.ignoredUsers.map { it.userId }.takeIf { it.isNotEmpty() } } })

        viewModel.handle(IgnoredUsersAction.UnIgnore(bob.myUserId))
        // Waits for the state to empty, so the service list read next comes after the un-ignore.
        eventually { withState(viewModel) { state -> state.ignoredUsers.takeIf { it.isEmpty() } } }
        assertEquals(emptyList<String>(), alice.userService().getIgnoredUsers().map { it.userId })
    }
}
