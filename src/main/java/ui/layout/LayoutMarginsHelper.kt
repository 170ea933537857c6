/*
 * Sets a container's margins, and may zero its padding, by one of three rules: title visibility,
 * fixed reset values, or a reset flag with a title fallback. Each method edits the container's
 * MarginLayoutParams in place and assigns them back so the values take effect. Nothing is kept
 * between calls.
 */
package ui.layout

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.DimenRes

object LayoutMarginsHelper {

    /**
     * Apply margins based on the visibility of the title
     */
    fun applyMargins(
            container: ViewGroup?,
            titleText: TextView?,
            hasCustomView: Boolean,
            drawable: Drawable?
    ) {
        // Padding is zeroed only when there is no custom view, here and in the other two methods.
        if (hasCustomView.not()) {
            container?.setPadding(0, 0, 0, 0)
        }

        // A null container, or params without margin support, skips every margin step below.
        val params = container?.layoutParams as? ViewGroup.MarginLayoutParams
        if (container != null) params?.let {
            // Only VISIBLE counts as titled; a null title or one that is INVISIBLE or GONE takes
            // the untitled margins.
            if (titleText?.visibility == View.VISIBLE) {
                it.topMargin = container.context.resources.getDimensionPixelSize(DimenRes.contentMargin)
                it.bottomMargin = container.context.resources.getDimensionPixelSize(DimenRes.contentMargin)
            } else {
                it.topMargin = container.context.resources.getDimensionPixelSize(DimenRes.untitledVerticalMargin)
                it.bottomMargin = container.context.resources.getDimensionPixelSize(DimenRes.untitledVerticalMargin)
            }

            // With a drawable the start margins stay as they were; without one, start and left
            // both get the same startMargin value.
            if (drawable == null) {
                it.marginStart = container.context.resources.getDimensionPixelSize(DimenRes.startMargin)
                it.leftMargin = container.context.resources.getDimensionPixelSize(DimenRes.startMargin)
            }

            container.layoutParams = it
        }
    }

    /**
     * Apply the base margins
     */
    fun resetMargins(
            container: ViewGroup?,
            hasCustomView: Boolean,
            drawable: Drawable?
    ) {
        if (hasCustomView.not()) {
            container?.setPadding(0, 0, 0, 0)
        }

        val params = container?.layoutParams as? ViewGroup.MarginLayoutParams
        // Title visibility plays no part here; top and bottom come from two separate reset
        // dimensions.
        if (container != null) params?.let {
            // Reset to base margins
            it.topMargin = container.context.resources.getDimensionPixelSize(DimenRes.resetTopMargin)
            it.bottomMargin = container.context.resources.getDimensionPixelSize(DimenRes.resetBottomMargin)

            if (drawable == null) {
                it.marginStart = 0
                it.leftMargin = 0
            }

            container.layoutParams = it
        }
    }

    /**
     * Apply conditional margins based on title and reset information
     */
    fun applyConditionalMargins(
            container: ViewGroup?,
            titleText: TextView?,
            hasCustomView: Boolean,
            shouldResetMargins: Boolean,
            drawable: Drawable?
    ) {
        if (hasCustomView.not()) {
            container?.setPadding(0, 0, 0, 0)
        }

        val params = container?.layoutParams as? ViewGroup.MarginLayoutParams
        if (container != null) params?.let {
            // The reset flag wins over the title: all margins become 0, and start margins change
            // only when there is no drawable.
            if (shouldResetMargins) {
                it.topMargin = 0
                it.bottomMargin = 0
                if (drawable == null) {
                    it.marginStart = 0
                    it.leftMargin = 0
                }
            } else {
                // Without reset, a hidden or null title puts startMargin on top and bottom, not an
                // untitled dimension.
                if (titleText?.visibility == View.VISIBLE) {
                    it.topMargin = container.context.resources.getDimensionPixelSize(DimenRes.titledVerticalMargin)
                    it.bottomMargin = container.context.resources.getDimensionPixelSize(DimenRes.titledVerticalMargin)
                } else {
                    it.topMargin = container.context.resources.getDimensionPixelSize(DimenRes.startMargin)
                    it.bottomMargin = container.context.resources.getDimensionPixelSize(DimenRes.startMargin)
                }

                // Unlike applyMargins, a missing drawable clears the start margin here instead of
                // setting it.
                if (drawable == null) {
                    it.marginStart = 0
                    it.leftMargin = 0
                }
            }

            container.layoutParams = it
        }
    }
}
