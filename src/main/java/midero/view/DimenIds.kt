package midero.view

import widget.R

object DimenIds {
    /** Used as the top inset when the status bar height cannot be read. */
    val statusBarFallback = R.dimen.glass_status_bar_fallback
}
