package com.calbenex.app.features.personal

import android.widget.Toast
import androidx.preference.SwitchPreference
import app.di.StringResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun bindTransactionalSwitch(pref: SwitchPreference, scope: CoroutineScope, transaction: suspend (newValue: Boolean) -> Unit) {
        pref.setTransactionalSwitchChangeListener(scope, transaction)
    }

fun SwitchPreference.setTransactionalSwitchChangeListener(scope: CoroutineScope, transaction: suspend (newValue: Boolean) -> Unit) {
        setOnPreferenceChangeListener { preference, newValue ->
            require(preference is SwitchPreference)
            // Captured before the change is applied, so a failed transaction restores this exact
            // value.
            val originalValue = preference.isChecked

            scope.launch {
                try {
                    transaction(newValue as Boolean)
                } catch (failure: Throwable) {
                    // Restore the previous state when the transaction fails
                    preference.isChecked = originalValue
                    Toast.makeText(preference.context, StringResources.settingUpdateFailed, Toast.LENGTH_SHORT).show()
                }
            }

            // Returning true accepts the change at once. The switch shows the new value while the
            // transaction is still running.
            true
        }
    }
