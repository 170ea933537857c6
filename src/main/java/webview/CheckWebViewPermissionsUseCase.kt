package webview

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.webkit.PermissionRequest
import androidx.core.content.ContextCompat
import javax.inject.Inject

/** Tells whether the app holds every Android permission that the resources a web page asks for need. */
class CheckWebViewPermissionsUseCase @Inject constructor() {

    fun execute(activity: Activity, request: PermissionRequest): Boolean =
            request.resources.all { resource ->
                androidPermissionsFor(resource).all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
            }

    companion object {
        /** The Android permissions a web page's resource (camera, microphone) needs; none for the others. */
        fun androidPermissionsFor(resource: String): List<String> = when (resource) {
            PermissionRequest.RESOURCE_VIDEO_CAPTURE -> listOf(Manifest.permission.CAMERA)
            PermissionRequest.RESOURCE_AUDIO_CAPTURE -> listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
            else -> emptyList()
        }
    }
}
