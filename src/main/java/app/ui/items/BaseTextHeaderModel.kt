package app.ui.items

import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * A header row of text, given as a string or, winning over it, as a string resource.
 */
abstract class BaseTextHeaderModel : VectorEpoxyModel<BaseTextHeaderModel.Holder>(R.layout.item_text_header) {

    @EpoxyAttribute var text: String? = null
    @EpoxyAttribute var textRes: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val res = textRes
        if (res != null) holder.textView.setText(res) else holder.textView.text = text
    }

    class Holder : VectorEpoxyHolder() {
        val textView by bind<TextView>(R.id.itemTextHeader)
    }
}
