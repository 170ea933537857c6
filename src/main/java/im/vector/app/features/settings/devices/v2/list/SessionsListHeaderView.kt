/*
 * A section header: a title and an optional description line that appears only when it has text.
 */
package im.vector.app.features.settings.devices.v2.list

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

/** The title of a section of the sessions screens, with a line of explanation under it. */
class SessionsListHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) }
    private val descriptionView = TextView(context)

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        // Full padding on top and sides, half padding below.
        setPadding(padding, padding, padding, padding / 2)
        addView(titleView)
        addView(descriptionView)
        // Hidden until a non-empty description is set.
        descriptionView.isVisible = false
    }

    /**
     * Reads and writes the title view's text directly; this view keeps no separate state.
     */
    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var description: CharSequence?
        get() = descriptionView.text
        set(value) {
            descriptionView.text = value
            // Null or empty hides the line again, so a header can drop its description.
            descriptionView.isVisible = !value.isNullOrEmpty()
        }
}
