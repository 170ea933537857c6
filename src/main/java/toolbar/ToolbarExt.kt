package toolbar

import android.util.TypedValue
import im.vector.app.core.platform.ToolbarConfig

/** Gives the toolbar the theme's opaque background, so it no longer shows what lies behind it. */
fun ToolbarConfig.disableTransparentToolbarConfig(): ToolbarConfig {
    val value = TypedValue()
    if (activity.theme.resolveAttribute(com.google.android.material.R.attr.colorSurface, value, true)) {
        toolbar.setBackgroundColor(value.data)
    }
    return this
}
