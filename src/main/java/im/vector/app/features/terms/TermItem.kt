/*
 * Binds one term row of the terms list. TermsController fills these attributes, and the row
 * reports check changes and clicks through the listeners it was given.
 */
package im.vector.app.features.terms

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import im.vector.app.core.epoxy.VectorEpoxyHolder
import resources.R

/** A term of a service to accept: a check box, its name and description; a click opens it. */
@EpoxyModelClass
abstract class TermItem : VectorEpoxyModel<TermItem.Holder>(R.layout.item_tos) {

    @EpoxyAttribute var checked: Boolean = false
    @EpoxyAttribute var name: String? = null
    @EpoxyAttribute var description: String? = null
    /**
     * Listeners are left out of the model's equality, so the new lambdas made at each build don't
     * count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var checkChangeListener: CompoundButton.OnCheckedChangeListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The listener is detached before isChecked is set, so restoring the state of a reused
        // check box doesn't report a change the user never made.
        holder.checkbox.setOnCheckedChangeListener(null)
        holder.checkbox.isChecked = checked
        holder.checkbox.setOnCheckedChangeListener(checkChangeListener)
        holder.title.text = name
        holder.description.text = description
        holder.view.setOnClickListener { clickListener?.invoke(it) }
    }

    override fun unbind(holder: Holder) {
        // Cleared so a recycled holder can't call the listener of the term it showed before.
        holder.checkbox.setOnCheckedChangeListener(null)
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        val checkbox by bind<CheckBox>(R.id.term_accept_checkbox)
        val title by bind<TextView>(R.id.term_name)
        val description by bind<TextView>(R.id.term_description)
    }
}
