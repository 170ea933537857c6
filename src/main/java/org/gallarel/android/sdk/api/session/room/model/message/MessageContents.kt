/*
 * Turns the raw content map of an m.room.message event into a typed MessageContent, and turns
 * media messages back into a map. Event.getMessageContent checks the event type, then
 * toMessageContent reads msgtype and builds text, attachment, location or default content.
 * toContent writes an attachment with the keys the reader expects, so a media message survives a
 * round trip. Reads use safe casts, so a field of the wrong JSON type becomes null or a default
 * instead of throwing.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import org.gallarel.android.sdk.api.session.room.model.relation.ReplyToContent

/** A text, notice or emote message. */
data class MessageTextContent(
        override val msgType: String,
        override val body: String,
        override val format: String? = null,
        override val formattedBody: String? = null,
        override val relatesTo: RelationDefaultContent? = null,
        override val newContent: Content? = null
) : MessageContent

/** What the sender tells of a media file: its type, size and, for images and videos, its size on screen. */
data class MediaInfo(
        val mimeType: String? = null,
        val size: Long = 0,
        val width: Int = 0,
        val height: Int = 0,
        val duration: Int = 0,
        val thumbnailUrl: String? = null
)

/** An image, video, audio or file message: a media of the homeserver (an mxc:// url) and what is known of it. */
data class MessageWithAttachmentContent(
        override val msgType: String,
        override val body: String,
        val url: String?,
        val info: MediaInfo = MediaInfo(),
        /** The file name, when the body is a caption. */
        internal val fileName: String? = null,
        /** For a voice message: the levels of the recording, one per bar. */
        val waveform: List<Int>? = null,
        val isVoiceMessage: Boolean = false,
        override val relatesTo: RelationDefaultContent? = null,
        override val newContent: Content? = null
) : MessageContent {
    /**
     * A null or blank file name falls back to the body: fileName "  " with body "photo.jpg" gives
     * "photo.jpg".
     */
    fun getFileName(): String = fileName?.takeIf { it.isNotBlank() } ?: body
}

/** A message of a type the app does not know, shown by its body. */
data class MessageDefaultContent(
        override val msgType: String,
        override val body: String,
        override val relatesTo: RelationDefaultContent? = null,
        override val newContent: Content? = null
) : MessageContent

/**
 * The presence of this key alone marks a voice message; its value is ignored on read and written
 * as an empty map.
 */
private const val VOICE_MESSAGE_KEY = "org.matrix.msc3245.voice"
private const val AUDIO_INFO_KEY = "org.matrix.msc1767.audio"

/** The content of an m.room.message event as the app reads it, or null for another event type. */
fun Event.getMessageContent(): MessageContent? {
    // A missing type reads as an empty string, so such events also return null here.
    if (getClearType() != EventType.MESSAGE) return null
    return getClearContent().toMessageContent()
}

/**
 * Generic arguments are erased, so the Map casts below check only that a value is a map; entries
 * are then read with their own safe casts.
 */
@Suppress("UNCHECKED_CAST")
fun Content?.toMessageContent(): MessageContent? {
    val content = this ?: return null
    // Without a string msgtype there is no message content at all, not even default content; a
    // missing body just becomes an empty string.
    val msgType = content["msgtype"] as? String ?: return null
    val body = content["body"] as? String ?: ""
    val relatesTo = (content["m.relates_to"] as? Map<String, Any>)?.let { relation ->
        RelationDefaultContent(
                type = relation["rel_type"] as? String,
                eventId = relation["event_id"] as? String,
                inReplyTo = (relation["m.in_reply_to"] as? Map<String, Any>)?.let { ReplyToContent(it["event_id"] as? String) },
                key = relation["key"] as? String,
                isFallingBack = relation["is_falling_back"] as? Boolean
        )
    }
    val newContent = content["m.new_content"] as? Content
    return when (msgType) {
        MessageType.MSGTYPE_TEXT, MessageType.MSGTYPE_NOTICE, MessageType.MSGTYPE_EMOTE ->
            MessageTextContent(msgType, body, content["format"] as? String, content["formatted_body"] as? String, relatesTo, newContent)
        MessageType.MSGTYPE_IMAGE, MessageType.MSGTYPE_VIDEO, MessageType.MSGTYPE_AUDIO, MessageType.MSGTYPE_FILE -> {
            // Numbers are read as Number and converted, because untyped JSON numbers may arrive as
            // Double: size 2048.0 gives 2048, and w 640.9 gives 640. Duration comes from info, and
            // from the audio block only when info lacks it; a missing value becomes 0.
            val info = content["info"] as? Map<String, Any>
            // Non-numeric waveform entries are dropped rather than failing the message.
            val audio = content[AUDIO_INFO_KEY] as? Map<String, Any>
            MessageWithAttachmentContent(
                    msgType = msgType,
                    body = body,
                    url = content["url"] as? String,
                    info = MediaInfo(
                            mimeType = info?.get("mimetype") as? String,
                            size = (info?.get("size") as? Number)?.toLong() ?: 0L,
                            width = (info?.get("w") as? Number)?.toInt() ?: 0,
                            height = (info?.get("h") as? Number)?.toInt() ?: 0,
                            duration = ((info?.get("duration") ?: audio?.get("duration")) as? Number)?.toInt() ?: 0,
                            thumbnailUrl = info?.get("thumbnail_url") as? String
                    ),
                    fileName = content["filename"] as? String,
                    waveform = (audio?.get("waveform") as? List<*>)?.mapNotNull { (it as? Number)?.toInt() },
                    isVoiceMessage = content.containsKey(VOICE_MESSAGE_KEY),
                    relatesTo = relatesTo,
                    newContent = newContent
            )
        }
        MessageType.MSGTYPE_LOCATION -> {
            // Prefers m.location over the unstable key. geo_uri wins over the location's uri, and
            // with neither the geo URI is an empty string. The timestamp is read only from m.ts.
            val location = (content["m.location"] ?: content["org.matrix.msc3488.location"]) as? Map<String, Any>
            MessageLocationContent(
                    body = body,
                    geoUri = content["geo_uri"] as? String ?: location?.get("uri") as? String ?: "",
                    relatesTo = relatesTo,
                    newContent = newContent,
                    locationInfo = location?.let { LocationInfo(it["uri"] as? String, it["description"] as? String) },
                    timestampMillis = (content["m.ts"] as? Number)?.toLong()
            )
        }
        else -> MessageDefaultContent(msgType, body, relatesTo, newContent)
    }
}

/** The content of a media message to send, in the form [toMessageContent] reads back. */
fun MessageWithAttachmentContent.toContent(): Content {
    // Size is always written, even when it is 0, while width, height and duration appear only when
    // above 0; the reader fills omitted ones with 0, so nothing is lost.
    val info = mutableMapOf<String, Any>("size" to this.info.size)
    this.info.mimeType?.let { info["mimetype"] = it }
    if (this.info.width > 0) info["w"] = this.info.width
    if (this.info.height > 0) info["h"] = this.info.height
    if (this.info.duration > 0) info["duration"] = this.info.duration
    this.info.thumbnailUrl?.let { info["thumbnail_url"] = it }
    val content = mutableMapOf<String, Any>("msgtype" to msgType, "body" to body, "info" to info)
    url?.let { content["url"] = it }
    fileName?.let { content["filename"] = it }
    // Null relation fields are dropped by filterValues, and the reply is nested as a map holding
    // only its event id.
    relatesTo?.let { r ->
        content["m.relates_to"] = mapOf("rel_type" to r.type, "event_id" to r.eventId, "m.in_reply_to" to r.inReplyTo?.eventId?.let { mapOf("event_id" to it) },
                "key" to r.key, "is_falling_back" to r.isFallingBack).filterValues { it != null }
    }
    newContent?.let { content["m.new_content"] = it }
    // Only voice messages get the marker and the audio block, so other attachments lose their
    // waveform here. The audio duration is written even when it is 0, and a null waveform becomes
    // an empty list.
    if (isVoiceMessage) {
        content[VOICE_MESSAGE_KEY] = emptyMap<String, Any>()
        content[AUDIO_INFO_KEY] = mapOf("duration" to this.info.duration, "waveform" to (waveform ?: emptyList()))
    }
    return content
}
