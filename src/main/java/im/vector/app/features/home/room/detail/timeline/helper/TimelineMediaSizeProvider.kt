package im.vector.app.features.home.room.detail.timeline.helper

import android.content.res.Configuration
import android.content.res.Resources
import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

/** The largest size an image, a video or a map may take in the timeline, from the screen's size. */
class TimelineMediaSizeProvider @Inject constructor(
        private val resources: Resources,
        private val vectorPreferences: VectorPreferences
) {

    /** The width and height, in pixels, a media may take at most. */
    fun getMaxSize(): Pair<Int, Int> {
        val metrics = resources.displayMetrics
        val width = min(metrics.widthPixels, metrics.heightPixels)
        val height = max(metrics.widthPixels, metrics.heightPixels)
        val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val ratio = if (vectorPreferences.useMessageBubblesLayout()) BUBBLE_RATIO else DEFAULT_RATIO
        return if (landscape) {
            (height * ratio).toInt() to (width * ratio).toInt()
        } else {
            (width * ratio).toInt() to (height * ratio / 2).toInt()
        }
    }

    companion object {
        private const val DEFAULT_RATIO = 0.7f
        private const val BUBBLE_RATIO = 0.6f
    }
}
