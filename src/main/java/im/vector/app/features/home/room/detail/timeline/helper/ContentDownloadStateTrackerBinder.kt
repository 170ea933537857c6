package im.vector.app.features.home.room.detail.timeline.helper

import android.widget.ImageView
import com.calbenex.app.R
import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject

/**
 * Shows, on the icon of a file or audio row, whether its file is already in the session's media
 * cache (it opens at once) or has to be downloaded first.
 */
class ContentDownloadStateTrackerBinder @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder
) {

    private val boundIcons = mutableMapOf<String, ImageView>()

    fun bind(mxcUrl: String, fileName: String, mimeType: String?, icon: ImageView) {
        boundIcons[mxcUrl] = icon
        val inCache = activeSessionHolder.getSafeActiveSession()?.fileService()?.isFileInCache(mxcUrl, fileName, mimeType) == true
        icon.setImageResource(if (inCache) R.drawable.ic_timeline_file else R.drawable.ic_timeline_download)
    }

    fun unbind(mxcUrl: String) {
        boundIcons.remove(mxcUrl)
    }

    fun clear() {
        boundIcons.clear()
    }
}
