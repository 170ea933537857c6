/*
 * A headless fragment that keeps result and permission callbacks in maps keyed by request code. It
 * starts activities for results and, when the system reports back, removes the matching callback
 * and calls it.
 */
package app.picture.utils

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager

import androidx.fragment.app.Fragment

import java.util.HashMap
import java.util.Random

/**
 * Desc ：接口激活类，防止由于接口跳转后生命周期错误导致无法回调
 */
class ResultFragment : Fragment() {

    /**
     * Codes come from Random().nextInt(65535), so they range from 0 to 65534 and stay within the
     * 16 bits fragments allow for request codes.
     */
    private val callbacks: MutableMap<Int, ActivityResultCallback> = HashMap()
    private val permissionCallbacks: MutableMap<Int, PermissionCallback> = HashMap()

    //启动跳转并记录回调
    fun launch(intent: Intent,callback: ActivityResultCallback){
        //获取一个随机数
        val requestCode = Random().nextInt(65535)
        //保存数据接口
        callbacks[requestCode] = callback
        //启动系统接口跳转
        startActivityForResult(intent,requestCode)
    }

    /**
     * 接口回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Removing the entry makes each callback fire only once; a code with no entry is ignored.
        val callback = callbacks.remove(requestCode)
        if (callback != null){
            callback.onActivityResult(resultCode, data)
        }
    }

    @SuppressLint()
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val callback = permissionCallbacks.remove(requestCode)
        if (callback != null){
            val size = grantResults.size
            // A single denial reports denied and returns; only a non-empty, fully granted result
            // reports granted, so an empty array triggers neither.
            for (index in 0 until size){
                if (grantResults[index] == PackageManager.PERMISSION_DENIED){
                    callback.onPermissionDenied()
                    return
                }
            }
            if (size > 0){
                callback.onPermissionGranted()
            }
        }
    }

    companion object{
        fun create() = ResultFragment()
    }
}
