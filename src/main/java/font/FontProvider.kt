package font

import android.graphics.Typeface
import javax.inject.Inject

/**
 * The typeface emoji are drawn in. No downloadable-font provider can be reached from this app, so
 * it is the system's default typeface, whose fallback fonts hold the emoji glyphs.
 */
class FontProvider @Inject constructor() {
    val typeface: Typeface = Typeface.DEFAULT
}
