/*
 * A switch row for Epoxy forms. Bind styles the row, sets its texts and state, and wires the
 * switch, while unbind takes the switch listener off. A click on the row only toggles the switch,
 * and the change reaches listener through the change handler passed to setSwitchCheckedSafely.
 */
package app.form

import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.setSwitchCheckedSafely
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import com.calbenex.app.core.epoxy.profiles.ItemBgStyle
import com.google.android.material.switchmaterial.SwitchMaterial
import extensions.setTextOrHide
import im.vector.app.core.epoxy.VectorEpoxyHolder
import viewext.ViewTintHelper

/**
 * A form row with a title, an optional summary and a switch, drawn in the background of its
 * [itemBgStyle]; a click on the row flips the switch, and each change goes to [listener].
 */
abstract class FormSwitchBase : VectorEpoxyModel<FormSwitchBase.FormSwitchHolder>(R.layout.form_switch) {

    /**
     * DoNotHash keeps the lambda out of the model's equality, so a new lambda on each build does
     * not count as a changed row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ((Boolean) -> Unit)? = null
    @EpoxyAttribute var enabled: Boolean = true
    @EpoxyAttribute var switchChecked: Boolean = false
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var summary: String? = null
    @EpoxyAttribute var itemBgStyle: ItemBgStyle? = null

    override fun bind(holder: FormSwitchHolder) {
        super.bind(holder)
        holder.view.setOnClickListener {
            // A disabled row ignores clicks, in line with the disabled switch.
            if (enabled) holder.switchView.toggle()
        }
        // A null style falls back to the theme's selectable item background, so the row still
        // shows press feedback.
        when (itemBgStyle) {
            ItemBgStyle.NORMAL -> R.drawable.item_bg_normal
            ItemBgStyle.TOP -> R.drawable.item_bg_top
            ItemBgStyle.MID -> R.drawable.item_bg_mid
            ItemBgStyle.BOTTOM -> R.drawable.item_bg_bottom
            else -> null
        }?.let { holder.view.setBackgroundResource(it) }
                ?: run { holder.view.background = ViewTintHelper.attrDrawable(holder.view, android.R.attr.selectableItemBackground) }
        holder.titleView.text = title
        holder.summaryView.setTextOrHide(summary)
        holder.switchView.isEnabled = enabled
        holder.setSwitchCheckedSafely(holder.switchView, switchChecked) { _, isChecked ->
            listener?.invoke(isChecked)
        }
    }

    override fun unbind(holder: FormSwitchHolder) {
        super.unbind(holder)
        // Cleared so that a state change on the recycled switch does not reach this model's
        // listener.
        holder.switchView.setOnCheckedChangeListener(null)
    }

    class FormSwitchHolder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.formSwitchTitle)
        val summaryView by bind<TextView>(R.id.formSwitchSummary)
        val switchView by bind<SwitchMaterial>(R.id.formSwitchSwitch)
    }
}
