/*
 * Drives the room profile. It records whether shortcuts can be made, keeps the room summary
 * current from the room's live summary, and handles the leave and shortcut actions. Outcomes leave
 * as view events, not state. The exception is isLoading, which stays true while a leave is
 * running.
 */
package im.vector.app.features.roomprofile

import androidx.lifecycle.asFlow
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.analytics.plan.Interaction
import im.vector.app.features.home.ShortcutCreator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session2
import platform.VectorViewModel
import resources.StringProvider

/** Shows a room's profile as the sync keeps its summary, and leaves the room or pins it to the launcher on demand. */
class RoomProfileViewModel @AssistedInject constructor(
        @Assisted private val initialState: RoomProfileViewState,
        private val stringProvider: StringProvider,
        private val shortcutCreator: ShortcutCreator,
        private val session: Session2,
        private val analyticsTracker: AnalyticsTracker
) : VectorViewModel<RoomProfileViewState, RoomProfileAction, RoomProfileViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomProfileViewModel, RoomProfileViewState> {
        override fun create(initialState: RoomProfileViewState): RoomProfileViewModel
    }

    companion object : MavericksViewModelFactory<RoomProfileViewModel, RoomProfileViewState> by ViewModelFactoryDelegate(RoomProfileViewModel::class.java)

    /**
     * This is null when the session does not know the room. Then no summary ever arrives, and the
     * profile shows only its toolbar.
     */
    private val room = session.roomService().getRoom(initialState.roomId)

    init {
        setState { copy(canCreateShortcut = shortcutCreator.canCreateShortcut()) }
        /**
         * Empty optionals are skipped, so roomSummary keeps its last loaded value.
         */
        room?.getRoomSummaryLive()?.asFlow()
                ?.onEach { summary -> summary.getOrNull()?.let { setState { copy(roomSummary = Success(it)) } } }
                ?.launchIn(viewModelScope)
    }

    override fun handle(action: RoomProfileAction) {
        when (action) {
            RoomProfileAction.LeaveRoom -> leaveRoom()
            // Before the summary loads, a shortcut request does nothing. Afterwards the shortcut
            // is built from the current summary and posted for the fragment to pin.
            RoomProfileAction.CreateShortcut -> withState { state ->
                state.roomSummary()?.let { _viewEvents.post(RoomProfileViewEvents.OnShortcutReady(shortcutCreator.create(it))) }
            }
        }
    }

    /**
     * Records the interaction, shows progress, then leaves the room in the view model's scope.
     * Success or failure is posted as an event, and the fragment finishes the activity or shows a
     * toast.
     */
    private fun leaveRoom() {
        analyticsTracker.capture(Interaction("RoomProfileLeave"))
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            try {
                session.roomService().leaveRoom(initialState.roomId)
                _viewEvents.post(RoomProfileViewEvents.OnLeaveRoomSuccess)
            } catch (failure: Throwable) {
                _viewEvents.post(RoomProfileViewEvents.Failure(failure))
            }
            // This runs after either branch, because the catch takes every Throwable, so the
            // progress bar always clears.
            setState { copy(isLoading = false) }
        }
    }
}
