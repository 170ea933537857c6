package im.vector.app.features.settings

import android.content.Context
import android.content.res.Configuration
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.calbenex.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import javax.inject.Inject

/**
 * The locale the app shows itself in. [init] runs at the start: it applies the saved locale, or
 * saves the device's on the first start. The saved locale is the one [VectorLocaleProvider] reads.
 */
class VectorLocale @Inject constructor(
        private val context: Context,
        private val vectorLocaleProvider: VectorLocaleProvider,
) {

    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** The default locale of the app's texts (the language of res/values). */
    private val defaultLocale = Locale("en", "US")

    /** The locale the app shows itself in; [saveApplicationLocale] changes it. */
    val applicationLocale: Locale
        get() = vectorLocaleProvider.applicationLocale

    private var supportedLocales: List<Locale>? = null

    fun init() {
        if (preferences.contains(VectorLocaleProvider.APPLICATION_LOCALE_LANGUAGE_KEY)) {
            Locale.setDefault(applicationLocale)
        } else {
            // First start: keep the device's locale if the app speaks its language, else the default one.
            val deviceLocale = Locale.getDefault()
            saveApplicationLocale(if (isSupported(deviceLocale)) deviceLocale else defaultLocale)
        }
    }

    /** Saves [locale] as the app's locale and makes it the default one. */
    fun saveApplicationLocale(locale: Locale) {
        preferences.edit {
            putString(VectorLocaleProvider.APPLICATION_LOCALE_LANGUAGE_KEY, locale.language)
            putString(VectorLocaleProvider.APPLICATION_LOCALE_COUNTRY_KEY, locale.country)
            putString(VectorLocaleProvider.APPLICATION_LOCALE_VARIANT_KEY, locale.variant)
        }
        Locale.setDefault(locale)
    }

    /**
     * The locales the app has texts for: the default one and each locale of the packaged resources
     * whose texts differ from the default's. Read once, off the main thread.
     */
    suspend fun getSupportedLocales(): List<Locale> {
        supportedLocales?.let { return it }
        return withContext(Dispatchers.IO) {
            val defaultText = getStringInLocale(defaultLocale, R.string.resources_language)
            val locales = listOf(defaultLocale) + context.assets.locales
                    .filter { it.isNotEmpty() }
                    .map { Locale.forLanguageTag(it) }
                    .filter { it.language.isNotEmpty() && it.language != defaultLocale.language }
                    .filter { getStringInLocale(it, R.string.resources_language) != defaultText }
            locales.distinctBy { it.toLanguageTag() }
                    .sortedBy { localeToLocalisedString(it).lowercase(it) }
                    .also { supportedLocales = it }
        }
    }

    private fun isSupported(locale: Locale): Boolean =
            locale.language == defaultLocale.language ||
                    getStringInLocale(locale, R.string.resources_language) != getStringInLocale(defaultLocale, R.string.resources_language)

    private fun getStringInLocale(locale: Locale, resId: Int): String {
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config).getString(resId)
    }

    /** The locale's name, written in that locale. */
    fun localeToLocalisedString(locale: Locale): String = vectorLocaleProvider.localeToLocalisedString(locale)

    /** The locale's language tag and script, to tell two locales of one language apart. */
    fun localeToLocalisedStringInfo(locale: Locale): String =
            listOfNotNull(locale.toLanguageTag(), locale.getDisplayScript(locale).takeIf { it.isNotEmpty() })
                    .joinToString(" - ")
}
