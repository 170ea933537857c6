package views

import android.text.TextUtils
import android.view.View
import android.widget.TextView

object TextViewUtils {

    /**
     * Shows [text] in [textView], or hides the view when the text is null or blank.
     */
    fun setTextOrHide(textView: TextView, text: CharSequence?) {
        if (text.isNullOrBlank()) {
            textView.visibility = View.GONE
        } else {
            textView.text = text
            textView.visibility = View.VISIBLE
        }
    }

    /**
     * Lets a (possibly recycled) text view lay its text out in full, so that its line count can be
     * read; the text is ellipsized once lines are limited again.
     */
    fun prepareTextView(textView: TextView) {
        textView.maxLines = Int.MAX_VALUE
        textView.ellipsize = TextUtils.TruncateAt.END
    }
}

/** Same as [TextViewUtils.setTextOrHide]. */
fun TextView.setOptionalText(text: CharSequence?) = TextViewUtils.setTextOrHide(this, text)
