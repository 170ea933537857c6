package im.vector.app.features.form

import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.setSwitchCheckedSafely
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calbenex.app.R
import com.google.android.material.switchmaterial.SwitchMaterial
import extensions.setTextOrHide
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * A form row with a title, an optional summary and a switch; a click anywhere on the row flips
 * the switch, and each change goes to [listener].
 */
@EpoxyModelClass
abstract class FormSwitchItem : VectorEpoxyModel<FormSwitchItem.Holder>(R.layout.item_form_switch) {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ((Boolean) -> Unit)? = null
    @EpoxyAttribute var enabled: Boolean = true
    @EpoxyAttribute var switchChecked: Boolean = false
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var summary: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setOnClickListener {
            if (enabled) holder.switchView.toggle()
        }
        holder.titleView.text = title
        holder.summaryView.setTextOrHide(summary)
        holder.switchView.isEnabled = enabled
        holder.setSwitchCheckedSafely(holder.switchView, switchChecked) { _, isChecked ->
            listener?.invoke(isChecked)
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.switchView.setOnCheckedChangeListener(null)
    }

    class Holder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.formSwitchTitle)
        val summaryView by bind<TextView>(R.id.formSwitchSummary)
        val switchView by bind<SwitchMaterial>(R.id.formSwitchSwitch)
    }
}
