package app.ui.dialog

import android.view.View

/**
 * The button of an empty-state row: its title, and what a click on it does.
 */
data class ItemAction(val title: String) {
    var listener: ((View) -> Unit)? = null
}
