/*
 * Tells the caller whether menu action states changed, and carries the full action-to-state map
 * when they did.
 */
package app.composer

import uniffi.wysiwyg_composer.ActionState
import uniffi.wysiwyg_composer.ComposerAction

sealed class MenuStateUpdate {
    object Unchanged: MenuStateUpdate()
    data class Update(
            val actionStates: Map<ComposerAction, ActionState>,

    ) : MenuStateUpdate()

}
