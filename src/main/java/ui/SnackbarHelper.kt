package ui

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Shows short messages at the bottom of a screen. */
object SnackbarHelper {

    fun showSnackbar(view: View, text: CharSequence, duration: Int = Snackbar.LENGTH_SHORT) {
        Snackbar.make(view, text, duration).show()
    }
}
