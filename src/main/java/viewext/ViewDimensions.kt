package viewext

import android.view.View
import androidx.annotation.DimenRes

object ViewDimensions {
    /** The dimension in whole pixels, for the view's resources. */
    fun pixelSize(view: View, @DimenRes id: Int): Int = view.resources.getDimensionPixelSize(id)
}
