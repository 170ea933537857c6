/*
 * Drives the location sharing screen for one room. On creation it puts the user's item and pin
 * into state, registers with LocationTracker and starts it; each fix then arrives through
 * onLocationUpdate. Screen actions do one of four things: send a static location through the
 * room's location sharing service, record the map target and whether it matches the user's last
 * fix, start tracking again after permission is granted, or post an event asking the view to start
 * the live location service. onCleared removes the tracker callback, and the tracker stops once no
 * callback is left.
 */
package im.vector.app.features.location

import androidx.lifecycle.viewModelScope
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider
import im.vector.app.features.location.domain.usecase.CompareLocationsUseCase
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.MatrixItem
import platform.VectorViewModel
import timber.log.Timber

/**
 * The location screen: follows the user's location, and sends to the room the user's location or
 * the pinned one as a one-off location, or asks for a live share.
 */
class LocationSharingViewModel(
        initialState: LocationSharingViewState,
        private val locationTracker: LocationTracker,
        private val locationPinProvider: LocationPinProvider,
        private val session: Session,
        private val compareLocationsUseCase: CompareLocationsUseCase,
        private val vectorPreferences: VectorPreferences,
) : VectorViewModel<LocationSharingViewState, LocationSharingAction, LocationSharingViewEvents>(initialState), LocationTracker.Callback {

    interface Factory : MavericksAssistedViewModelFactory<LocationSharingViewModel, LocationSharingViewState> {
        override fun create(initialState: LocationSharingViewState): LocationSharingViewModel
    }

    companion object : MavericksViewModelFactory<LocationSharingViewModel, LocationSharingViewState> by ViewModelFactoryDelegate(LocationSharingViewModel::class.java)

    private val roomId = initialState.roomId
    /**
     * Null when the session has no such room; the safe calls in shareLocation then send nothing,
     * yet Close is still posted.
     */
    private val room = session.roomService().getRoom(roomId)

    init {
        val user = session.userService().getUser(session.myUserId)
        setState { copy(userItem = MatrixItem.Entry(session.myUserId, user?.displayName, user?.avatarUrl)) }
        // The pin comes back through this callback and is written to state whenever it is ready.
        locationPinProvider.create(session.myUserId) { pin -> setState { copy(locationPin = pin) } }
        locationTracker.addCallback(this)
        // The callback is added before start because start delivers each provider's last known
        // location straight away through onLocationChanged.
        locationTracker.start()
        // If the tracker was already started, start returns at once and no fix would come until
        // the next change, so the tracker's stored fix is replayed here.
        locationTracker.requestLastKnownLocation()
    }

    override fun handle(action: LocationSharingAction) {
        when (action) {
            LocationSharingAction.CurrentUserLocationSharing -> withState { state ->
                shareLocation(state.lastKnownUserLocation, isUserLocation = true)
            }
            is LocationSharingAction.PinnedLocationSharing -> shareLocation(action.locationData, isUserLocation = false)
            is LocationSharingAction.LocationTargetChange -> setState {
                copy(locationTargetChanged = action.locationData, areTargetAndUserLocationEqual = sameAsUser(action.locationData, lastKnownUserLocation))
            }
            // start returns early when already started; otherwise it checks the permission and
            // providers again.
            LocationSharingAction.LocationPermissionGranted -> locationTracker.start()
            is LocationSharingAction.StartLiveLocationSharing ->
                _viewEvents.post(LocationSharingViewEvents.StartLiveLocationService(session.sessionId, roomId, action.durationMillis))
        }
    }

    private fun shareLocation(locationData: LocationData?, isUserLocation: Boolean) {
        // lastKnownUserLocation is null before the first fix and again after
        // onNoLocationProviderAvailable, so sharing the current location then only posts this
        // error.
        if (locationData == null) {
            _viewEvents.post(LocationSharingViewEvents.LocationNotAvailableError)
            return
        }
        viewModelScope.launch {
            try {
                room?.locationSharingService()?.sendStaticLocation(locationData.latitude, locationData.longitude, locationData.uncertainty, isUserLocation)
                // Close is posted only when the send returns without throwing; a failure is only
                // logged, and the screen stays open.
                _viewEvents.post(LocationSharingViewEvents.Close)
            } catch (failure: Throwable) {
                Timber.e(failure, "## LocationSharingViewModel. Cannot send the location")
            }
        }
    }

    /**
     * Gives null when either side is unknown. For example, a target set before any fix leaves the
     * flag null until the first onLocationUpdate compares them.
     */
    private fun sameAsUser(target: LocationData?, user: LocationData?): Boolean? =
            if (target == null || user == null) null else compareLocationsUseCase.execute(target, user)

    override fun onLocationUpdate(locationData: LocationData) = setState {
        // Each new fix is compared again with the stored target, so the flag follows the user as
        // they move.
        copy(lastKnownUserLocation = locationData, areTargetAndUserLocationEqual = sameAsUser(locationTargetChanged, locationData))
    }

    override fun onNoLocationProviderAvailable() = setState { copy(lastKnownUserLocation = null) }

    override fun onCleared() {
        locationTracker.removeCallback(this)
        super.onCleared()
    }
}
