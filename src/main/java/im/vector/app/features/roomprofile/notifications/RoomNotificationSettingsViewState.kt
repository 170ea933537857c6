package im.vector.app.features.roomprofile.notifications

import com.airbnb.mvrx.MavericksState
import im.vector.app.features.roomprofile.RoomProfileArgs
import pushrule.PushRuleFeature.RoomNotificationState

/** How a room notifies the user, as its push rules say. */
data class RoomNotificationSettingsViewState(
        val roomId: String,
        val notificationState: RoomNotificationState? = null,
        val isLoading: Boolean = false
) : MavericksState {
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}
