package com.calbenex.app.features.settings.preferences

import androidx.preference.Preference
import app.settings.fragments.SettingsPreferencesMoreFragmentBase
import com.calbenex.app.R
import im.vector.app.features.VectorFeatures
import im.vector.app.features.settings.FontScalePreferences
import im.vector.app.features.settings.VectorLocale
import im.vector.app.features.settings.VectorPreferences

/**
 * The message editor's preferences and the home's room list. The switches write the keys that
 * [VectorPreferences] reads.
 */
class SettingsPreferencesMoreFragment : SettingsPreferencesMoreFragmentBase() {

    lateinit var vectorPreferences: VectorPreferences

    lateinit var vectorLocale: VectorLocale

    lateinit var fontScalePreferences: FontScalePreferences

    lateinit var vectorFeatures: VectorFeatures

    override var titleRes = R.string.settings_more_options
    override val preferenceXmlRes = R.xml.settings_preferences_more

    override fun bindPref() {
        // Showing all the rooms in the home only matters to the home of the new layout.
        findPreference<Preference>("SETTINGS_PREF_SPACE_SHOW_ALL_ROOM_IN_HOME")!!.isVisible = vectorFeatures.isNewAppLayoutFeatureEnabled()
    }
}
