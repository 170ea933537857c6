/*
 * Picks a one-line text by the event's clear type, checking redaction first. Most results go
 * through simpleFormat, which puts the coloured sender name in front when appendAuthor is set.
 * Messages use fixed strings for media kinds and the rendered HTML or plain body for text.
 * Reactions, encrypted events and poll starts get fixed strings. Every other type is handed to
 * NoticeEventFormatter with isDm, and its null becomes an empty string.
 */
package im.vector.app.features.home.room.detail.timeline.format

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.calbenex.app.R
import dagger.Lazy
import emoji.EmojiSpanifier
import im.vector.app.features.html.EventHtmlRenderer
import im.vector.app.features.home.room.detail.timeline.helper.reactionKey
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.model.message.MessageWithAttachmentContent
import org.gallarel.android.sdk.api.session.room.model.message.getMessageContent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import resources.ColorProvider
import resources.StringProvider
import javax.inject.Inject

/**
 * Says in one line what an event is: the text of a message, the kind of a media, the notice of a
 * state change; optionally after the name of its sender. The room list, the replies and the
 * actions sheet show it.
 */
class DisplayableEventFormatter @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val emojiSpanify: EmojiSpanifier,
        private val noticeEventFormatter: NoticeEventFormatter,
        private val htmlRenderer: Lazy<EventHtmlRenderer>
) {

    fun format(timelineEvent: TimelineEvent, isDm: Boolean, appendAuthor: Boolean): CharSequence {
        // Redaction is checked before the type, so a redacted message never shows its former
        // content.
        if (timelineEvent.root.isRedacted()) {
            return simpleFormat(timelineEvent.senderInfo.disambiguatedDisplayName, stringProvider.getString(R.string.event_redacted), appendAuthor)
        }
        val senderName = timelineEvent.senderInfo.disambiguatedDisplayName
        return when (timelineEvent.root.getClearType()) {
            EventType.MESSAGE -> {
                // A message whose content cannot be read still gives a line: "Alice: " when
                // appendAuthor is true, an empty string otherwise.
                val content = timelineEvent.root.getMessageContent() ?: return simpleFormat(senderName, "", appendAuthor)
                val text: CharSequence = when (content.msgType) {
                    MessageType.MSGTYPE_IMAGE -> stringProvider.getString(R.string.sent_an_image)
                    MessageType.MSGTYPE_VIDEO -> stringProvider.getString(R.string.sent_a_video)
                    // Audio splits on the attachment's voice flag; content that is not a
                    // MessageWithAttachmentContent counts as a plain audio file.
                    MessageType.MSGTYPE_AUDIO -> stringProvider.getString(
                            if ((content as? MessageWithAttachmentContent)?.isVoiceMessage == true) R.string.sent_a_voice_message else R.string.sent_an_audio_file
                    )
                    MessageType.MSGTYPE_FILE -> stringProvider.getString(R.string.sent_a_file)
                    MessageType.MSGTYPE_LOCATION -> stringProvider.getString(R.string.sent_location)
                    // An emote already names its sender, as in "* Alice waves", and is returned
                    // below as is, with no author prefix and no emoji spans.
                    MessageType.MSGTYPE_EMOTE -> "* $senderName ${content.body}"
                    else -> content.formattedBody?.let { htmlRenderer.get().render(it) } ?: content.body
                }
                // Every other message text gets emoji spans before the author prefix, whether it
                // came from a resource string, the HTML renderer or the body.
                if (content.msgType == MessageType.MSGTYPE_EMOTE) text else simpleFormat(senderName, emojiSpanify.spanify(text), appendAuthor)
            }
            // A reaction with no key still formats, with an empty string in place of the emoji.
            EventType.REACTION -> simpleFormat(
                    senderName,
                    stringProvider.getString(R.string.reacted_with, emojiSpanify.spanify(timelineEvent.reactionKey().orEmpty())),
                    appendAuthor
            )
            EventType.ENCRYPTED -> simpleFormat(senderName, stringProvider.getString(R.string.encrypted_message), appendAuthor)
            POLL_START -> simpleFormat(senderName, stringProvider.getString(R.string.sent_a_poll), appendAuthor)
            else -> noticeEventFormatter.format(timelineEvent, isDm) ?: ""
        }
    }

    /**
     * Without appendAuthor the body is returned untouched, spans included; with it, the result
     * reads "name: body".
     */
    private fun simpleFormat(senderName: String, body: CharSequence, appendAuthor: Boolean): CharSequence {
        if (!appendAuthor) return body
        val builder = SpannableStringBuilder()
        builder.append(senderName)
        // Only the name is coloured: for "Alice" the span covers 0 to 5. Being exclusive at both
        // ends, it does not grow over the ": " and body appended after it.
        builder.setSpan(ForegroundColorSpan(colorProvider.getColor(R.color.timeline_text_primary)), 0, senderName.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(": ")
        builder.append(body)
        return builder
    }

    companion object {
        const val POLL_START = "org.matrix.msc3381.poll.start"
    }
}
