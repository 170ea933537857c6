/*
 * Decodes images into Bitmaps whose RGBA data is capped at MAX_TEXTURE_SIZE bytes or scaled to a
 * requested width. It also maps content, file and document Uris to file paths through the DATA
 * column.
 */
package app.picture.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore

import androidx.annotation.RequiresApi

import kotlin.ranges.coerceAtMost

import java.io.IOException

import kotlin.math.sqrt

//单张图片允许占用的最大内存（字节）
private const val MAX_TEXTURE_SIZE = 6.7108864E7f

/**
 * 根据uri获取文件地址字段
 */
fun Context.queryDataColumn(uri: Uri, selection: String = ""): String{
    // Returns the DATA column of the first matching row, or an empty string when the query gives
    // no cursor or no rows.
    val cursor = contentResolver.query(uri, null, selection, null, null)
    if (cursor != null) {
        if (cursor.moveToFirst()) {
            val path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            cursor.close()
            return path
        }
        cursor.close()
    }
    return ""
}

/**
 * 根据显示大小获取相应Bitmap
 * @param path 图片路径
 * @param targetWidth 显示大小 >0 表示不会按照手机屏幕进行压缩
 */
fun Context.decodeSampledFile(path: String,targetWidth: Int): Bitmap?{
    // Decodes in two passes, first bounds only and then pixels, and scales through densities: the
    // decoder resizes by inTargetDensity divided by inDensity. For example, 6000x4000 is
    // 96,000,000 bytes, so ratio is about 0.836 and the result is 5016x3344; with targetWidth 1080
    // the smaller value 1080 wins, giving 1080x720. Ratio exceeds 1 for small images, so a
    // positive targetWidth can also enlarge them.
    return try {
        //创建解构工厂
        val options = BitmapFactory.Options()
        //只需要图片大小，不需要读取图片
        options.inJustDecodeBounds = true
        //读取图片边界（大小）
        BitmapFactory.decodeFile(path,options)
        val width: Int = options.outWidth
        val height: Int = options.outHeight
        //如果加载图片占用超过显存，需要对图片进行压缩
        var rgba = width * height * 4
        //恢复读取图片内容
        options.inJustDecodeBounds = false
        //根据显存判断是否需要压缩图片
        if (rgba > MAX_TEXTURE_SIZE || targetWidth > 0){
            //计算压缩比例
            val ratio = sqrt(MAX_TEXTURE_SIZE / rgba)
            //根据压缩比例计算出的新尺寸
            val targetHeight = (width * ratio).toInt()
            //开启图片压缩 默认bitmap会按照设备密度进行放大、需要进行修改
            options.inScaled = true
            //图片路径的实际密度（原始图片密度 图片像素尺寸）
            options.inDensity = width
            //目标密度
            options.inTargetDensity = if (targetWidth > 0) targetWidth.coerceAtMost(targetHeight) else targetHeight
        }
        //将文件按照计算参数读取
        BitmapFactory.decodeFile(path,options)
    }catch (exception: Exception){
        // An exception in either pass is printed and gives null.
        exception.printStackTrace()
        null

    }
}

/**
 * 根据uri生成对应Bitmap
 * @param uri 图片地址
 * @param targetWidth 显示大小 >0 表示不会按照手机屏幕进行压缩
 */
fun Context.decodeUriBitmap(uri: Uri,targetWidth: Int): Bitmap?{
    //要求系统不低于P
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
        // ImageDecoder needs Android P, so older versions get null, and so do schemes other than
        // content and file.
        return null
    }
    //仅为处理内容和文件两种情况
    if (ContentResolver.SCHEME_CONTENT != uri.scheme && ContentResolver.SCHEME_FILE != uri.scheme){
        return null
    }
    try {
        val source = ImageDecoder.createSource(contentResolver, uri)
        return ImageDecoder.decodeBitmap(source){ decoder,info,source ->
            applyTargetSize(targetWidth,decoder,info,source)
        }
    }catch (exception: IOException){
        exception.printStackTrace()
    }
    return null
}

//设置生成Bitmap的大小
@RequiresApi(Build.VERSION_CODES.P)
private fun applyTargetSize(targetWidth: Int,decoder: ImageDecoder,info: ImageDecoder.ImageInfo,source: ImageDecoder.Source){
    val width = info.size.width
    val height = info.size.height
    val rgba = width * height * 4
    //超过最大纹理 或者 指定了目标宽度
    if (rgba > MAX_TEXTURE_SIZE || targetWidth > 0){
        //计算等比列压缩
        val ratio = sqrt(MAX_TEXTURE_SIZE / rgba)
        // Uses the same cap as decodeSampledFile but sets the size directly. 6000x4000 with
        // targetWidth 1080 gives minRatio 0.18 and about 1080x720; without targetWidth it gives
        // about 5016x3344, and the aspect ratio is kept either way.
        val minWidth = if (targetWidth > 0) targetWidth.toFloat().coerceAtMost((width * ratio)) else (width * ratio)
        val minRatio = minWidth / width
        decoder.setTargetSize((width * minRatio).toInt(),(height * minRatio).toInt())
    }
    // Software allocation gives a bitmap whose pixels can be read and drawn on a software canvas,
    // unlike a hardware bitmap.
    decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
}
/**
 * 根据Uri获取系统文件的展示地址
 */
fun Context.getFilePath(uri: Uri): String{
    if (DocumentsContract.isDocumentUri(this,uri)){
        val docId = DocumentsContract.getDocumentId(uri)
        if ("com.android.providers.media.documents" == uri.authority){
            // Media document ids have the form type:id, and the part after the colon becomes an
            // _ID selection on external images.
            val id = docId.split(":".toRegex()).toTypedArray()[1]
            val selection = "${MediaStore.Images.Media._ID}=$id"
            return queryDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,selection)
        }else if ("com.android.providers.downloads.documents" == uri.authority){
            // Download document ids are parsed as a Long and appended to the public downloads Uri;
            // an id that is not numeric throws NumberFormatException.
            val contentUri = ContentUris.withAppendedId(
                Uri.parse("content://downloads/public_downloads"),
                docId.toLong()
            )
            return queryDataColumn(contentUri)
        }
    }else if ("content".equals(uri.scheme, ignoreCase = true)){
        return queryDataColumn(uri)
    }else if ("file".equals(uri.scheme,ignoreCase = true)){
        return uri.path.toString()
    }
    // Document Uris from other authorities and any other scheme give an empty string.
    return ""
}
