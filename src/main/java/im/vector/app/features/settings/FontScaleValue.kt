package im.vector.app.features.settings

import androidx.annotation.StringRes

/**
 * One of the text sizes the app offers: its place in the list, the value kept in the settings,
 * the factor it applies to the system's text size, and its name.
 */
data class FontScaleValue(
        val index: Int,
        val preferenceValue: String,
        val scale: Float,
        @StringRes val nameResId: Int
)
