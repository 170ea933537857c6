/*
 * A clickable, focusable vertical row built in code from two text views. Setting subTitle also
 * shows or hides its line.
 */
package im.vector.app.features.spaces.create

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** One choice of a creation wizard's step: a title and the line that explains it, the whole row clickable. */
class WizardButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context)
    private val subTitleView = TextView(context)

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var subTitle: CharSequence?
        get() = subTitleView.text
        set(value) {
            subTitleView.text = value
            // A null or empty subtitle is set to gone, so the title sits centred alone.
            subTitleView.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        isFocusable = true
        addView(titleView)
        addView(subTitleView)
        // Goes through the setter, so the subtitle line starts hidden until one is set.
        subTitle = null
    }
}
