package im.vector.app.features.configuration

import android.content.Context
import android.content.res.Configuration
import im.vector.app.features.settings.FontScalePreferences
import im.vector.app.features.settings.VectorLocaleProvider
import java.util.Locale
import javax.inject.Inject

/** Applies the user's locale and text size to the application and to each screen's context. */
class VectorConfiguration @Inject constructor(
        private val context: Context,
        private val fontScalePreferences: FontScalePreferences,
        private val vectorLocaleProvider: VectorLocaleProvider,
) {

    fun onConfigurationChanged() {
        if (Locale.getDefault().toString() != vectorLocaleProvider.applicationLocale.toString()) {
            applyToApplicationContext()
        }
    }

    /** Sets the chosen locale and text size on the application's resources. */
    @Suppress("DEPRECATION")
    fun applyToApplicationContext() {
        val locale = vectorLocaleProvider.applicationLocale
        Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        config.fontScale = fontScalePreferences.resolvedFontScaleValue.scale
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /** A context showing [context] in the chosen locale and text size. */
    fun getLocalisedContext(context: Context): Context {
        val locale = vectorLocaleProvider.applicationLocale
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        config.fontScale = fontScalePreferences.resolvedFontScaleValue.scale
        return context.createConfigurationContext(config)
    }

    /** The locale and text size, to tell whether a screen must be recreated. */
    fun getHash(): String = vectorLocaleProvider.applicationLocale.toString() + "_" + fontScalePreferences.resolvedFontScaleValue.preferenceValue
}
