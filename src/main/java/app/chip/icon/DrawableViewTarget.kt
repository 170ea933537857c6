/*
 * Sends every Glide outcome for a view (a successful load, a failure or a clear) to one
 * setDrawable call that subclasses implement. When Glide supplies no error or placeholder
 * drawable, setDrawable receives null.
 */
package app.chip.icon

import android.graphics.drawable.Drawable
import android.view.View
import java.lang.ref.WeakReference
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

abstract class DrawableViewTarget(view: View) : CustomViewTarget<View, Drawable>(view) {

    /**
     * Lets subclasses reach the view through a weak reference, and get returns null once the view
     * is collected.
     */
    val viewReference = WeakReference(view)

    override fun onLoadFailed(errorDrawable: Drawable?) {
        setDrawable(errorDrawable)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        setDrawable(placeholder)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        setDrawable(resource)
    }

    abstract fun setDrawable(drawable: Drawable?)

}
