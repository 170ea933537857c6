/*
 * Binds an empty spacer row by setting its layout height to [heightInPx] on each bind.
 */
package app.ui.dialog

import androidx.core.view.updateLayoutParams
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * An empty row [heightInPx] pixels tall, to space the rows around it.
 */
abstract class VerticalMarginItemBase :
        VectorEpoxyModel<VerticalMarginItemBase.VerticalMarginItemHolder>(R.layout.item_vertical_margin) {

    /**
     * Raw pixels, not dp: callers convert first. The default 0 gives a row of no height.
     */
    @EpoxyAttribute var heightInPx: Int = 0

    override fun bind(holder: VerticalMarginItemHolder) {
        super.bind(holder)
        // `updateLayoutParams` writes the height back onto the view's existing params, so the
        // spacer resizes on rebind.
        holder.view.updateLayoutParams { height = heightInPx }
    }

    class VerticalMarginItemHolder : VectorEpoxyHolder()
}
