package im.vector.app.features.location.live.map

import android.graphics.drawable.Drawable
import im.vector.app.features.location.LocationData
import org.gallarel.android.sdk.api.util.MatrixItem

/** A user who shares their live location in the room: where they were last, since when, and until when. */
data class UserLiveLocationViewState(
        val matrixItem: MatrixItem,
        val pinDrawable: Drawable?,
        val locationData: LocationData,
        val endOfLiveTimestampMillis: Long?,
        val locationTimestampMillis: Long?,
        val showStopSharingButton: Boolean,
)
