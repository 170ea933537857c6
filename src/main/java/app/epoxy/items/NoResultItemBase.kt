/*
 * An Epoxy row with a single message; bind copies text into the view each time, so a null text
 * clears whatever a recycled view showed.
 */
package app.epoxy.items

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * A row that says a search or a list gave nothing.
 */
abstract class NoResultItemBase : VectorEpoxyModel<NoResultItemBase.NoResultItemHolder>(R.layout.item_no_result) {

    @EpoxyAttribute
    var text: String? = null

    override fun bind(holder: NoResultItemHolder) {
        super.bind(holder)
        holder.textView.text = text
    }

    class NoResultItemHolder : VectorEpoxyHolder() {
        val textView by bind<TextView>(R.id.itemNoResultText)
    }
}
