/*
 * Holds the state for a room's live location map. refresh reads the current shares through
 * GetListOfUserLiveLocationUseCase, stores them, and shows the ended banner when none remain.
 * refresh runs on creation, on the Refresh action, after a stop attempt, and whenever the bound
 * LocationSharingServiceConnection reports the service running or stopped. Stop failures and
 * service errors are posted as Error events for the fragment to toast. The connection is unbound
 * in onCleared.
 */
package im.vector.app.features.location.live.map

import androidx.lifecycle.viewModelScope
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.location.live.StopLiveLocationShareUseCase
import im.vector.app.features.location.live.tracking.LocationSharingServiceConnection
import kotlinx.coroutines.launch
import platform.VectorViewModel

/** The map of a room's live shares: who shares, where they were last; the user may stop their own share. */
class LiveLocationMapViewModel(
        initialState: LiveLocationMapViewState,
        private val getListOfUserLiveLocationUseCase: GetListOfUserLiveLocationUseCase,
        private val locationSharingServiceConnection: LocationSharingServiceConnection,
        private val stopLiveLocationShareUseCase: StopLiveLocationShareUseCase,
) : VectorViewModel<LiveLocationMapViewState, LiveLocationMapAction, LiveLocationMapViewEvents>(initialState),
        LocationSharingServiceConnection.Callback {

    interface Factory : MavericksAssistedViewModelFactory<LiveLocationMapViewModel, LiveLocationMapViewState> {
        override fun create(initialState: LiveLocationMapViewState): LiveLocationMapViewModel
    }

    companion object : MavericksViewModelFactory<LiveLocationMapViewModel, LiveLocationMapViewState> by ViewModelFactoryDelegate(LiveLocationMapViewModel::class.java)

    private val roomId = initialState.roomId

    init {
        // Binding registers this model for the service callbacks below, each of which refreshes or
        // reports an error.
        locationSharingServiceConnection.bind(this)
        refresh()
    }

    override fun handle(action: LiveLocationMapAction) {
        when (action) {
            LiveLocationMapAction.Refresh -> refresh()
            is LiveLocationMapAction.SelectUser -> setState { copy(selectedUserId = action.userId) }
            LiveLocationMapAction.StopSharing -> viewModelScope.launch {
                // runCatching turns a thrown failure into an Error event, and the Boolean result
                // is ignored; refresh runs either way.
                val result = runCatching { stopLiveLocationShareUseCase.execute(roomId) }
                result.exceptionOrNull()?.let { _viewEvents.post(LiveLocationMapViewEvents.Error(it)) }
                refresh()
            }
        }
    }

    private fun refresh() {
        val userLocations = getListOfUserLiveLocationUseCase.execute(roomId)
        // An empty list, whether the room is missing or every share has expired, turns on the
        // ended banner.
        setState { copy(userLocations = userLocations, showLocationSharingEndedBanner = userLocations.isEmpty()) }
    }

    /**
     * The room ids are ignored, so any change in the service's rooms refreshes this room.
     */
    override fun onLocationServiceRunning(roomIds: Set<String>) = refresh()

    override fun onLocationServiceStopped() = refresh()

    override fun onLocationServiceError(error: Throwable) = _viewEvents.post(LiveLocationMapViewEvents.Error(error))

    override fun onCleared() {
        locationSharingServiceConnection.unbind(this)
        super.onCleared()
    }
}
