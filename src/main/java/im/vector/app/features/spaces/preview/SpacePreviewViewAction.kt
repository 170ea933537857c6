/*
 * Declares the two answers the preview can send and the events its view model posts back.
 */
package im.vector.app.features.spaces.preview

import platform.SpaceIntent

sealed class SpacePreviewViewAction : SpaceIntent {
    object AcceptInvite : SpacePreviewViewAction()
    object DismissInvite : SpacePreviewViewAction()
}

sealed class SpacePreviewViewEvents {
    object Dismiss : SpacePreviewViewEvents()
    object JoinSuccess : SpacePreviewViewEvents()
    data class JoinFailure(val message: String) : SpacePreviewViewEvents()
}
