package extensions

import android.widget.TextView
import views.TextViewUtils

/**
 * Shows [text], or hides the view when it is null or blank.
 */
fun TextView.setTextOrHide(text: CharSequence?) = TextViewUtils.setTextOrHide(this, text)
