package im.vector.app.features.home.room.detail.timeline.action

import im.vector.app.core.platform.VectorSharedActionViewModel
import javax.inject.Inject

/** The channel through which the actions sheet of a message tells the room screen what the user picked. */
class MessageSharedActionViewModel @Inject constructor() : VectorSharedActionViewModel<EventSharedAction>()
