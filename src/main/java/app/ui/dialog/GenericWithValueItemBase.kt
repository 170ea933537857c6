/*
 * Binds a row with a title, an optional title icon and an end value. Visibility follows the
 * attributes: a 0 icon id hides the icon, and null texts go through `setTextOrHide`. The whole row
 * carries both a click and a long-click handler, and each is set on every bind.
 */
package app.ui.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import extensions.setTextOrHide
import im.vector.app.core.epoxy.VectorEpoxyHolder
import text.StringResource

/** A row with a title (and its icon) and a value at its end, in its own colour when given. */
abstract class GenericWithValueItemBase : VectorEpoxyModel<GenericWithValueItemBase.Holder>(R.layout.item_generic_with_value) {

    @EpoxyAttribute var title: StringResource? = null
    /**
     * Plain text, unlike [title], which is a StringResource.
     */
    @EpoxyAttribute var value: String? = null
    /**
     * A colour int. It is applied only when set; null leaves the value's current colour untouched.
     */
    @EpoxyAttribute var valueColorInt: Int? = null
    /**
     * 0 hides the title icon.
     */
    @EpoxyAttribute var titleIconResourceId: Int = 0
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var itemClickAction: ((View) -> Unit)? = null
    /**
     * A platform listener rather than a lambda, because its return value decides whether the long
     * click is consumed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var itemLongClickAction: View.OnLongClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleText.setTextOrHide(title?.charSequence)
        holder.titleIcon.isVisible = titleIconResourceId != 0
        // The image is loaded only for a non-zero id; a hidden icon keeps whatever image it had.
        if (titleIconResourceId != 0) holder.titleIcon.setImageResource(titleIconResourceId)
        holder.valueText.setTextOrHide(value)
        valueColorInt?.let { holder.valueText.setTextColor(it) }
        holder.view.onClick(itemClickAction)
        // Set on every bind, so a null here removes a listener left by a previous model.
        holder.view.setOnLongClickListener(itemLongClickAction)
    }

    class Holder : VectorEpoxyHolder() {
        val titleIcon by bind<ImageView>(R.id.itemGenericWithValueTitleIcon)
        val titleText by bind<TextView>(R.id.itemGenericWithValueTitle)
        val valueText by bind<TextView>(R.id.itemGenericWithValueValue)
    }
}
