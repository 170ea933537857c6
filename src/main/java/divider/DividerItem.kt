/*
 * Binds a divider row. On each bind the start and end insets are worked out in pixels from the
 * model's attributes and set as the view's margins, and the line is coloured.
 */
package divider

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * A thin line between rows. Each side's inset is a dimension resource ([startMargin],
 * [endMargin]) or, when that is not set, a number of dp ([startMarginDp], [endMarginDp]). Their
 * accessors are plain methods, as the rows' builders call them.
 */
abstract class DividerItem : VectorEpoxyModel<DividerItem.Holder>(R.layout.item_divider_line) {

    @EpoxyAttribute private var startMargin: Int? = null
    fun getStartMargin(): Int? = startMargin
    fun setStartMargin(startMargin: Int?) { this.startMargin = startMargin }
    @EpoxyAttribute private var startMarginDp: Int? = null
    fun getStartMarginDp(): Int? = startMarginDp
    fun setStartMarginDp(startMarginDp: Int?) { this.startMarginDp = startMarginDp }
    @EpoxyAttribute private var endMargin: Int? = null
    fun getEndMargin(): Int? = endMargin
    fun setEndMargin(endMargin: Int?) { this.endMargin = endMargin }
    @EpoxyAttribute private var endMarginDp: Int? = null
    fun getEndMarginDp(): Int? = endMarginDp
    fun setEndMarginDp(endMarginDp: Int?) { this.endMarginDp = endMarginDp }
    @EpoxyAttribute var lineColor: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val view = holder.view
        val start = inset(view, startMargin, startMarginDp)
        val end = inset(view, endMargin, endMarginDp)
        // updateLayoutParams casts the view's layout params to MarginLayoutParams, so the parent
        // must give it params of that kind.
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = start
            marginEnd = end
        }
        // With no lineColor set, the line takes the default divider colour.
        view.setBackgroundColor(lineColor ?: ContextCompat.getColor(view.context, R.color.p05_divider))
    }

    /**
     * A dimension resource wins when it is set and not zero; a zero or null resource falls back to
     * dp. For example, 15 dp at density 2.75 is 41.25, truncated by toInt to 41 px. With neither
     * set, the inset is 0.
     */
    private fun inset(view: View, dimenRes: Int?, dp: Int?): Int = when {
        dimenRes != null && dimenRes != 0 -> view.resources.getDimensionPixelSize(dimenRes)
        dp != null -> (dp * view.resources.displayMetrics.density).toInt()
        else -> 0
    }

    class Holder : VectorEpoxyHolder()
}
