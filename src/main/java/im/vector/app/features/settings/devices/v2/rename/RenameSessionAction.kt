/*
 * Inputs to the rename view model: resend the last edited name, keep a local edit, or save.
 */
package im.vector.app.features.settings.devices.v2.rename

import platform.SpaceIntent

sealed class RenameSessionAction : SpaceIntent {
    object InitWithLastEditedName : RenameSessionAction()
    object SaveModifications : RenameSessionAction()
    data class EditLocally(val editedName: String) : RenameSessionAction()
}
