/*
 * Adapts a list of room timeline events into the pages of the attachment viewer. createProvider
 * wraps the list, and the viewer asks it for the page count, each page's AttachmentInfo and the
 * overlay text. The viewer then calls loadImage or loadVideo to fill its views. Each page is an
 * image, or a video that carries its thumbnail as an image. Every event in the list must pass
 * mediaContentOf, the companion filter that keeps image and video messages with a url; any other
 * event makes getAttachmentInfoAt throw.
 */
package im.vector.app.features.media

import android.widget.ImageView
import android.widget.VideoView
import com.calbenex.app.R
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.lib.attachmentviewer.AttachmentInfo
import im.vector.lib.attachmentviewer.AttachmentSourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.model.message.MessageWithAttachmentContent
import org.gallarel.android.sdk.api.session.room.model.message.getMessageContent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import resources.StringProvider
import timber.log.Timber
import javax.inject.Inject

/** Makes the pages of the attachment viewer from the image and video messages of a room. */
class AttachmentProviderFactory @Inject constructor(
        private val imageContentRenderer: ImageContentRenderer,
        private val vectorDateFormatter: VectorDateFormatter,
        private val stringProvider: StringProvider,
        private val session: Session
) {

    fun createProvider(attachments: List<TimelineEvent>, coroutineScope: CoroutineScope): AttachmentSourceProvider =
            RoomEventsAttachmentProvider(attachments, coroutineScope)

    /**
     * An inner class, so the pages use the factory's injected renderer, formatter, strings and
     * session.
     */
    private inner class RoomEventsAttachmentProvider(
            private val attachments: List<TimelineEvent>,
            private val coroutineScope: CoroutineScope
    ) : AttachmentSourceProvider {

        override fun getItemCount() = attachments.size

        override fun getAttachmentInfoAt(position: Int): AttachmentInfo {
            val event = attachments[position]
            // A non-media event fails here with its event id, so the caller has to filter the list
            // with mediaContentOf first.
            val content = mediaContentOf(event) ?: error("Not a media: ${event.eventId}")
            val isVideo = content.msgType == MessageType.MSGTYPE_VIDEO
            // For a video, this image is its thumbnail: the thumbnail url is used with no mime
            // type. For an image, it is the media url itself.
            val image = ImageContentRenderer.Data(
                    eventId = event.eventId,
                    filename = content.getFileName(),
                    mimeType = if (isVideo) null else content.info.mimeType,
                    url = if (isVideo) content.info.thumbnailUrl else content.url,
                    width = content.info.width,
                    height = content.info.height,
                    maxWidth = content.info.width,
                    maxHeight = content.info.height
            )
            val imageInfo = AttachmentInfo.Image(event.eventId, image)
            if (!isVideo) return imageInfo
            val video = VideoContentRenderer.Data(event.eventId, content.getFileName(), content.info.mimeType, content.url, image)
            // A video carries its thumbnail's image info, which loadVideo shows first.
            return AttachmentInfo.Video(event.eventId, video, imageInfo)
        }

        override fun loadImage(target: ImageView, info: AttachmentInfo.Image) {
            // The cast holds because getAttachmentInfoAt always puts ImageContentRenderer.Data
            // into its images.
            imageContentRenderer.render(info.data as ImageContentRenderer.Data, ImageContentRenderer.Mode.FULL_SIZE, target)
        }

        override fun loadVideo(target: VideoView, thumbnail: ImageView, info: AttachmentInfo.Video) {
            // The thumbnail fills the view while the video file is fetched.
            loadImage(thumbnail, info.thumbnail)
            val data = info.data as VideoContentRenderer.Data
            // The download runs in the caller's scope and ends with it. A failure is only logged,
            // and the thumbnail stays on screen.
            coroutineScope.launch {
                runCatching { session.fileService().downloadFile(data.filename, data.mimeType, data.url) }
                        .onSuccess { target.setVideoPath(it.path) }
                        .onFailure { Timber.w(it, "The video %s could not be downloaded", data.eventId) }
            }
        }

        override fun overlayTextAt(position: Int): CharSequence {
            val event = attachments[position]
            val date = vectorDateFormatter.format(event.root.originServerTs, DateFormatKind.DEFAULT_DATE_AND_TIME)
            // Positions start at 0, so the first of 12 attachments is shown as 1 of 12, followed
            // by the sender and the date on a second line.
            return stringProvider.getString(R.string.attachment_viewer_item_x_of_y, position + 1, attachments.size) +
                    "\n" + event.senderInfo.disambiguatedDisplayName + " " + date
        }
    }

    companion object {
        /** The image or video of a message that the viewer shows, or null when it has none. */
        fun mediaContentOf(event: TimelineEvent): MessageWithAttachmentContent? =
                (event.root.getMessageContent() as? MessageWithAttachmentContent)
                        ?.takeIf { it.url != null && (it.msgType == MessageType.MSGTYPE_IMAGE || it.msgType == MessageType.MSGTYPE_VIDEO) }
    }
}
