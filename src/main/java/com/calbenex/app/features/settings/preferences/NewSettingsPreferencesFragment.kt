package com.calbenex.app.features.settings.preferences

import android.content.Intent
import android.os.Bundle
import androidx.preference.Preference
import app.settings.fragments.NewSettingsPreferencesFragmentBase
import com.calbenex.app.R
import com.calbenex.app.features.personal.PersonalCenterSettingsActivity
import im.vector.app.features.VectorFeatures
import im.vector.app.features.analytics.plan.MobileScreen
import im.vector.app.features.settings.FontScalePreferences
import im.vector.app.features.settings.VectorLocale
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.settings.font.FontScaleSettingActivity

/**
 * The app's preferences: the language, the text size and how the timeline shows messages. The
 * switches write the keys that [VectorPreferences] reads; a row leads to
 * [SettingsPreferencesMoreFragment].
 */
class NewSettingsPreferencesFragment : NewSettingsPreferencesFragmentBase() {

    lateinit var vectorPreferences: VectorPreferences

    lateinit var vectorLocale: VectorLocale

    lateinit var fontScalePreferences: FontScalePreferences

    lateinit var vectorFeatures: VectorFeatures

    override var titleRes = R.string.settings_preferences
    override val preferenceXmlRes = R.xml.settings_preferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAnalyticsScreenName(MobileScreen.ScreenName.SettingsPreferences)
    }

    override fun bindPref() {
        findPreference<Preference>("SETTINGS_INTERFACE_LANGUAGE_PREFERENCE_KEY")!!.setOnPreferenceClickListener {
            startActivity(PersonalCenterSettingsActivity.newIntent(activity, it.key, null))
            true
        }
        findPreference<Preference>("SETTINGS_INTERFACE_TEXT_SIZE_KEY")!!.setOnPreferenceClickListener {
            startActivity(Intent(activity, FontScaleSettingActivity::class.java))
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // The language and the text size are changed on other screens: their summaries are read again on return.
        findPreference<Preference>("SETTINGS_INTERFACE_LANGUAGE_PREFERENCE_KEY")?.summary =
                vectorLocale.localeToLocalisedString(vectorLocale.applicationLocale)
        findPreference<Preference>("SETTINGS_INTERFACE_TEXT_SIZE_KEY")?.summary =
                getString(fontScalePreferences.resolvedFontScaleValue.nameResId)
    }
}
