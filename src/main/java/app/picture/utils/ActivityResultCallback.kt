/*
 * Receives the result code and the optional data Intent that ResultFragment passes on.
 */
package app.picture.utils

import android.content.Intent

/**
 * Desc ：接口激活回调
 */
interface ActivityResultCallback {

    fun onActivityResult(resultCode: Int,data: Intent?)
}
