/*
 * Intents for the room settings screen: four edits that each carry a new value (name, topic,
 * history visibility, join rule), and Save; results come back as Failure or Success events.
 */
package im.vector.app.features.roomprofile.settings

import platform.SpaceIntent

sealed class RoomSettingsAction : SpaceIntent {
    data class SetRoomName(val newName: String) : RoomSettingsAction()
    data class SetRoomTopic(val newTopic: String) : RoomSettingsAction()
    data class SetRoomHistoryVisibility(val visibility: String) : RoomSettingsAction()
    data class SetRoomJoinRule(val joinRule: String) : RoomSettingsAction()
    object Save : RoomSettingsAction()
}

sealed class RoomSettingsViewEvents {
    data class Failure(val throwable: Throwable) : RoomSettingsViewEvents()
    object Success : RoomSettingsViewEvents()
}
