package viewext

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Drawables for a view's background or foreground, read in the view's own (themed) context.
 */
object ViewTintHelper {

    fun drawable(view: View, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(view.context, id)

    /**
     * The drawable, or the colour, that the view's theme gives [attr]; null when the theme has none.
     */
    fun attrDrawable(view: View, @AttrRes attr: Int): Drawable? {
        val value = TypedValue()
        if (!view.context.theme.resolveAttribute(attr, value, true)) return null
        return if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            android.graphics.drawable.ColorDrawable(value.data)
        } else {
            ContextCompat.getDrawable(view.context, value.resourceId)
        }
    }

    fun themeAttrDrawable(view: View, @AttrRes attr: Int): Drawable? = attrDrawable(view, attr)
}
