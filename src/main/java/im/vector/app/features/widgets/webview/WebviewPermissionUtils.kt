/*
 * Turns a web page's request for media resources into a checklist prompt and an answer. On the
 * grant button, promptForPermissions saves the request and the checked resources in this object's
 * fields and either answers at once or launches the caller's Android permission request. The
 * caller must then hand that launcher's result to onPermissionResult, which reads the saved
 * fields, grants or denies, and clears the request.
 */
package im.vector.app.features.widgets.webview

import android.app.Activity
import android.webkit.PermissionRequest
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.calbenex.app.R
import im.vector.app.features.settings.VectorPreferences
import webview.CheckWebViewPermissionsUseCase
import javax.inject.Inject

/**
 * Asks the user which of the resources a web page wants (camera, microphone) it may have, then
 * grants those whose Android permissions the app holds, asking Android for the missing ones first.
 */
class WebviewPermissionUtils @Inject constructor(
        private val vectorPreferences: VectorPreferences,
) {

    private var permissionRequest: PermissionRequest? = null
    private var selectedPermissions = listOf<String>()

    fun promptForPermissions(
            @StringRes title: Int,
            request: PermissionRequest,
            activity: Activity,
            activityResultLauncher: ActivityResultLauncher<Array<String>>,
    ) {
        // Resources outside SUPPORTED_RESOURCES are dropped; if none is left, the page is denied
        // without a dialog.
        val resources = request.resources.filter { it in SUPPORTED_RESOURCES }
        if (resources.isEmpty()) {
            request.deny()
            return
        }
        // Every item starts checked; each tap updates the entry at the same index as in resources.
        val allowed = BooleanArray(resources.size) { true }
        AlertDialog.Builder(activity)
                .setTitle(title)
                .setMultiChoiceItems(resources.map { activity.getString(labelOf(it)) }.toTypedArray(), allowed) { _, which, checked -> allowed[which] = checked }
                .setPositiveButton(R.string.room_widget_resource_grant_permission) { _, _ ->
                    permissionRequest = request
                    selectedPermissions = resources.filterIndexed { index, _ -> allowed[index] }
                    // All Android permissions the checked resources map to. When this is empty,
                    // the answer comes at once, and the page is denied if nothing was checked.
                    val missing = selectedPermissions.flatMap { CheckWebViewPermissionsUseCase.androidPermissionsFor(it) }
                    if (missing.isEmpty()) onPermissionResult(emptyMap()) else activityResultLauncher.launch(missing.toTypedArray())
                }
                .setNegativeButton(R.string.room_widget_resource_decline_permission) { _, _ -> request.deny() }
                .setOnCancelListener { request.deny() }
                .show()
    }

    /** Grants the chosen resources whose Android permissions were given ([result]: permission to whether it was given). */
    fun onPermissionResult(result: Map<String, Boolean>) {
        val request = permissionRequest ?: return
        // Example: with result {A to true} and a checked resource that needs A and B, B is absent
        // and counts as held, so the resource is granted; with B to false it would be dropped.
        val granted = filterPermissionsToBeGranted(selectedPermissions, result)
        if (granted.isEmpty()) request.deny() else request.grant(granted.toTypedArray())
        permissionRequest = null
    }

    companion object {
        private val SUPPORTED_RESOURCES = listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE,
                PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID)

        /**
         * Only the three supported resources reach this, so the else branch labels the protected
         * media id.
         */
        private fun labelOf(resource: String) = when (resource) {
            PermissionRequest.RESOURCE_VIDEO_CAPTURE -> R.string.room_widget_webview_access_camera
            PermissionRequest.RESOURCE_AUDIO_CAPTURE -> R.string.room_widget_webview_access_microphone
            else -> R.string.room_widget_webview_read_protected_media
        }

        /** The chosen resources whose Android permissions were all given; a permission not asked for counts as held. */
        fun filterPermissionsToBeGranted(selectedWebPermissions: List<String>, androidPermissionResult: Map<String, Boolean>): List<String> =
                selectedWebPermissions.filter { resource ->
                    CheckWebViewPermissionsUseCase.androidPermissionsFor(resource).all { androidPermissionResult[it] != false }
                }
    }
}
