package im.vector.app.features.themes

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/** Reads colours of the current theme. */
object ThemeUtils {

    /**
     * The colour that [id] names: a theme attribute is resolved in the context's theme, a colour
     * resource is read directly.
     */
    @ColorInt
    fun getColor(context: Context, id: Int): Int {
        if (context.resources.getResourceTypeName(id) == "attr") {
            val value = TypedValue()
            if (context.theme.resolveAttribute(id, value, true)) {
                return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
            }
            return 0
        }
        return ContextCompat.getColor(context, id)
    }
}
