/*
 * Hides a view so that it takes no layout space.
 */
package views

import android.view.View

fun hideView(view: View) {
    view.visibility = View.GONE
}
