/*
 * Describes how an event points at another event: the relation type as a free string, the target
 * event id, an optional reply target, and a key. Every field is nullable and defaults to null.
 */
package org.gallarel.android.sdk.api.session.room.model.relation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The m.relates_to of an event: a reply, an edit, a reaction, a thread. */
@JsonClass(generateAdapter = false)
data class RelationDefaultContent(
        @Json(name = "rel_type") val type: String? = null,
        @Json(name = "event_id") val eventId: String? = null,
        @Json(name = "m.in_reply_to") val inReplyTo: ReplyToContent? = null,
        @Json(name = "key") val key: String? = null,
        @Json(name = "is_falling_back") val isFallingBack: Boolean? = null
)

@JsonClass(generateAdapter = false)
data class ReplyToContent(
        @Json(name = "event_id") val eventId: String? = null
)

/**
 * These are the values that RelationDefaultContent.type is compared with. Because type is a plain
 * String, an unlisted rel_type still parses.
 */
object RelationType {
    const val ANNOTATION = "m.annotation"
    const val REPLACE = "m.replace"
    const val REFERENCE = "m.reference"
    const val THREAD = "m.thread"
}
