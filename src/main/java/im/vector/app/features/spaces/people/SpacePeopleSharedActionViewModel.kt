package im.vector.app.features.spaces.people

import im.vector.app.core.platform.VectorSharedAction
import im.vector.app.core.platform.VectorSharedActionViewModel

sealed class SpacePeopleSharedAction : VectorSharedAction {
    object Dismiss : SpacePeopleSharedAction()
    object ShowModalLoading : SpacePeopleSharedAction()
    object HideModalLoading : SpacePeopleSharedAction()
    data class NavigateToRoom(val roomId: String) : SpacePeopleSharedAction()
}

/** Lets the screens of one activity tell each other what to do. */
class SpacePeopleSharedActionViewModel : VectorSharedActionViewModel<SpacePeopleSharedAction>()
