package com.calbenex.app.core.preference

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import org.gallarel.android.sdk.eventually

/** Taps the row of the preference [key] as a user does: the list is scrolled to the row, then the row's view is clicked. */
fun PreferenceFragmentCompat.tapRow(key: String) {
    val preference = eventually { findPreference<Preference>(key) }
    val position = eventually { (listView.adapter as? PreferenceGroup.PreferencePositionCallback)?.getPreferenceAdapterPosition(preference)?.takeIf { it >= 0 } }
    listView.scrollToPosition(position)
    eventually { listView.findViewHolderForAdapterPosition(position)?.itemView }.performClick()
}
