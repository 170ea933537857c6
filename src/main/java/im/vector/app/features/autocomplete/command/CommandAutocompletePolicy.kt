package im.vector.app.features.autocomplete.command

import android.text.Spannable
import javax.inject.Inject

/**
 * When the composer offers commands: while its text is a '/' followed by the start of a command
 * name, before any space.
 */
class CommandAutocompletePolicy @Inject constructor() {

    /** Whether the popup is to be shown for [text], the cursor being at [cursorPos]. */
    fun shouldShowPopup(text: Spannable, cursorPos: Int): Boolean {
        return text.startsWith("/") && !text.contains(' ')
    }

    /** Whether a shown popup is to go away. */
    fun shouldDismissPopup(text: Spannable, cursorPos: Int): Boolean {
        return !shouldShowPopup(text, cursorPos)
    }

    /** What was typed after the '/'. */
    fun getQuery(text: Spannable): CharSequence {
        return if (text.isNotEmpty()) text.substring(1) else text
    }

    fun onDismiss() = Unit
}
