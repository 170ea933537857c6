/*
 * Turns one user's live location into the row state of the map. It reads the user's name and
 * avatar from the active session, asks for the user's pin, and marks whether the user is the
 * session's own user.
 */
package im.vector.app.features.location.live.map

import android.graphics.drawable.Drawable
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider
import im.vector.app.features.location.LocationData
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/** Makes the view state of a user's live share, with the pin of the user; the user's own share can be stopped from the map. */
class UserLiveLocationViewStateMapper @Inject constructor(
        private val locationPinProvider: LocationPinProvider,
        private val activeSessionHolder: ActiveSessionHolder,
) {

    fun map(userId: String, locationData: LocationData, endOfLiveTimestampMillis: Long?, locationTimestampMillis: Long?): UserLiveLocationViewState {
        // With no session or an unknown user, the row falls back to the bare id with no name or
        // avatar.
        val user = activeSessionHolder.getSafeActiveSession()?.userService()?.getUser(userId)
        var pin: Drawable? = null
        // The returned state holds the pin only if create calls back before it returns; a later
        // callback leaves pinDrawable null.
        locationPinProvider.create(userId) { pin = it }
        return UserLiveLocationViewState(
                matrixItem = MatrixItem.Entry(userId, user?.displayName, user?.avatarUrl),
                pinDrawable = pin,
                locationData = locationData,
                endOfLiveTimestampMillis = endOfLiveTimestampMillis,
                locationTimestampMillis = locationTimestampMillis,
                showStopSharingButton = userId == activeSessionHolder.getSafeActiveSession()?.myUserId,
        )
    }
}
