package im.vector.app.features.home

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import im.vector.app.features.settings.VectorPreferences
import sdk.SdkInt
import javax.inject.Inject

/**
 * Asks for the permission to post notifications (Android 13 and later), when the notifications of
 * this device are turned on in the settings.
 */
class NotificationPermissionManager @Inject constructor(
        private val sdkInt: SdkInt,
        private val vectorPreferences: VectorPreferences,
) {

    fun isPermissionGranted(activity: Activity): Boolean {
        return !sdkInt.isAtLeast(Build.VERSION_CODES.TIRAMISU) ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks for the permission unless it is granted, or notifications are off for this device (unless
     * [fromSettings]: the settings ask right when the user turns them on). Without [showRationale],
     * it does not ask again once the user has refused it.
     */
    fun eventuallyRequestPermission(
            activity: Activity,
            requestPermissionLauncher: ActivityResultLauncher<Array<String>>,
            showRationale: Boolean = true,
            fromSettings: Boolean = false,
    ) {
        if (!sdkInt.isAtLeast(Build.VERSION_CODES.TIRAMISU)) return
        if (!fromSettings && !vectorPreferences.areNotificationEnabledForDevice()) return
        if (isPermissionGranted(activity)) return
        if (!showRationale && activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) return
        requestPermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
    }

    /** Gives the permission back when the user turns the notifications of this device off. */
    fun eventuallyRevokePermission(activity: Activity) {
        if (!sdkInt.isAtLeast(Build.VERSION_CODES.TIRAMISU)) return
        activity.revokeSelfPermissionOnKill(Manifest.permission.POST_NOTIFICATIONS)
    }
}
