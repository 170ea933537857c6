/*
 * Epoxy row that puts an optional title string into one TextView on each bind.
 */
package app.epoxy.items

import android.widget.TextView
import app.di.ResourceIds
import app.di.ResourceIds2
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import im.vector.app.core.epoxy.VectorEpoxyHolder

@EpoxyModelClass
abstract class TitleEpoxyModel : BaseEpoxyModel<TitleEpoxyModel.TitleEpoxyHolder>(ResourceIds2.item_title) {

    @EpoxyAttribute
    var text: String? = null

    override fun bind(holder: TitleEpoxyHolder) {
        super.bind(holder)
        // A null text leaves the view empty instead of keeping the title from a recycled row.
        holder.textView.text = text
    }

    class TitleEpoxyHolder : VectorEpoxyHolder() {
        val textView by bind<TextView>(ResourceIds.title_text)
    }

}
