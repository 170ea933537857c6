/*
 * Keeps the preview's state: where the pin is and who owns it, read once from the
 * LocationSharingArgs, and whether the map failed to load. Its only action sets that flag, which
 * the fragment turns into the error view; nothing here resets it.
 */
package im.vector.app.features.location.preview

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.location.LocationData
import im.vector.app.features.location.LocationSharingArgs
import im.vector.app.features.location.toLocationData
import platform.SpaceIntent
import platform.VectorViewModel

data class LocationPreviewViewState(
        val pinLocationData: LocationData? = null,
        val pinUserId: String? = null,
        val loadingMapHasFailed: Boolean = false
) : MavericksState {

    /**
     * A null result from toLocationData leaves the fragment with no map to render.
     */
    constructor(args: LocationSharingArgs) : this(pinLocationData = args.previewGeoUri.toLocationData(), pinUserId = args.locationOwnerId)
}

sealed interface LocationPreviewAction : SpaceIntent {
    object ShowMapLoadingError : LocationPreviewAction
}

/** The preview of a location shared in a room: where the pin is, and whether its map could be loaded. */
class LocationPreviewViewModel(
        initialState: LocationPreviewViewState
) : VectorViewModel<LocationPreviewViewState, LocationPreviewAction, Unit>(initialState) {

    /**
     * Assisted factory that creates this view model from its initial state.
     */
    interface Factory : MavericksAssistedViewModelFactory<LocationPreviewViewModel, LocationPreviewViewState> {
        override fun create(initialState: LocationPreviewViewState): LocationPreviewViewModel
    }

    /**
     * Mavericks looks up the companion to create the view model, and the delegate does that for
     * this class.
     */
    companion object : MavericksViewModelFactory<LocationPreviewViewModel, LocationPreviewViewState> by ViewModelFactoryDelegate(
            LocationPreviewViewModel::class.java
    )

    override fun handle(action: LocationPreviewAction) {
        when (action) {
            LocationPreviewAction.ShowMapLoadingError -> setState { copy(loadingMapHasFailed = true) }
        }
    }
}
