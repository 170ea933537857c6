/*
 * Holds what the live-location map of one room shows: the users sharing there, the one the map is
 * centred on, and the sharing-ended banner. The state changes through the actions below, and
 * errors go out as one-shot events.
 */
package im.vector.app.features.location.live.map

import android.os.Parcelable
import com.airbnb.mvrx.MavericksState
import kotlinx.parcelize.Parcelize
import platform.SpaceIntent

@Parcelize
data class LiveLocationMapViewArgs(
        val roomId: String,
        val title: String? = null,
) : Parcelable

data class LiveLocationMapViewState(
        val roomId: String,
        val title: String? = null,
        val userLocations: List<UserLiveLocationViewState> = emptyList(),
        /** The user the map is centred on. */
        val selectedUserId: String? = null,
        val showLocationSharingEndedBanner: Boolean = false,
) : MavericksState {

    /**
     * Mavericks builds the first state from the screen's args, so the list starts empty and nobody
     * is selected.
     */
    constructor(args: LiveLocationMapViewArgs) : this(roomId = args.roomId, title = args.title)

    /**
     * Falls back to the first user when the selected id is null or no longer listed, and is null
     * only when the list is empty.
     */
    val selectedUserLocation: UserLiveLocationViewState?
        get() = userLocations.firstOrNull { it.matrixItem.id == selectedUserId } ?: userLocations.firstOrNull()
}

sealed class LiveLocationMapAction : SpaceIntent {
    object Refresh : LiveLocationMapAction()
    data class SelectUser(val userId: String) : LiveLocationMapAction()
    object StopSharing : LiveLocationMapAction()
}

sealed class LiveLocationMapViewEvents {
    data class Error(val error: Throwable) : LiveLocationMapViewEvents()
}
