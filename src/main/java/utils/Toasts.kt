package utils

import android.content.Context
import android.widget.Toast

/** Shows a short message at the bottom of the screen. */
fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}
