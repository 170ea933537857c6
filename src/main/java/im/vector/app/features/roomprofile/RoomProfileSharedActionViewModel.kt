/*
 * The navigation requests the room profile can post. The activity maps each one to the screen it
 * opens. Both sides obtain the view model from the activity's ViewModelProvider, so they share one
 * instance.
 */
package im.vector.app.features.roomprofile

import im.vector.app.core.platform.VectorSharedAction
import im.vector.app.core.platform.VectorSharedActionViewModel

sealed class RoomProfileSharedAction : VectorSharedAction {
    object OpenRoomSettings : RoomProfileSharedAction()
    object OpenRoomAliasesSettings : RoomProfileSharedAction()
    object OpenRoomPermissionsSettings : RoomProfileSharedAction()
    object OpenRoomUploads : RoomProfileSharedAction()
    object OpenRoomNotificationSettings : RoomProfileSharedAction()
}

/** Lets the screens of one activity tell each other what to do. */
class RoomProfileSharedActionViewModel : VectorSharedActionViewModel<RoomProfileSharedAction>()
