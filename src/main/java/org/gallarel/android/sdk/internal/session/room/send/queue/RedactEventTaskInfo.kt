package org.gallarel.android.sdk.internal.session.room.send.queue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import task.TaskInfo

/** A queued redaction, by the local echo of the redaction event. */
@JsonClass(generateAdapter = true)
data class RedactEventTaskInfo(
        @Json(name = "type") val type: String = TYPE_REDACT,
        @Json(name = "redactionLocalEcho") val redactionLocalEcho: String?,
        @Json(name = "order") override val order: Int
) : TaskInfo {
    companion object {
        const val TYPE_REDACT = "TYPE_REDACT"
    }
}
