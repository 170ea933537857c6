/*
 * The permission screen's one action, which sets the level a permission needs, and its failure
 * event.
 */
package im.vector.app.features.roomprofile.permissions

import platform.SpaceIntent

sealed class RoomPermissionsAction : SpaceIntent {
    data class UpdatePermission(val permission: RoomPermission, val powerLevel: Int) : RoomPermissionsAction()
}

sealed class RoomPermissionsViewEvents {
    data class Failure(val throwable: Throwable) : RoomPermissionsViewEvents()
}
