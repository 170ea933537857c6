package im.vector.app.features.settings.locale

import java.util.Locale
import platform.SpaceIntent

sealed class LocalePickerAction : SpaceIntent {
    data class SelectLocale(val locale: Locale) : LocalePickerAction()
}

sealed class LocalePickerViewEvents {
    /** The locale changed: the screens are recreated to show it. */
    object RestartActivity : LocalePickerViewEvents()
}
