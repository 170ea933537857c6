package im.vector.app.features.home.room.detail.timeline.render

import com.calbenex.app.R
import im.vector.app.core.di.ActiveSessionHolder
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.model.message.MessageWithAttachmentContent
import org.gallarel.android.sdk.api.session.room.model.message.getMessageContent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import resources.StringProvider
import javax.inject.Inject

/**
 * The text of a reply: the quote of the message it answers (its sender and a line of it, or the
 * kind of its media), then the answer. The fallback quote the sender put in the body ("> ..."
 * lines) is dropped first.
 */
class ProcessBodyOfReplyToEventUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val stringProvider: StringProvider
) {

    fun execute(repliedToEvent: TimelineEvent?, body: String): String {
        val answer = stripFallback(body)
        val quoted = repliedToEvent?.let { quoteOf(it) } ?: stringProvider.getString(R.string.reply_to_unknown_message)
        val sender = repliedToEvent?.senderInfo?.disambiguatedDisplayName.orEmpty()
        return stringProvider.getString(R.string.reply_quote_format, sender, quoted, answer)
    }

    private fun quoteOf(event: TimelineEvent): String {
        if (event.root.isRedacted()) return stringProvider.getString(R.string.event_redacted)
        if (event.root.getClearType() != EventType.MESSAGE) return stringProvider.getString(R.string.reply_to_unknown_message)
        val content = event.root.getMessageContent() ?: return ""
        return when (content.msgType) {
            MessageType.MSGTYPE_IMAGE -> stringProvider.getString(R.string.sent_an_image)
            MessageType.MSGTYPE_VIDEO -> stringProvider.getString(R.string.sent_a_video)
            MessageType.MSGTYPE_AUDIO -> stringProvider.getString(
                    if ((content as? MessageWithAttachmentContent)?.isVoiceMessage == true) R.string.sent_a_voice_message else R.string.sent_an_audio_file
            )
            MessageType.MSGTYPE_FILE -> stringProvider.getString(R.string.sent_a_file)
            MessageType.MSGTYPE_LOCATION -> stringProvider.getString(R.string.sent_location)
            else -> stripFallback(content.body).lineSequence().firstOrNull().orEmpty()
        }
    }

    companion object {
        /** The body without its leading quote lines and the blank line after them. */
        fun stripFallback(body: String): String {
            val lines = body.lines()
            if (lines.firstOrNull()?.startsWith(">") != true) return body
            return lines.dropWhile { it.startsWith(">") }.dropWhile { it.isBlank() }.joinToString("\n")
        }
    }
}
