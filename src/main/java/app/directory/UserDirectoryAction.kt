/*
 * Lists the user-directory actions as a sealed SpaceIntent hierarchy: search and reset, adding or
 * removing pending selections, refresh, close, consent updates, cancel and submit. Singleton
 * objects carry no data, and each data class carries one value.
 */
package app.directory

import platform.SpaceIntent
import im.vector.app.features.userdirectory.PendingSelection

sealed class UserDirectoryAction : SpaceIntent {
    data class SearchUsers(val value: String) : UserDirectoryAction()
    object ResetSearch : UserDirectoryAction()
    data class AddPendingSelection(val pendingSelection: PendingSelection) : UserDirectoryAction()
    data class RemovePendingSelection(val pendingSelection: PendingSelection) : UserDirectoryAction()

    object Refresh : UserDirectoryAction()
    object Close : UserDirectoryAction()
    data class UpdateUserConsent(val consent: Boolean) : UserDirectoryAction()

    object Cancel : UserDirectoryAction()
    object Submit : UserDirectoryAction()
}
