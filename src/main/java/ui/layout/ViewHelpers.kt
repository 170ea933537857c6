package ui.layout

import android.view.View

// The view helpers of ViewExtensionsKt.kt for callers that hand the view in; a null view is left alone.

fun applyDefaultBackground(view: View?) {
    view?.applyDefaultBackground()
}

fun setEndMargin(view: View?) {
    view?.setEndMargin()
}
