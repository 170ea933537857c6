/*
 * Actions for the room alias screen: set a new alias's local part, add it, set the canonical
 * alias, unpublish one. Failures return as an event.
 */
package im.vector.app.features.roomprofile.alias

import platform.SpaceIntent

sealed class RoomAliasAction : SpaceIntent {
    data class SetNewAliasLocalPart(val aliasLocalPart: String) : RoomAliasAction()
    object AddAlias : RoomAliasAction()
    data class SetCanonicalAlias(val alias: String) : RoomAliasAction()
    data class UnpublishAlias(val alias: String) : RoomAliasAction()
}

sealed class RoomAliasViewEvents {
    data class Failure(val throwable: Throwable) : RoomAliasViewEvents()
}
