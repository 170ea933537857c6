/*
 * Saves a Bitmap as a PNG in the app's external Pictures folder on a new thread, then adds it to
 * the gallery. Below Android Q a media scan of that file does this; from Q on the file is copied
 * into a new MediaStore row and the cached file is deleted. The callback gets the path and Uri on
 * the main thread; after an early return or an exception it is not called.
 */
package app.picture.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URLConnection

/**
 * 保存Bitmap到相册
 * @param bitmap 需要保存的数据
 * @param onFinish 保存成功并且返回成功后数据的位置和Uri（路径 + Uri）
 */
fun Context.saveSystemAlbum(bitmap: Bitmap, onFinish: (String, Uri) -> Unit){
    // Runs on a new thread because compressing and copying are blocking I/O.
    Thread { saveSystemAlbumInternal(this@saveSystemAlbum, bitmap, onFinish) }.start()
}

private fun saveSystemAlbumInternal(context: Context, bitmap: Bitmap, onFinish: (String, Uri) -> Unit){
    var localFileStream: FileOutputStream? = null
    var cacheFileStream: FileInputStream? = null
    var outputStream: OutputStream? = null
    try {
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED){
            return
        }
        val cacheDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return
        //创建文件
        val sdCardDir =  cacheDirectory
        // The file is named by the current time in milliseconds plus .png, and the MIME type below
        // is looked up from that extension.
        val cacheFile = File(sdCardDir,"${System.currentTimeMillis()}.png")
        //创建io流
        localFileStream = FileOutputStream(cacheFile)
        //将Bitmap保存成对应文件
        bitmap.compress(Bitmap.CompressFormat.PNG,100,localFileStream)
        localFileStream.flush()
        val fileNameMap = URLConnection.getFileNameMap()
        val contentTypeFor = fileNameMap.getContentTypeFor(cacheFile.name)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            //刷新相册
            MediaScannerConnection.scanFile(context, arrayOf(cacheFile.absolutePath), arrayOf(contentTypeFor)) { path, uri ->
                //保存成功
                MainThreadExecutor.getInstance().execute {
                    onFinish(path,uri)
                }
            }
        }else{
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, cacheFile.name)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, contentTypeFor)
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            // RELATIVE_PATH puts the new entry under the shared Pictures directory; a null insert
            // or a null stream ends the save silently.
            val fileUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,contentValues) ?: return
            outputStream = context.contentResolver.openOutputStream(fileUri) ?: return
            cacheFileStream = FileInputStream(cacheFile)
            //复制文件
            FileUtils.copy(cacheFileStream,outputStream)
            MainThreadExecutor.getInstance().execute {
                onFinish(context.getFilePath(fileUri),fileUri)
            }
        }
        // The cached file is deleted only from Q on, after its bytes have been copied into
        // MediaStore.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) cacheFile.delete()
    }catch (exception: Exception){
        exception.printStackTrace()
    }finally {
        localFileStream?.close()
        cacheFileStream?.close()
        outputStream?.close()
    }

}
