package im.vector.app.core.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.webkit.WebView
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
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

/**
 * Opens [url] in the app that handles it (a browser); when none does, shows [errorMessage], or a
 * default message. Returns whether an app was found.
 */
fun Context.openUrlInExternalApp(errorMessage: String?, url: String): Boolean {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .putExtra(Browser.EXTRA_CREATE_NEW_TAB, true)
            .putExtra(Browser.EXTRA_APPLICATION_ID, packageName)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return try {
        startActivity(intent)
        true
    } catch (activityNotFoundException: ActivityNotFoundException) {
        Toast.makeText(this, errorMessage ?: getString(R.string.error_no_external_application_found), Toast.LENGTH_SHORT).show()
        false
    }
}

fun openUrl(context: Context, url: String): Boolean = context.openUrlInExternalApp(null, url)

/** Shows the page at [url] (a page of the app's assets, mostly) in a dialog. */
fun Activity.showUrlInDialog(url: String) {
    val webView = WebView(this)
    webView.loadUrl(url)
    MaterialAlertDialogBuilder(this)
            .setView(webView)
            .setPositiveButton(R.string.ok, null)
            .show()
}
