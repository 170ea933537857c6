/*
 * Defines the message content interface, whose properties all have getter defaults of an empty
 * string or null, so implementations override only what they carry. It also holds the msgtype
 * strings and the poll kinds.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

/** The content of an m.room.message event. */
interface MessageContent {
    val msgType: String get() = ""
    val body: String get() = ""
    val format: String? get() = null
    val formattedBody: String? get() = null
    val relatesTo: RelationDefaultContent? get() = null
    val newContent: Content? get() = null
}

/**
 * Values of the msgtype key that toMessageContent dispatches on.
 */
object MessageType {
    const val MSGTYPE_TEXT = "m.text"
    const val MSGTYPE_NOTICE = "m.notice"
    const val MSGTYPE_EMOTE = "m.emote"
    const val MSGTYPE_IMAGE = "m.image"
    const val MSGTYPE_AUDIO = "m.audio"
    const val MSGTYPE_VIDEO = "m.video"
    const val MSGTYPE_FILE = "m.file"
    const val MSGTYPE_LOCATION = "m.location"
}

enum class PollType {
    DISCLOSED_UNSTABLE,
    DISCLOSED,
    UNDISCLOSED_UNSTABLE,
    UNDISCLOSED
}
