/*
 * Stores and resolves the app's text scale in the default shared preferences. A flag that defaults
 * to on says whether to follow the system. While it is on, resolvedFontScaleValue maps the system
 * font scale to the nearest of the four offered values. Otherwise it reads the stored preference
 * string and matches it back to one of those values.
 */
package im.vector.app.features.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import javax.inject.Inject

/** The text size the app uses: the system's, or one the user chose. */
class FontScalePreferences @Inject constructor(context: Context) {

    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    private val fontScaleValues = listOf(
            FontScaleValue(0, "FONT_SCALE_SMALL", 0.85f, com.calbenex.app.R.string.font_size_small),
            FontScaleValue(1, "FONT_SCALE_NORMAL", 1.00f, com.calbenex.app.R.string.font_size_normal),
            FontScaleValue(2, "FONT_SCALE_LARGE", 1.15f, com.calbenex.app.R.string.font_size_large),
            FontScaleValue(3, "FONT_SCALE_LARGEST", 1.30f, com.calbenex.app.R.string.font_size_largest),
    )

    /**
     * Relies on list order: index 1 is the 1.00 entry.
     */
    private val normal = fontScaleValues[1]

    fun getAvailableScales(): List<FontScaleValue> = fontScaleValues

    fun getUseSystemScale(): Boolean = preferences.getBoolean(SETTINGS_USE_SYSTEM_FONT_SCALE_KEY, true)

    fun setUseSystemScale(useSystem: Boolean) = preferences.edit { putBoolean(SETTINGS_USE_SYSTEM_FONT_SCALE_KEY, useSystem) }

    fun getAppFontScaleValue(): FontScaleValue {
        val stored = preferences.getString(APPLICATION_FONT_SCALE_KEY, null)
        // A missing or unrecognised stored string falls back to normal.
        return fontScaleValues.firstOrNull { it.preferenceValue == stored } ?: normal
    }

    fun setFontScaleValue(value: FontScaleValue) = preferences.edit { putString(APPLICATION_FONT_SCALE_KEY, value.preferenceValue) }

    /** The size in use: the system's as the nearest one here when the user follows the system, else the chosen one. */
    val resolvedFontScaleValue: FontScaleValue
        get() = if (getUseSystemScale()) {
            val systemScale = android.content.res.Resources.getSystem().configuration.fontScale
            // Nearest by absolute difference: a system scale of 1.1 is 0.05 from large and 0.1
            // from normal, so large wins. On an exact tie, minBy keeps the earlier, smaller entry.
            fontScaleValues.minBy { kotlin.math.abs(it.scale - systemScale) }
        } else {
            getAppFontScaleValue()
        }

    companion object {
        const val APPLICATION_FONT_SCALE_KEY = "APPLICATION_FONT_SCALE_KEY"
        const val SETTINGS_USE_SYSTEM_FONT_SCALE_KEY = "SETTINGS_USE_SYSTEM_FONT_SCALE_KEY"
    }
}
