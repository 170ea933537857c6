/*
 * Reads the first locale of the resources' configuration, falling back to the JVM default when
 * there is none.
 */
package providers

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Locale
import javax.inject.Inject

/** The language the app's resources are shown in. */
class LocaleProvider @Inject constructor(private val resources: Resources) {

    fun current(): Locale = ConfigurationCompat.getLocales(resources.configuration).get(0) ?: Locale.getDefault()

    /**
     * Compares language codes only, so en-GB and en-US both count as English.
     */
    fun isEnglishSpeaking() = current().language == Locale.ENGLISH.language
}
