package util

import android.widget.TextView
import androidx.core.view.isVisible

/** Shows [text] in the view, and hides the view when there is none. */
fun TextView.bindText(text: CharSequence?) {
    this.text = text
    isVisible = !text.isNullOrEmpty()
}
