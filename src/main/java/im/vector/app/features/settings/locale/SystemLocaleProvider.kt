package im.vector.app.features.settings.locale

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale
import javax.inject.Inject

/** The locale the device is set to, whatever locale the app shows itself in. */
class SystemLocaleProvider @Inject constructor(private val context: Context) {

    fun getSystemLocale(): Locale =
            ConfigurationCompat.getLocales(context.applicationContext.resources.configuration).get(0) ?: Locale.getDefault()
}
