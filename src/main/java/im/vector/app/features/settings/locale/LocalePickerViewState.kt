/*
 * Picker state: the current locale, which is the JVM default until the view model sets it, and the
 * supported locales as a loading state.
 */
package im.vector.app.features.settings.locale

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import java.util.Locale

data class LocalePickerViewState(
        val currentLocale: Locale = Locale.getDefault(),
        val locales: Async<List<Locale>> = Uninitialized
) : MavericksState
