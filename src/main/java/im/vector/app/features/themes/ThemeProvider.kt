package im.vector.app.features.themes

import android.content.Context
import android.content.res.Configuration
import javax.inject.Inject

/** Tells which theme the app shows now: the light one unless the system is in night mode. */
class ThemeProvider @Inject constructor(private val context: Context) {

    fun isLightTheme(): Boolean =
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
}
