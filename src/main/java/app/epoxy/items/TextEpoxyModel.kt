/*
 * Epoxy row that binds one string into a single TextView each time the model is bound.
 */
package app.epoxy.items

import android.widget.TextView
import app.di.ResourceIds
import app.di.ResourceIds2
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import im.vector.app.core.epoxy.VectorEpoxyHolder

@EpoxyModelClass
abstract class TextEpoxyModel : BaseEpoxyModel<TextEpoxyModel.TextEpoxyHolder>(ResourceIds2.item_text) {

    @EpoxyAttribute
    var text: String = ""

    override fun bind(holder: TextEpoxyHolder) {
        super.bind(holder)
        holder.textView.text = text
    }

    class TextEpoxyHolder : VectorEpoxyHolder() {
        val textView by bind<TextView>(ResourceIds.text)
    }
}
