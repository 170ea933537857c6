/*
 * Builds a horizontal row in code: a vertical column holding a 16 sp title and a description, with
 * the row clickable and focusable. Subclasses add their own views after the text column.
 */
package im.vector.app.features.settings.devices.v2.overview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

/** A row of the session overview that opens more (the renaming of the session): a title and a description. */
open class SessionOverviewEntryView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    protected val titleView = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) }
    protected val descriptionView = TextView(context)
    protected val textsLayout = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        orientation = HORIZONTAL
        isClickable = true
        isFocusable = true
        val padding = (16 * resources.displayMetrics.density).toInt()
        // Sides get the full 16 dp and top and bottom half of it; at density 3.0 that is 48 px and
        // 24 px.
        setPadding(padding, padding / 2, padding, padding / 2)
        textsLayout.addView(titleView)
        textsLayout.addView(descriptionView)
        // Width 0 with weight 1 makes the text column take whatever width the subclass's views
        // leave.
        addView(textsLayout, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var description: CharSequence?
        get() = descriptionView.text
        set(value) {
            descriptionView.text = value
            // A null or empty description hides its view, so the title is not followed by a blank
            // line.
            descriptionView.isVisible = !value.isNullOrEmpty()
        }
}
