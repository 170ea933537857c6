/*
 * Intents and one-shot events for the room notification screen: the user's pick of a notification
 * state, and a failure to store it.
 */
package im.vector.app.features.roomprofile.notifications

import platform.SpaceIntent
import pushrule.PushRuleFeature.RoomNotificationState

sealed class RoomNotificationSettingsAction : SpaceIntent {
    data class SelectNotificationState(val notificationState: RoomNotificationState) : RoomNotificationSettingsAction()
}

sealed class RoomNotificationSettingsViewEvents {
    data class Failure(val throwable: Throwable) : RoomNotificationSettingsViewEvents()
}
