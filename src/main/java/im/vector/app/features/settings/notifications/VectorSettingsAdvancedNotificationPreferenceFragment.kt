/*
 * Lists every push rule of the account as a switch, grouped by kind in the order override,
 * content, room, sender, underride. The list is drawn at once from the rules the service holds. It
 * is drawn again once a fetch from the server ends, whether the fetch worked or not. Toggling a
 * switch shows a loading view and sends the new enabled state. An error dialog appears on failure,
 * and the list is then redrawn from the rules held afterwards.
 */
package im.vector.app.features.settings.notifications

import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreference
import com.calbenex.app.R
import im.vector.app.features.analytics.plan.MobileScreen
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.velrovia.RuleSetKey
import org.gallarel.android.sdk.api.session.velrovia.rest.PushRule

/**
 * The account's push rules, one switch each: a rule on notifies (or silences) the events it matches,
 * as its actions say. A change goes to the homeserver; the switch goes back when it fails.
 */
class VectorSettingsAdvancedNotificationPreferenceFragment : Hilt_VectorSettingsAdvancedNotificationPreferenceFragment() {

    override var titleRes = R.string.settings_notification_advanced
    override val preferenceXmlRes = R.xml.settings_notification_advanced

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setAnalyticsScreenName(MobileScreen.ScreenName.SettingsDefaultNotifications)
    }

    override fun bindPref() {
        lifecycleScope.launch {
            // runCatching swallows a failed fetch; the rules already held then stay on screen.
            runCatching { session.pushRuleService().fetchPushRules() }
            refreshRules()
        }
        // Drawn once now from what the service holds, before the fetch ends.
        refreshRules()
    }

    private fun refreshRules() {
        val category = findPreference<PreferenceCategory>("SETTINGS_NOTIFICATION_ADVANCED_RULES_KEY") ?: return
        val context = context ?: return
        val ruleSet = session.pushRuleService().getPushRules()
        // Everything is removed first, so a redraw never adds a rule twice.
        category.removeAll()
        listOf(
                RuleSetKey.OVERRIDE to ruleSet.override, RuleSetKey.CONTENT to ruleSet.content, RuleSetKey.ROOM to ruleSet.room,
                RuleSetKey.SENDER to ruleSet.sender, RuleSetKey.UNDERRIDE to ruleSet.underride
        ).forEach { (kind, rules) ->
            rules.orEmpty().forEach { rule ->
                category.addPreference(SwitchPreference(context).apply {
                    // The key joins kind and rule ID, e.g. kind "content" and rule "x" give
                    // "content|x", so keys stay distinct when two kinds share a rule ID.
                    key = "${kind.value}|${rule.ruleId}"
                    // Not persisted: every redraw takes the switch state from the rules, not from
                    // local preferences.
                    isPersistent = false
                    isIconSpaceReserved = false
                    title = rule.ruleId
                    summary = getString(R.string.settings_notification_advanced_rule_summary, rule.actions.joinToString { it.toString() })
                    isChecked = rule.enabled
                    // The cast holds because a SwitchPreference reports its new value as a
                    // Boolean.
                    setOnPreferenceChangeListener { _, newValue -> updateRule(kind, rule, newValue as Boolean) }
                })
            }
        }
    }

    private fun updateRule(kind: RuleSetKey, rule: PushRule, enabled: Boolean): Boolean {
        displayLoadingView()
        lifecycleScope.launch {
            runCatching { session.pushRuleService().updatePushRuleEnableStatus(kind, rule, enabled) }
                    .onFailure { displayErrorDialog(it) }
            hideLoadingView()
            refreshRules()
        }
        // true lets the switch show the new value at once; the redraw after the request replaces
        // it with the rule's state as it then stands.
        return true
    }
}
