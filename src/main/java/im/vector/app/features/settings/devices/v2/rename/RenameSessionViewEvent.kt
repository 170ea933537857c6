/*
 * One-shot messages from the rename view model: fill the field, report success, or report a
 * failure.
 */
package im.vector.app.features.settings.devices.v2.rename

sealed class RenameSessionViewEvent {
    data class ShowModifiedSessionName(val sessionName: String) : RenameSessionViewEvent()
    object SessionRenamed : RenameSessionViewEvent()
    data class Failure(val throwable: Throwable) : RenameSessionViewEvent()
}
