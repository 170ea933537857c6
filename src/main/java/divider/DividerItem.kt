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
 * [endMargin]) or, when that is not set, a number of dp ([startMarginDp], [endMarginDp]).
 */
abstract class DividerItem : VectorEpoxyModel<DividerItem.Holder>(R.layout.item_divider_line) {

    @EpoxyAttribute var startMargin: Int? = null
    @EpoxyAttribute var startMarginDp: Int? = null
    @EpoxyAttribute var endMargin: Int? = null
    @EpoxyAttribute var endMarginDp: Int? = null
    @EpoxyAttribute var lineColor: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val view = holder.view
        val start = inset(view, startMargin, startMarginDp)
        val end = inset(view, endMargin, endMarginDp)
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = start
            marginEnd = end
        }
        view.setBackgroundColor(lineColor ?: ContextCompat.getColor(view.context, R.color.p05_divider))
    }

    private fun inset(view: View, dimenRes: Int?, dp: Int?): Int = when {
        dimenRes != null && dimenRes != 0 -> view.resources.getDimensionPixelSize(dimenRes)
        dp != null -> (dp * view.resources.displayMetrics.density).toInt()
        else -> 0
    }

    class Holder : VectorEpoxyHolder()
}
