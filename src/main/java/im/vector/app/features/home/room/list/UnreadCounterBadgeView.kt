/*
 * Renders a State into the badge: its text, whether it is visible, and a rounded background whose
 * colour depends on highlighted. Counts are capped for display and text is shown as given. In
 * either case the badge is hidden when there is nothing to show, and the background is rebuilt on
 * every render.
 */
package im.vector.app.features.home.room.list

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calbenex.app.R
import com.google.android.material.textview.MaterialTextView

/**
 * A round badge with an unread count (or a short text), red when one of the unread messages is a
 * highlight (a mention); hidden when there is nothing to show.
 */
class UnreadCounterBadgeView : MaterialTextView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.home_badge_text))
    }

    fun render(state: State) {
        when (state) {
            is State.Count -> {
                // A count of zero or below hides the badge, though its text and background are
                // still set.
                isVisible = state.count > 0
                // Counts above MAX_COUNT read as the cap with a plus: 150 shows "99+", while 99
                // shows "99".
                text = if (state.count > MAX_COUNT) "$MAX_COUNT+" else state.count.toString()
                renderBackground(state.highlighted)
            }
            is State.Text -> {
                isVisible = state.text.isNotEmpty()
                text = state.text
                renderBackground(state.highlighted)
            }
        }
    }

    private fun renderBackground(highlighted: Boolean) {
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The 12 is in dp; with a density of 2.0 the radius is 24 pixels.
            cornerRadius = resources.displayMetrics.density * 12
            setColor(ContextCompat.getColor(context, if (highlighted) R.color.home_badge_highlight else R.color.home_badge_normal))
        }
    }

    sealed class State {
        data class Count(val count: Int, val highlighted: Boolean) : State()
        data class Text(val text: String, val highlighted: Boolean) : State()
    }

    companion object {
        private const val MAX_COUNT = 99
    }
}
