package com.calbenex.app.core.preference

import android.graphics.drawable.Drawable
import androidx.preference.Preference

// Preference's own members under the short names these preferences call them by.

/** The layout shown in the row's widget frame. */
internal fun Preference.K0(widgetLayoutResId: Int) {
    widgetLayoutResource = widgetLayoutResId
}

/** Whether the row keeps the icon's space when it has no icon. */
internal fun Preference.y0(iconSpaceReserved: Boolean) {
    isIconSpaceReserved = iconSpaceReserved
}

internal fun Preference.O(): Boolean = isIconSpaceReserved

internal fun Preference.p(): Drawable? = icon
