package im.vector.app.features.media

import android.net.Uri
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import app.document.DocumentReader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import im.vector.app.core.di.ActiveSessionHolder
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import utils.DimensionConverter
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Shows the image (or the thumbnail of a video) of a message in an image view: a thumbnail fitted
 * into the timeline's room with rounded corners, or the image at its full size. A file that is
 * still local, such as one being sent, is read from the device.
 */
class ImageContentRenderer @Inject constructor(
        private val localFilesHelper: DocumentReader,
        private val activeSessionHolder: ActiveSessionHolder,
        private val dimensionConverter: DimensionConverter
) {

    data class Data(
            val eventId: String,
            val filename: String,
            val mimeType: String?,
            val url: String?,
            val width: Int?,
            val height: Int?,
            val maxWidth: Int,
            val maxHeight: Int
    )

    enum class Mode {
        FULL_SIZE,
        THUMBNAIL
    }

    fun render(data: Data, mode: Mode, imageView: ImageView) {
        val (width, height) = processSize(data, mode)
        if (mode == Mode.THUMBNAIL) {
            imageView.updateLayoutParams {
                this.width = width
                this.height = height
            }
        }
        val request = Glide.with(imageView).load(resolveUrl(data, mode, width, height))
        if (mode == Mode.THUMBNAIL) {
            request.transform(RoundedCorners(dimensionConverter.dpToPx(CORNER_RADIUS_DP))).into(imageView)
        } else {
            request.into(imageView)
        }
    }

    fun clear(imageView: ImageView) {
        Glide.with(imageView).clear(imageView)
    }

    /** A local file as it is; else the server's thumbnail, or its full image. */
    private fun resolveUrl(data: Data, mode: Mode, width: Int, height: Int): Any? {
        val url = data.url ?: return null
        if (localFilesHelper.isUriReadable(url)) return Uri.parse(url)
        val resolver = activeSessionHolder.getSafeActiveSession()?.contentUrlResolver() ?: return null
        return when (mode) {
            Mode.THUMBNAIL -> resolver.getThumbnailUrl(url, width, height, ContentUrlResolver.ThumbnailMethod.SCALE)
            Mode.FULL_SIZE -> resolver.getDownloadUrl(url)
        }
    }

    /** The size to show the image at: its own, scaled down to fit the maximum size and keep its ratio. */
    fun processSize(data: Data, mode: Mode): Pair<Int, Int> {
        val width = data.width?.takeIf { it > 0 } ?: data.maxWidth
        val height = data.height?.takeIf { it > 0 } ?: data.maxHeight
        if (mode == Mode.FULL_SIZE) return width to height
        val scale = minOf(1f, data.maxWidth.toFloat() / width, data.maxHeight.toFloat() / height)
        return (width * scale).roundToInt() to (height * scale).roundToInt()
    }

    companion object {
        private const val CORNER_RADIUS_DP = 8
    }
}
