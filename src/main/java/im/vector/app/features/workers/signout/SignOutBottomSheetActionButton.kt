/*
 * Builds the row in code: a horizontal layout with the icon, a title that takes the remaining
 * width, and a click action that can be swapped.
 */
package im.vector.app.features.workers.signout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** A row of the sign out sheet: an icon and the action's title, the whole row clickable. */
class SignOutBottomSheetActionButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val icon = ImageView(context)
    private val title = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 16 dp in pixels, used for all sides and for the gap before the title; at density 2.0
        // that is 32 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        isClickable = true
        addView(icon)
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = padding })
    }

    var action: (() -> Unit)? = null
        set(value) {
            field = value
            // Each set replaces the click listener; a null action leaves a listener that does
            // nothing.
            setOnClickListener { value?.invoke() }
        }

    fun setTitle(text: CharSequence?) {
        title.text = text
    }

    fun setIcon(resId: Int) {
        icon.setImageResource(resId)
    }
}
