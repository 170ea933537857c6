/*
 * Binds an image or video message. The renderer draws mediaData into the thumbnail in the given
 * mode, and the upload tracker shows progress while the event is unsent. The play mark appears
 * only for playable media. Clicks go to clickListener and long clicks to the item's long-click
 * listener. Unbind clears the image and both listeners and drops the upload registration.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import im.vector.app.features.media.ImageContentRenderer

/** An image or video message: its thumbnail (a play mark on a video); a click opens the media. */
abstract class MessageImageVideoItem : AbsMessageItem<MessageImageVideoItem.Holder>() {

    @EpoxyAttribute
    lateinit var mediaData: ImageContentRenderer.Data

    @EpoxyAttribute
    var playable: Boolean = false

    @EpoxyAttribute
    var mode = ImageContentRenderer.Mode.THUMBNAIL

    /**
     * Left out of Epoxy's diff, so replacing only the listener does not rebind the row; the
     * wrapper set in bind reads the current value when clicked.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: ((View) -> Unit)? = null

    @EpoxyAttribute
    lateinit var imageContentRenderer: ImageContentRenderer

    @EpoxyAttribute
    lateinit var contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder

    override fun bind(holder: Holder) {
        super.bind(holder)
        imageContentRenderer.render(mediaData, mode, holder.imageView)
        // Here the local flag is derived from the event's sent state rather than passed in as an
        // attribute.
        contentUploadStateTrackerBinder.bind(attributes.informationData.eventId, !attributes.informationData.isSent, holder.progressLayout)
        holder.imageView.setOnClickListener { clickListener?.invoke(it) }
        holder.imageView.setOnLongClickListener(attributes.itemLongClickListener)
        holder.playContentView.isVisible = playable
    }

    override fun unbind(holder: Holder) {
        // Clears the drawn image before the view is reused.
        imageContentRenderer.clear(holder.imageView)
        contentUploadStateTrackerBinder.unbind(attributes.informationData.eventId)
        holder.imageView.setOnClickListener(null)
        holder.imageView.setOnLongClickListener(null)
        super.unbind(holder)
    }

    class Holder : AbsMessageItem.Holder(R.layout.item_timeline_event_media_message_stub) {
        val progressLayout by bind<ViewGroup>(R.id.messageMediaUploadProgressLayout)
        val imageView by bind<ImageView>(R.id.messageThumbnailView)
        val playContentView by bind<ImageView>(R.id.messageMediaPlayView)
    }
}
