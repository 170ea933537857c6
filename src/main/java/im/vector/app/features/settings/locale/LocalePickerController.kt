/*
 * Turns the picker state into rows: a title and the current locale, then a title and the other
 * locales. The second section follows the loading state. Uninitialized or Loading gives a spinner,
 * Fail gives the error in red, and Success gives either a grey message or one row per other
 * locale. Clicks go to listener: onUseCurrentClicked for the current row, onLocaleClicked for the
 * others. In developer mode each locale row also gets a detail subtitle.
 */
package im.vector.app.features.settings.locale

import android.graphics.Color
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.calbenex.app.R
import error.ErrorFormatter
import im.vector.app.features.discovery.settingsInformationItem
import im.vector.app.features.discovery.settingsLoadingItem
import im.vector.app.features.discovery.settingsSectionTitleItem
import im.vector.app.features.settings.VectorLocale
import im.vector.app.features.settings.VectorPreferences
import java.util.Locale
import javax.inject.Inject
import resources.StringProvider

/** The app's current locale, then the other locales it has texts for. */
class LocalePickerController @Inject constructor(
        private val vectorPreferences: VectorPreferences,
        private val stringProvider: StringProvider,
        private val errorFormatter: ErrorFormatter,
        private val vectorLocale: VectorLocale
) : TypedEpoxyController<LocalePickerViewState>() {

    var listener: Listener? = null

    override fun buildModels(data: LocalePickerViewState?) {
        // This returns only for null data; locales itself always has a value and defaults to
        // Uninitialized.
        val list = data?.locales ?: return
        val host = this

        settingsSectionTitleItem {
            id("currentTitle")
            title(host.stringProvider.getString(R.string.choose_locale_current_locale_title))
        }
        localeItem {
            // The locale's string form, e.g. "en_US", is the id. The other rows use the same form,
            // and the current locale is filtered out of them below, so no id repeats.
            id(data.currentLocale.toString())
            title(host.vectorLocale.localeToLocalisedString(data.currentLocale))
            if (host.vectorPreferences.developerMode()) {
                subtitle(host.vectorLocale.localeToLocalisedStringInfo(data.currentLocale))
            }
            clickListener { host.listener?.onUseCurrentClicked() }
        }
        settingsSectionTitleItem {
            id("otherTitle")
            title(host.stringProvider.getString(R.string.choose_locale_other_locales_title))
        }
        when (list) {
            Uninitialized,
            is Loading -> settingsLoadingItem {
                id("loading")
            }
            is Success ->
                if (list().size <= 1) {
                    settingsInformationItem {
                        id("noResult")
                        message(host.stringProvider.getString(R.string.locale_picker_no_other_locale))
                        textColor(Color.GRAY)
                    }
                } else {
                    list()
                            .filter { it.toString() != data.currentLocale.toString() }
                            .forEach { locale ->
                                localeItem {
                                    id(locale.toString())
                                    title(host.vectorLocale.localeToLocalisedString(locale))
                                    if (host.vectorPreferences.developerMode()) {
                                        subtitle(host.vectorLocale.localeToLocalisedStringInfo(locale))
                                    }
                                    clickListener { host.listener?.onLocaleClicked(locale) }
                                }
                            }
                }
            is Fail -> settingsInformationItem {
                id("error")
                // toHumanReadable turns the thrown error into text for the user.
                message(host.errorFormatter.toHumanReadable(list.error))
                textColor(Color.RED)
            }
        }
    }

    interface Listener {
        fun onUseCurrentClicked()
        fun onLocaleClicked(locale: Locale)
    }
}
