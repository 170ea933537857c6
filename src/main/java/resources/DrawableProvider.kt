/*
 * Loads drawables through ContextCompat from the injected context. The two-argument form returns a
 * tinted copy.
 */
package resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import javax.inject.Inject

/** Reads the app's drawables, optionally tinted. */
class DrawableProvider @Inject constructor(private val context: Context) {

    fun getDrawable(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

    /**
     * mutate() gives this drawable its own state, so setTint leaves other drawables from the same
     * resource untouched. wrap makes tinting work through DrawableCompat. A missing resource stays
     * null.
     */
    fun getDrawable(@DrawableRes drawableRes: Int, @ColorInt color: Int): Drawable? =
            getDrawable(drawableRes)?.let { DrawableCompat.wrap(it.mutate()).apply { DrawableCompat.setTint(this, color) } }
}
