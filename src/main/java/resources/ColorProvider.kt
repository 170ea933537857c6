package resources

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import javax.inject.Inject

/** Reads the app's colours, by resource or by theme attribute. */
class ColorProvider @Inject constructor(private val context: Context) {

    @ColorInt
    fun getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    fun getColorStateList(@ColorRes colorRes: Int): ColorStateList? = ContextCompat.getColorStateList(context, colorRes)

    /** The colour the current theme gives [attrRes], or black where the theme has none. */
    @ColorInt
    fun getColorFromAttribute(@AttrRes attrRes: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attrRes, value, true)) return 0xFF000000.toInt()
        return if (value.resourceId != 0) getColor(value.resourceId) else value.data
    }
}
