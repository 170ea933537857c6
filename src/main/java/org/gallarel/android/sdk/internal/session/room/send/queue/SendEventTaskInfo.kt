/*
 * Describes one send task as JSON fields; type defaults to "TYPE_SEND", encrypt may be null, and
 * localEchoId and order are required.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import task.TaskInfo

@JsonClass(generateAdapter = true)
data class SendEventTaskInfo(
        @Json(name = "type") val type: String = "TYPE_SEND",
        @Json(name = "localEchoId") val localEchoId: String,
        @Json(name = "encrypt") val encrypt: Boolean?,
        @Json(name = "order") override val order: Int
) : TaskInfo
