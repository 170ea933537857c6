/*
 * View extensions for background, height and end margin, each reading dimensions from the view's
 * own resources.
 */
package ui.layout

import android.view.View
import android.view.ViewGroup
import app.di.DimenRes
import app.di.DrawableRes

fun View.applyDefaultBackground() {
    setBackgroundResource(DrawableRes.defaultBackground)
    // Horizontal padding reuses contentMargin, while vertical padding uses its own dimension.
    setPadding(
            context.resources.getDimensionPixelSize(DimenRes.contentMargin),
            context.resources.getDimensionPixelSize(DimenRes.backgroundVerticalPadding),
            context.resources.getDimensionPixelSize(DimenRes.contentMargin),
            context.resources.getDimensionPixelSize(DimenRes.backgroundVerticalPadding)
    )
}

fun View.setHeightIfPositive(height: Int) {
    // Zero or negative heights change nothing; a positive one first clears the minimum height,
    // then is written to the params.
    if (height > 0) {
        setMinHeight(0)
        layoutParams = layoutParams.apply { this.height = height }
    }
}

fun View.setMinHeight(minHeight: Int) {
    setMinimumHeight(minHeight)
}

fun View.setEndMargin() {
    // Does nothing unless the params support margins; end and right get the same value.
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    params?.let {
        it.marginEnd = context.resources.getDimensionPixelSize(DimenRes.contentMargin)
        it.rightMargin = context.resources.getDimensionPixelSize(DimenRes.contentMargin)
        layoutParams = it
    }
}
