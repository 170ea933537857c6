/*
 * Loads the supported locales and applies the one picked. At creation the current locale is set at
 * once, and the supported list is loaded in a coroutine and stored as Success. Selecting a locale
 * saves it, applies it to the application context, updates the state, and posts RestartActivity so
 * the screen recreates itself.
 */
package im.vector.app.features.settings.locale

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.configuration.VectorConfiguration
import im.vector.app.features.settings.VectorLocale
import kotlinx.coroutines.launch
import platform.VectorViewModel
import app.factory.ViewModelFactoryDelegate

/** The locales the app has texts for, and the one it shows itself in. */
class LocalePickerViewModel(
        initialState: LocalePickerViewState,
        private val vectorConfiguration: VectorConfiguration,
        private val vectorLocale: VectorLocale,
) : VectorViewModel<LocalePickerViewState, LocalePickerAction, LocalePickerViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<LocalePickerViewModel, LocalePickerViewState> {
        override fun create(initialState: LocalePickerViewState): LocalePickerViewModel
    }

    companion object : MavericksViewModelFactory<LocalePickerViewModel, LocalePickerViewState> by
            ViewModelFactoryDelegate<LocalePickerViewModel, LocalePickerViewState>(LocalePickerViewModel::class.java)

    init {
        /**
         * Set before the list loads, so the current-locale row can show at once.
         */
        setState { copy(currentLocale = vectorLocale.applicationLocale) }
        viewModelScope.launch {
            val locales = vectorLocale.getSupportedLocales()
            setState { copy(locales = Success(locales)) }
        }
    }

    override fun handle(action: LocalePickerAction) {
        when (action) {
            is LocalePickerAction.SelectLocale -> handleSelectLocale(action)
        }
    }

    /**
     * Order matters: the locale is saved and applied to the application context before
     * RestartActivity is posted, so the recreated activity starts in the new locale.
     */
    private fun handleSelectLocale(action: LocalePickerAction.SelectLocale) {
        vectorLocale.saveApplicationLocale(action.locale)
        vectorConfiguration.applyToApplicationContext()
        // The state changes too, so the list shows the new choice even before the restart.
        setState { copy(currentLocale = action.locale) }
        _viewEvents.post(LocalePickerViewEvents.RestartActivity)
    }
}
