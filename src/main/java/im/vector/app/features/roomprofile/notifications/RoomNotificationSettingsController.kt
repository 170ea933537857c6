/*
 * Lists every RoomNotificationState as a radio row in enum order and checks the one equal to the
 * state's notificationState; while that is null, no row is checked. A row click goes to callback.
 */
package im.vector.app.features.roomprofile.notifications

import app.ui.items.RadioButtonItem
import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import pushrule.PushRuleFeature.RoomNotificationState
import javax.inject.Inject

/** The ways a room can notify, the current one checked. */
class RoomNotificationSettingsController @Inject constructor() : TypedEpoxyController<RoomNotificationSettingsViewState>() {

    /**
     * Set and cleared by the fragment; while it is null, clicks are dropped.
     */
    var callback: Callback? = null

    override fun buildModels(data: RoomNotificationSettingsViewState?) {
        val state = data ?: return
        val host = this
        RoomNotificationState.values().forEach { notificationState ->
            RadioButtonItem()
                    .id(notificationState.name)
                    .titleRes(titleRes(notificationState))
                    .selected(state.notificationState == notificationState)
                    .listener { host.callback?.didSelectRoomNotificationState(notificationState) }
                    .addTo(this)
        }
    }

    /**
     * The when is exhaustive over the enum, so a new RoomNotificationState fails to compile until
     * it gets a title here.
     */
    private fun titleRes(state: RoomNotificationState) = when (state) {
        RoomNotificationState.ALL_MESSAGES -> R.string.room_notification_all_messages
        RoomNotificationState.MENTIONS_ONLY -> R.string.room_notification_mentions_only
        RoomNotificationState.MUTE -> R.string.room_notification_mute
    }

    interface Callback {
        fun didSelectRoomNotificationState(roomNotificationState: RoomNotificationState)
    }
}
