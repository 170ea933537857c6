/*
 * Builds the details line of an attachment message from its info: dimensions, duration and size
 * joined by " - ". Kinds other than image, video and audio get the size alone.
 */
package im.vector.app.features.home.room.detail.timeline.format

import android.content.Context
import android.text.format.Formatter
import im.vector.app.features.home.room.detail.timeline.item.formatPlaybackTime
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.model.message.MessageWithAttachmentContent
import org.gallarel.android.sdk.api.session.room.model.message.getMessageContent
import javax.inject.Inject

/** The details of a media message the actions sheet shows: its size, and its dimensions or duration. */
class EventDetailsFormatter @Inject constructor(private val context: Context) {

    fun format(event: Event?): CharSequence? {
        // A null event, or content without an attachment, gives null rather than an empty line.
        val content = event?.getMessageContent() as? MessageWithAttachmentContent ?: return null
        val size = Formatter.formatShortFileSize(context, content.info.size)
        return when (content.msgType) {
            // For a 1920 by 1080 image this reads "1920 × 1080 - " followed by the short file
            // size.
            MessageType.MSGTYPE_IMAGE -> "${content.info.width} × ${content.info.height} - $size"
            MessageType.MSGTYPE_VIDEO -> "${content.info.width} × ${content.info.height} - ${formatPlaybackTime(content.info.duration)} - $size"
            MessageType.MSGTYPE_AUDIO -> "${formatPlaybackTime(content.info.duration)} - $size"
            else -> size
        }
    }
}
