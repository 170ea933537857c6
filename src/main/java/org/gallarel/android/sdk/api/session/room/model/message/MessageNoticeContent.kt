/*
 * Notice message content with a required msgtype and body and four optional keys that default to
 * null. The generated MessageNoticeContentJsonAdapter maps each property to the key named in its
 * @Json annotation.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.room.model.message.MessageContent
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

@JsonClass(generateAdapter = true)
data class MessageNoticeContent(
        @Json(name = "msgtype")
        override val msgType: String,
        @Json(name = "body")
        override val body: String,
        @Json(name = "format")
        override val format: String? = null,
        @Json(name = "formatted_body")
        override val formattedBody: String? = null,
        @Json(name = "m.relates_to")
        override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content")
        override val newContent: Map<String, Any>? = null
) : MessageContent
