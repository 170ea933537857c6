package com.calbenex.app.features.personal

import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.TwoStatePreference

// Preference's own members under the short names the personal center's settings call them by.

internal fun Preference.F0(summary: CharSequence?) {
    this.summary = summary
}

internal fun Preference.J0(enabled: Boolean) {
    isEnabled = enabled
}

internal fun TwoStatePreference.R0(checked: Boolean) {
    isChecked = checked
}

internal fun TwoStatePreference.Q0(): Boolean = isChecked

internal fun EditTextPreference.d1(text: String?) {
    this.text = text
}

internal fun EditTextPreference.c1(summary: CharSequence?) {
    this.summary = summary
}
