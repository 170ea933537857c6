/*
 * Supplies colour values and display metrics used to size list markers and colour code.
 */
package text.html

import android.util.DisplayMetrics
import androidx.annotation.ColorRes

interface ResourcesProvider {
    fun getColor(@ColorRes colorId: Int): Int
    val displayMetrics: DisplayMetrics
}
