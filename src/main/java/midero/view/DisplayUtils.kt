/*
 * Display helpers that read the screen density and the status bar height in pixels. getTopInset
 * builds on getStatusBarHeight and substitutes a fixed dimension resource whenever the measured
 * height comes back zero or negative.
 */
package midero.view

import android.content.Context
import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager

object DisplayUtils {
    @JvmStatic
    fun getDensity(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    @JvmStatic
    fun getTopInset(context: Context): Int {
        val statusBarHeight = getStatusBarHeight(context)
        // A zero result covers both the API 30+ path reporting no top inset and the older path not
        // finding the system dimen.
        return if (statusBarHeight <= 0) {
            context.resources.getDimensionPixelOffset(DimenIds.statusBarFallback)
        } else statusBarHeight
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // On API 30+ the insets are read ignoring visibility, so a hidden status bar still reports
        // its height; older versions read the framework's status_bar_height dimen instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val windowInsets = windowManager.currentWindowMetrics.windowInsets
            windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.statusBars()
            ).top
        } else {
            var statusBarHeight = 0
            val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the resource does not exist, in which case the height
            // stays 0.
            if (resourceId > 0) {
                statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
            }
            statusBarHeight
        }
    }
}
