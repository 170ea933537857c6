/*
 * Provides one shared, mutable list of seven opaque color ints, parsed from hex strings when the
 * object is first used, so any edit to it is seen by every caller.
 */
package app.drawing

import android.graphics.Color

object ColorPalette {
    val defaultColors = ArrayList<Int>().apply {
        addAll(
            listOf(
                Color.parseColor("#ffffff"),
                Color.parseColor("#000000"),
                Color.parseColor("#ff0000"),
                Color.parseColor("#ffb636"),
                Color.parseColor("#00FF00"),
                Color.parseColor("#508cee"),
                Color.parseColor("#7B68EE")
            )
        )
    }
}
