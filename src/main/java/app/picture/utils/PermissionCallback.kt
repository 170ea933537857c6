/*
 * ResultFragment tells this callback whether every requested permission was granted or any was
 * denied.
 */
package app.picture.utils

/**
 * Desc ：申请权限回调
 */
interface PermissionCallback {
    fun onPermissionGranted()
    fun onPermissionDenied()
}
