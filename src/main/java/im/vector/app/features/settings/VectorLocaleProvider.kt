package im.vector.app.features.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import java.util.Locale
import javax.inject.Inject

/** The locale the app shows itself in: the one the user chose, else the device's. */
class VectorLocaleProvider @Inject constructor(context: Context) {

    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    val applicationLocale: Locale
        get() {
            val language = preferences.getString(APPLICATION_LOCALE_LANGUAGE_KEY, null)
                    ?: return Locale.getDefault()
            return Locale(language,
                    preferences.getString(APPLICATION_LOCALE_COUNTRY_KEY, "").orEmpty(),
                    preferences.getString(APPLICATION_LOCALE_VARIANT_KEY, "").orEmpty())
        }

    /** The locale's name, written in that locale, with its first letter capitalised. */
    fun localeToLocalisedString(locale: Locale): String =
            locale.getDisplayName(locale).replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }

    companion object {
        const val APPLICATION_LOCALE_LANGUAGE_KEY = "APPLICATION_LOCALE_LANGUAGE_KEY"
        const val APPLICATION_LOCALE_COUNTRY_KEY = "APPLICATION_LOCALE_COUNTRY_KEY"
        const val APPLICATION_LOCALE_VARIANT_KEY = "APPLICATION_LOCALE_VARIANT_KEY"
    }
}
