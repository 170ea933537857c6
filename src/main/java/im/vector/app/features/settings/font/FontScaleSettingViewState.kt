/*
 * Defaults hold until the view model loads the preferences: no scales, index 0, following the
 * system.
 */
package im.vector.app.features.settings.font

import com.airbnb.mvrx.MavericksState
import im.vector.app.features.settings.FontScaleValue

data class FontScaleSettingViewState(
        val availableScaleOptions: List<FontScaleValue> = emptyList(),
        val persistedSettingIndex: Int = 0,
        val useSystemSettings: Boolean = true,
) : MavericksState
