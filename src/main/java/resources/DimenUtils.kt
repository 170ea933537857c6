package resources

import android.view.View
import androidx.annotation.DimenRes

object DimenUtils {
    /** The dimension in whole pixels, for the view's resources. */
    fun dimenPixelSize(view: View, @DimenRes id: Int): Int = view.resources.getDimensionPixelSize(id)
}
