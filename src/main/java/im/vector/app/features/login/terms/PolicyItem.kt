/*
 * Binds one policy row: checkbox state, name, url and optional side padding. Check changes go to
 * the checkChangeListener and row clicks to the clickListener, both supplied by the controller.
 * The checkbox listener is detached around every state write and on unbind, so only the user's own
 * taps reach it.
 */
package im.vector.app.features.login.terms

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import im.vector.app.core.epoxy.VectorEpoxyHolder
import resources.R

/** A policy of the homeserver to accept: a check box, its name, and its url, which opens it. */
@EpoxyModelClass
abstract class PolicyItem : VectorEpoxyModel<PolicyItem.Holder>(R.layout.item_policy) {

    @EpoxyAttribute var checked: Boolean = false
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var subtitle: String? = null
    @EpoxyAttribute var horizontalPadding: Int? = null
    /**
     * The listeners are left out of the model's equality, so the new lambdas created on each
     * rebuild do not count as a change to the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var checkChangeListener: CompoundButton.OnCheckedChangeListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Only left and right are replaced; top and bottom keep the view's current padding.
        horizontalPadding?.let { holder.view.setPadding(it, holder.view.paddingTop, it, holder.view.paddingBottom) }
        // The old listener is removed before the checked state is set. Otherwise binding a
        // recycled row would report a check change the user never made, to this row's listener or
        // to the previous row's listener.
        holder.checkbox.setOnCheckedChangeListener(null)
        holder.checkbox.isChecked = checked
        holder.checkbox.setOnCheckedChangeListener(checkChangeListener)
        holder.title.text = title
        holder.subtitle.text = subtitle
        // The whole row, not only the url text, opens the policy.
        holder.view.setOnClickListener { clickListener?.invoke(it) }
    }

    override fun unbind(holder: Holder) {
        // Clears the listener so that a recycled view does not report to this row after unbinding.
        holder.checkbox.setOnCheckedChangeListener(null)
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        val checkbox by bind<CheckBox>(R.id.policyCheckBox)
        val title by bind<TextView>(R.id.policyTitle)
        val subtitle by bind<TextView>(R.id.policySubtitle)
    }
}
