package im.vector.app.features.navigation

import android.app.Activity

/** Opens the app's screens. */
interface Navigator {
    fun openDebug(activity: Activity)
}
