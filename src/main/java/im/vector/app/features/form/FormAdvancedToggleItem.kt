/*
 * Binds the toggle row of a form's advanced section, showing its title with an end arrow chosen
 * from expanded and passing row clicks to listener.
 */
package im.vector.app.features.form

import android.view.View
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * The row that shows or hides a form's advanced fields: its title and an arrow that points up
 * when they are shown.
 */
@EpoxyModelClass
abstract class FormAdvancedToggleItem : VectorEpoxyModel<FormAdvancedToggleItem.Holder>(R.layout.item_form_advanced_toggle) {

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var expanded: Boolean = false
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Expanded shows the expand-less arrow and collapsed shows the expand-more one. The arrow
        // only changes when a model with a different expanded value is bound.
        val arrow = if (expanded) R.drawable.ic_expand_less_black else R.drawable.ic_expand_more_black
        holder.titleView.text = title
        holder.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, arrow, 0)
        // The whole row takes the click, not just the title.
        holder.view.onClick(listener)
    }

    class Holder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.itemAdvancedToggleTitle)
    }
}
