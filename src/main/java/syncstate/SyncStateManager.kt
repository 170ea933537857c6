package syncstate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.gallarel.android.sdk.api.session.sync.InitialSyncStep
import org.gallarel.android.sdk.api.session.sync.SyncState

/** Where the sync of a session stands, and the step of its first sync. */
class SyncStateManager {
    private val state = MutableStateFlow<SyncState>(SyncState.Default)
    private val initialStep = MutableStateFlow<InitialSyncStep?>(null)

    val syncState: StateFlow<SyncState> get() = state
    val initialSyncStep: StateFlow<InitialSyncStep?> get() = initialStep

    fun update(newState: SyncState) {
        state.value = newState
    }

    fun setInitialSyncStep(step: InitialSyncStep?) {
        initialStep.value = step
    }
}
