package im.vector.app.features.settings.font

import im.vector.app.features.settings.FontScaleValue
import platform.SpaceIntent

sealed class FontScaleSettingAction : SpaceIntent {
    data class UseSystemSettingChangedAction(val useSystemSettings: Boolean) : FontScaleSettingAction()
    data class FontScaleChangedAction(val fontScale: FontScaleValue) : FontScaleSettingAction()
}

sealed class FontScaleSettingViewEvents {
    /** The text size changed: the screen is recreated to show it. */
    object RestartActivity : FontScaleSettingViewEvents()
}
