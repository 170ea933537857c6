/*
 * Shows and hides a full-screen overlay inside the activity's content view. The overlay is found
 * again by its tag, so `showWaitingView` can be called repeatedly to change the text without
 * stacking overlays. `hideWaitingView` removes the overlay when it is present and does nothing
 * otherwise.
 */
package app.userdirectory

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The tag is the only link between the show and hide calls.
 */
private const val WAITING_VIEW_TAG = "waiting_view"

/** Covers the screen with a progress wheel and [text] while a request of the screen runs; its touches go nowhere. */
fun Activity.showWaitingView(text: String? = null) {
    val content = findViewById<ViewGroup>(android.R.id.content)
    // An existing overlay is reused; a new one is built and added only when none is found.
    val waitingView = content.findViewWithTag<LinearLayout>(WAITING_VIEW_TAG) ?: LinearLayout(this).apply {
        tag = WAITING_VIEW_TAG
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        // Being clickable makes the overlay consume touches, so the views beneath it get none.
        isClickable = true
        setBackgroundColor(0x88000000.toInt())
        addView(ProgressBar(context))
        addView(TextView(context).apply { setTextColor(0xFFFFFFFF.toInt()) })
        content.addView(this, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
    (waitingView.getChildAt(1) as TextView).text = text
}

fun Activity.hideWaitingView() {
    val content = findViewById<ViewGroup>(android.R.id.content)
    // Nothing happens when no overlay is present.
    content.findViewWithTag<LinearLayout>(WAITING_VIEW_TAG)?.let { content.removeView(it) }
}
