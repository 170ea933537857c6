/*
 * Sets the layout size of a blank Epoxy row on every bind. Each axis is resolved by size(), and a
 * non-zero dimension resource wins over the dp count.
 */
package ui.epoxy

import android.view.View
import androidx.core.view.updateLayoutParams
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * Empty space between rows: its height (and width) is a dimension resource ([heightMargin]) or,
 * when that is 0, a number of dp ([heightMarginDp]).
 */
abstract class BasePlaceholderItem : VectorEpoxyModel<BasePlaceholderItem.Holder>(R.layout.item_placeholder_space) {

    /**
     * This is the width dimension resource. A value of 0 means widthMarginDp is used instead.
     */
    @EpoxyAttribute var widthMargin: Int = 0
    @EpoxyAttribute var widthMarginDp: Int = 0
    @EpoxyAttribute var heightMargin: Int = 0
    @EpoxyAttribute var heightMarginDp: Int = 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        val view = holder.view
        val width = size(view, widthMargin, widthMarginDp)
        val height = size(view, heightMargin, heightMarginDp)
        // If both width inputs are 0, the width is left as the layout gives it. The height is
        // always written, so it becomes 0 when both height inputs are 0.
        view.updateLayoutParams {
            if (width > 0) this.width = width
            this.height = height
        }
    }

    /**
     * Example: 8 dp at density 2.75 gives 22 pixels after truncation. Any non-zero resource id
     * makes the dp value ignored.
     */
    private fun size(view: View, dimenRes: Int, dp: Int): Int =
            if (dimenRes != 0) view.resources.getDimensionPixelSize(dimenRes) else (dp * view.resources.displayMetrics.density).toInt()

    class Holder : VectorEpoxyHolder()
}
