/*
 * Switches a FrameLayout between its own children and two overlays it adds itself, a centred
 * progress bar and a centred message. Assigning state re-renders at once. Children added later,
 * from XML or code, get the visibility of the current state in onViewAdded.
 */
package im.vector.app.core.platform

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * Shows its own children for [State.Content], and in their place a progress indicator for
 * [State.Loading] or a message for [State.Empty] and [State.Error].
 */
class StateView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    sealed class State {
        object Content : State()
        object Loading : State()
        data class Empty(val title: CharSequence? = null, val message: CharSequence? = null) : State()
        data class Error(val message: CharSequence? = null) : State()
    }

    private val progressBar = ProgressBar(context)
    private val messageView = TextView(context).apply { gravity = Gravity.CENTER }

    var state: State = State.Content
        set(value) {
            field = value
            render()
        }

    init {
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(messageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Runs after both overlays are added, so a new view starts in Content with both overlays
        // hidden.
        render()
    }

    /**
     * Children inflated after init would otherwise stay visible over a loading or message overlay
     * until the next state change.
     */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // The identity checks keep the two overlays out of this rule; only render sets their
        // visibility.
        if (child !== progressBar && child !== messageView) {
            child.isVisible = state is State.Content
        }
    }

    private fun render() {
        val current = state
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== progressBar && child !== messageView) {
                child.isVisible = current is State.Content
            }
        }
        progressBar.isVisible = current is State.Loading
        // Empty with a title and a message shows "title\nmessage", with one of them just that one,
        // and with neither an empty text.
        messageView.text = when (current) {
            is State.Empty -> listOfNotNull(current.title, current.message).joinToString("\n")
            is State.Error -> current.message
            else -> null
        }
        messageView.isVisible = current is State.Empty || current is State.Error
    }
}
