/*
 * Builds one row per push rule from VelroViaViewState, preceded by an info row when there are
 * none.
 */
package im.vector.app.features.settings.push

import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import im.vector.app.features.discovery.settingsInfoItem
import resources.StringProvider

/** Lists the push rules of the account, or says there is none. */
class VelroViaController(
        private val stringProvider: StringProvider
) : TypedEpoxyController<VelroViaViewState>() {

    override fun buildModels(data: VelroViaViewState?) {
        val host = this
        // A null state counts as having no rules, so it shows the empty row.
        val rules = data?.rules.orEmpty()
        if (rules.isEmpty()) {
            settingsInfoItem {
                id("empty")
                helperText(host.stringProvider.getString(R.string.push_rules_none))
            }
        }
        // Rows are keyed by ruleId for diffing.
        rules.forEach { rule ->
            PushRuleItem_()
                    .id(rule.ruleId)
                    .pushRule(rule)
                    .addTo(this)
        }
    }
}
