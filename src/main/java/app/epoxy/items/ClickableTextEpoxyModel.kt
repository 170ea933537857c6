/*
 * Epoxy row that shows a line of text beside a button, and shows the button only when a click
 * listener is supplied.
 */
package app.epoxy.items

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import app.di.ResourceIds
import app.di.ResourceIds2
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import im.vector.app.core.epoxy.VectorEpoxyHolder

@EpoxyModelClass
abstract class ClickableTextEpoxyModel :
    BaseEpoxyModel<ClickableTextEpoxyModel.ClickableTextEpoxyHolder>(ResourceIds2.item_clickable_text) {

    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    var listener: ((View) -> Unit)? = null

    override fun bind(holder: ClickableTextEpoxyHolder) {
        super.bind(holder)
        holder.textView.text = text
        // With a null listener the button is hidden, so the row shows only its text; the listener
        // is passed on to the button in both cases.
        holder.buttonView.isVisible = listener != null
        holder.buttonView.bindClickHandler(listener)
    }

    class ClickableTextEpoxyHolder : VectorEpoxyHolder() {
        val textView by bind<TextView>(ResourceIds.clickable_text)
        val buttonView by bind<Button>(ResourceIds.clickable_button)
    }

}
