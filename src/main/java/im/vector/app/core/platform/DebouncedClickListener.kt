package im.vector.app.core.platform

import android.os.SystemClock
import android.view.View

/** Runs [onClicked] on a click, and ignores the clicks that follow it within [intervalMillis]. */
class DebouncedClickListener(
        private val intervalMillis: Long = 300L,
        private val onClicked: (View) -> Unit
) : View.OnClickListener {

    private var lastClickAt = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickAt == 0L || now - lastClickAt >= intervalMillis) {
            lastClickAt = now
            onClicked(v)
        }
    }
}
