package im.vector.app.features.navigation

import android.app.Activity
import android.content.Context
import android.net.Uri

/** Opens the app's screens. */
interface Navigator {
    fun openDebug(activity: Activity)
    fun loginSSORedirect(context: Context, data: Uri?)
}
