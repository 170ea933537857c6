package app.chip.icon

import android.graphics.drawable.Drawable
import android.view.View
import java.lang.ref.WeakReference
import x4.d_2
import y4.b_2

/**
 * The view is also held in viewReference below, so subclasses can reach it through a reference
 * that may return null.
 */
abstract class DrawableViewTarget(view: View) : d_2<View, Drawable>(view) {

    /**
     * Subclasses read the view only through this, so get() may return null once the view is
     * collected.
     */
    val viewReference = WeakReference(view)

    override fun onLoadFailed(errorDrawable: Drawable?) {
        setDrawable(errorDrawable)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        setDrawable(placeholder)
    }

    override fun onResourceReady(resource: Drawable, transition: b_2<in Drawable>?) {
        setDrawable(resource)
    }

    abstract fun setDrawable(drawable: Drawable?)

}
