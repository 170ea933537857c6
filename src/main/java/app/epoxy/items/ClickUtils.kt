package app.epoxy.items

import android.view.View

/**
 * Sets the view's click listener, or removes it when [listener] is null.
 */
fun View.onClick(listener: ((View) -> Unit)?) {
    if (listener == null) {
        setOnClickListener(null)
    } else {
        setOnClickListener { listener(it) }
    }
}

fun View.bindClickHandler(listener: ((View) -> Unit)?) = onClick(listener)

object ClickUtils {
    fun setClickListener(view: View, listener: ((View) -> Unit)?) = view.onClick(listener)

    fun onClick(view: View, listener: ((View) -> Unit)?) = view.onClick(listener)
}
