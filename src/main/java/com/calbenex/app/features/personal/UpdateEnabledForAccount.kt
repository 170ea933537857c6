/*
 * Writes the enable-all switch to the master push rule and undoes the switch when the update
 * fails.
 */
package com.calbenex.app.features.personal

import android.widget.Toast
import androidx.preference.SwitchPreference
import app.di.StringResources
import org.gallarel.android.sdk.api.session.velrovia.RuleSetKey
import org.gallarel.android.sdk.api.session.velrovia.rest.PushRule
import org.gallarel.android.sdk.api.session.velrovia.PushRuleService

suspend fun updateEnabledForAccount(pushRuleService: PushRuleService, pushRule: PushRule, pref: SwitchPreference,settingsFragment: PersonalCenterSettingsFragment) {
    try {
        // The rule's enabled flag is sent as the inverse of the switch, so a checked switch sends
        // false.
        pushRuleService.updatePushRuleEnableStatus(
            RuleSetKey.OVERRIDE,
            pushRule,
            !pref.isChecked
        )
    } catch (failure: Throwable) {// Revert button state
        // The revert and the toast are skipped once the fragment is detached.
        if (!settingsFragment.isAdded) return
        pref.isChecked = !pref.isChecked
        Toast.makeText(settingsFragment.activity, StringResources.settingUpdateFailed, Toast.LENGTH_SHORT).show()
    }
}
