/*
 * Builds an intent for this app's notification settings screen and starts it through the caller's
 * launcher.
 */
package utils

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher

/** Opens the system's notification settings of the app. */
object NotificationSettingsOpener {

    fun open(context: Context, launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        // The caller's launcher decides what happens when the user returns from settings.
        launcher.launch(intent)
    }
}
