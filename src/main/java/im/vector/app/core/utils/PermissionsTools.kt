package im.vector.app.core.utils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

/**
 * Registers, while [fragment] is created, a launcher that asks for permissions. [onResult] gets
 * whether all were granted, and whether one was refused for good (the system no longer asks: only
 * the app's settings can grant it).
 */
fun registerForPermissionsResult(
        fragment: Fragment,
        onResult: (allGranted: Boolean, deniedPermanently: Boolean) -> Unit
): ActivityResultLauncher<Array<String>> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.all { it }) {
                onResult(true, false)
            } else {
                val activity = fragment.activity
                val deniedPermanently = activity != null && result.filterValues { !it }.keys.any {
                    !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
                }
                onResult(false, deniedPermanently)
            }
        }
