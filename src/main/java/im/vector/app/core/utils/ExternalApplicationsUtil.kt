package im.vector.app.core.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import resources.R

/** Opens [url] in the browser; [title] names the chooser when several apps can open it. */
fun Context.openUrl(title: String?, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    try {
        startActivity(if (title == null) intent else Intent.createChooser(intent, title))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, R.string.error_no_external_application_found, Toast.LENGTH_SHORT).show()
    }
}
