package im.vector.app.features.spaces

import im.vector.app.core.platform.VectorSharedAction
import im.vector.app.core.platform.VectorSharedActionViewModel

sealed class SpacePreviewSharedAction : VectorSharedAction {
    object DismissAction : SpacePreviewSharedAction()
}

/** Lets the screens of one activity tell each other what to do. */
class SpacePreviewSharedActionViewModel : VectorSharedActionViewModel<SpacePreviewSharedAction>()
