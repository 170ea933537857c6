/*
 * Pairs a TextView with its edited text, which may be null.
 */
package ui.textevents

import android.text.Editable
import android.widget.TextView

data class AfterTextChangeEvent(
        val view: TextView,
        val editable: Editable?
)
