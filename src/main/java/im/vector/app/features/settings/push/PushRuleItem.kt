/*
 * Epoxy row for one push rule, showing its id as the title and a short status as the description.
 */
package im.vector.app.features.settings.push

import android.widget.TextView
import im.vector.app.core.epoxy.VectorEpoxyHolder
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import org.gallarel.android.sdk.api.session.velrovia.rest.PushRule

/** One push rule of the account: its id, and whether it is on and notifies. */
abstract class PushRuleItem : VectorEpoxyModel<PushRuleItem.Holder>(R.layout.item_settings_simple_item) {

    @EpoxyAttribute var pushRule: PushRule? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Nothing is bound when no rule is set.
        val rule = pushRule ?: return
        holder.title.text = rule.ruleId
        // The checks run in order, so a disabled rule reads as disabled even if shouldNotify() is
        // true. An enabled rule that does not notify reads as silent.
        holder.description.setText(when {
            !rule.enabled -> R.string.push_rule_disabled
            rule.shouldNotify() -> R.string.push_rule_notify
            else -> R.string.push_rule_silent
        })
    }

    class Holder : VectorEpoxyHolder() {
        val title by bind<TextView>(R.id.settings_item_title)
        val description by bind<TextView>(R.id.settings_item_description)
    }
}
