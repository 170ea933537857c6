/*
 * Loads the available scales, the persisted scale's index and the use-system flag from
 * FontScalePreferences into the state at creation. Each action updates the state, stores the
 * choice, applies the configuration to the application context and posts RestartActivity, which
 * the fragment answers by recreating the activity.
 */
package im.vector.app.features.settings.font

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.configuration.VectorConfiguration
import im.vector.app.features.settings.FontScalePreferences
import platform.VectorViewModel

/** The text sizes the app offers, whether it follows the system's, and the one chosen. */
class FontScaleSettingViewModel(
        initialState: FontScaleSettingViewState,
        private val vectorConfiguration: VectorConfiguration,
        private val fontScalePreferences: FontScalePreferences,
) : VectorViewModel<FontScaleSettingViewState, FontScaleSettingAction, FontScaleSettingViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<FontScaleSettingViewModel, FontScaleSettingViewState> {
        override fun create(initialState: FontScaleSettingViewState): FontScaleSettingViewModel
    }

    companion object : MavericksViewModelFactory<FontScaleSettingViewModel, FontScaleSettingViewState> by
            ViewModelFactoryDelegate<FontScaleSettingViewModel, FontScaleSettingViewState>(FontScaleSettingViewModel::class.java)

    init {
        setState {
            // persistedSettingIndex is the index of the stored scale, the same number the
            // controller compares with each option's index.
            copy(
                    availableScaleOptions = fontScalePreferences.getAvailableScales(),
                    persistedSettingIndex = fontScalePreferences.getAppFontScaleValue().index,
                    useSystemSettings = fontScalePreferences.getUseSystemScale()
            )
        }
    }

    override fun handle(action: FontScaleSettingAction) {
        when (action) {
            is FontScaleSettingAction.UseSystemSettingChangedAction -> handleUseSystemScale(action)
            is FontScaleSettingAction.FontScaleChangedAction -> handleFontScaleValueChanged(action)
        }
    }

    /**
     * Any toggle restarts the screen, even one that stores the value already set.
     */
    private fun handleUseSystemScale(action: FontScaleSettingAction.UseSystemSettingChangedAction) {
        setState { copy(useSystemSettings = action.useSystemSettings) }
        fontScalePreferences.setUseSystemScale(action.useSystemSettings)
        applyAndRestart()
    }

    private fun handleFontScaleValueChanged(action: FontScaleSettingAction.FontScaleChangedAction) {
        // Choosing the option with index 3 sets persistedSettingIndex to 3, so that option alone
        // shows selected on the next build.
        setState { copy(persistedSettingIndex = action.fontScale.index) }
        fontScalePreferences.setFontScaleValue(action.fontScale)
        applyAndRestart()
    }

    /**
     * The configuration is applied before RestartActivity is posted, so the application context is
     * updated by the time the activity is recreated.
     */
    private fun applyAndRestart() {
        vectorConfiguration.applyToApplicationContext()
        _viewEvents.post(FontScaleSettingViewEvents.RestartActivity)
    }
}
