package extensions

import android.view.View

/** Ends a loading indicator: its animation stops and it is hidden. */
fun View.stopLoading() {
    clearAnimation()
    visibility = View.GONE
}
