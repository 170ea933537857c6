/*
 * Reads theme attributes as a color, a resource id or a drawable. Each returns 0 or null when the
 * theme or attribute is missing, does not resolve, or has the wrong type.
 */
package app.theme

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue

object ThemeAttributes {

    fun getColorAttr(theme: Resources.Theme?, attr: Int): Int {
        if (attr == 0 || theme == null) return 0

        val tv = TypedValue()
        // With resolveRefs set to true, references are followed, so an attribute that points
        // elsewhere yields its final value.
        if (!theme.resolveAttribute(attr, tv, true)) return 0

        val type = tv.type
        if (type >= TypedValue.TYPE_FIRST_COLOR_INT &&
            type <= TypedValue.TYPE_LAST_COLOR_INT
        ) {
            return tv.data
        }

        return 0
    }


    fun getResourceIdAttr(theme: Resources.Theme?, attr: Int): Int {
        if (attr == 0 || theme == null) return 0

        val tv = TypedValue()
        if (!theme.resolveAttribute(attr, tv, true)) return 0

        val type = tv.type
        // Accepts any type from TYPE_REFERENCE up to TYPE_LAST_COLOR_INT and returns the resolved
        // resourceId.
        if (type >= TypedValue.TYPE_REFERENCE &&
            type <= TypedValue.TYPE_LAST_COLOR_INT
        ) {
            return tv.resourceId
        } else {
            return 0
        }
    }

    fun getDrawableAttr(context: Context?, attr: Int): Drawable? {
        val resId = getResourceIdAttr(context?.theme, attr)
        if (resId == 0 || context == null) return null
        return androidx.core.content.ContextCompat.getDrawable(context, resId)
    }
}
