/*
 * Stacks a fixed logo, a large centred title and a centred description vertically; the screens set
 * the two texts through its setters.
 */
package im.vector.app.features.login.qr

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import resources.R

/** The top of the QR code login screens: an icon, a title and a text. */
class QrCodeLoginHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val icon = ImageView(context).apply { setImageResource(R.drawable.element_logo_green) }
    /**
     * textSize takes scaled pixels, so the title follows the user's font size.
     */
    private val title = TextView(context).apply { textSize = 20f; gravity = Gravity.CENTER }
    private val description = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // 64 dp converted to pixels: at a density of 2.0 the icon is 128 by 128 px.
        val size = (64 * resources.displayMetrics.density).toInt()
        addView(icon, LayoutParams(size, size))
        addView(title)
        addView(description)
    }

    fun setTitle(text: CharSequence?) {
        title.text = text
    }

    fun setDescription(text: CharSequence?) {
        description.text = text
    }
}
