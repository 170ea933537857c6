/*
 * Binds a file message. Upload progress is tracked by event id, and the file icon is either driven
 * by the download tracker for a remote file or set from a fixed drawable. The file name is shown
 * in the sent-state colour, and a click on the file area is forwarded to the item click listener.
 * Unbind releases both trackers and the click listener.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder

/** A file message: its icon and name; a click opens the file (downloaded first when it is not in the cache). */
abstract class MessageFileItem : AbsMessageItem<MessageFileItem.Holder>() {

    @EpoxyAttribute
    var filename: String = ""

    @EpoxyAttribute
    var mxcUrl: String = ""

    @EpoxyAttribute
    @DrawableRes
    var iconRes: Int = 0

    @EpoxyAttribute
    var izLocalFile = false

    @EpoxyAttribute
    var izDownloaded = false

    @EpoxyAttribute
    lateinit var contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder

    @EpoxyAttribute
    lateinit var contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder

    override fun bind(holder: Holder) {
        super.bind(holder)
        contentUploadStateTrackerBinder.bind(attributes.informationData.eventId, izLocalFile, holder.progressLayout)
        // A remote file with a non-empty URL goes to the download tracker, which is handed the
        // icon view. Otherwise the fixed icon is used, and an iconRes of 0 leaves the view as it
        // is.
        if (!izLocalFile && mxcUrl.isNotEmpty()) {
            contentDownloadStateTrackerBinder.bind(mxcUrl, filename, null, holder.fileImageView)
        } else if (iconRes != 0) {
            holder.fileImageView.setImageResource(iconRes)
        }
        holder.filenameView.text = filename
        // The colour depends only on whether the event is sent.
        holder.filenameView.setTextColor(attributes.messageColorProvider.getMessageTextColor(attributes.informationData.isSent))
        // Reads the listener from the current attributes at click time.
        holder.fileLayout.setOnClickListener { attributes.itemClickListener?.invoke(it) }
    }

    override fun unbind(holder: Holder) {
        contentUploadStateTrackerBinder.unbind(attributes.informationData.eventId)
        contentDownloadStateTrackerBinder.unbind(mxcUrl)
        holder.fileLayout.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : AbsMessageItem.Holder(R.layout.item_timeline_event_file_stub) {
        val progressLayout by bind<ViewGroup>(R.id.messageFileUploadProgressLayout)
        val fileLayout by bind<ViewGroup>(R.id.messageFileLayout)
        val fileImageView by bind<ImageView>(R.id.messageFileIconView)
        val filenameView by bind<TextView>(R.id.messageFilenameView)
    }
}
