package ui

import android.content.Context
import android.widget.Toast

/** Tells the user [message] briefly. */
fun Context.showMessage(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
