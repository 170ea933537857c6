package im.vector.app.features.home.room.list.actions

import im.vector.app.core.platform.VectorSharedActionViewModel
import javax.inject.Inject

/** Carries the option picked in the options sheet of a room to the room list that opened it. */
class RoomListQuickActionsSharedActionViewModel @Inject constructor() : VectorSharedActionViewModel<RoomListQuickActionsSharedAction>()
