package tint

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat

/** Tints the image of an image view. */
object ViewTintHelper {

    /** A null tint clears the view's tint. */
    fun applyTint(imageView: ImageView, tint: ColorStateList?) {
        ImageViewCompat.setImageTintList(imageView, tint)
    }
}
