package im.vector.app.features.location

import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.airbnb.mvrx.MavericksState
import kotlinx.parcelize.Parcelize
import org.gallarel.android.sdk.api.util.MatrixItem
import platform.SpaceIntent

@Parcelize
data class LocationSharingArgs(
        val roomId: String,
        /** A location (a geo URI) to show rather than one to share. */
        val previewGeoUri: String? = null,
        /** The user whose location it is, for the pin; null for a place. */
        val locationOwnerId: String? = null,
) : Parcelable

data class LocationSharingViewState(
        val roomId: String,
        val userItem: MatrixItem? = null,
        val lastKnownUserLocation: LocationData? = null,
        /** The location the map is centred on, when it is not the user's. */
        val locationTargetChanged: LocationData? = null,
        val areTargetAndUserLocationEqual: Boolean? = null,
        val locationPin: Drawable? = null,
        val canShareLiveLocation: Boolean = true,
) : MavericksState {

    constructor(args: LocationSharingArgs) : this(roomId = args.roomId)

    /** Where the map is centred: the chosen target, else the user's last location. */
    val mapTarget: LocationData?
        get() = locationTargetChanged ?: lastKnownUserLocation
}

sealed class LocationSharingAction : SpaceIntent {
    object CurrentUserLocationSharing : LocationSharingAction()
    data class PinnedLocationSharing(val locationData: LocationData?) : LocationSharingAction()
    data class LocationTargetChange(val locationData: LocationData) : LocationSharingAction()
    object LocationPermissionGranted : LocationSharingAction()
    data class StartLiveLocationSharing(val durationMillis: Long) : LocationSharingAction()
}

sealed class LocationSharingViewEvents {
    object Close : LocationSharingViewEvents()
    object LocationNotAvailableError : LocationSharingViewEvents()
    data class StartLiveLocationService(val sessionId: String, val roomId: String, val durationMillis: Long) : LocationSharingViewEvents()
}
