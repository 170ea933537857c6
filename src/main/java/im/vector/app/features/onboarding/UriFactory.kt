/*
 * Parses strings into Android Uri values through an injectable instance.
 */
package im.vector.app.features.onboarding

import android.net.Uri
import javax.inject.Inject

class UriFactory @Inject constructor() {
    fun parse(value: String): Uri = Uri.parse(value)
}
