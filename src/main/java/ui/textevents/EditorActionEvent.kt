/*
 * Bundles a TextView, an editor action id and an optional key event.
 */
package ui.textevents

import android.view.KeyEvent
import android.widget.TextView

data class EditorActionEvent(
        val view: TextView,
        val actionId: Int,
        val keyEvent: KeyEvent?
)
