/*
 * Each conversion reads the current display metrics of the injected resources and truncates the
 * result toward zero.
 */
package utils

import android.content.res.Resources
import android.util.TypedValue
import javax.inject.Inject

/** Converts between dp, sp and pixels on the device's display. */
class DimensionConverter @Inject constructor(val resources: Resources) {

    /**
     * Example: 10 dp at density 2.5 gives 25 px.
     */
    fun dpToPx(dp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

    fun spToPx(sp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics).toInt()

    /**
     * This is the inverse of dpToPx only up to truncation: 25 px and 26 px both give 10 at density
     * 2.5.
     */
    fun pxToDp(px: Int): Int = (px.toFloat() / resources.displayMetrics.density).toInt()
}
