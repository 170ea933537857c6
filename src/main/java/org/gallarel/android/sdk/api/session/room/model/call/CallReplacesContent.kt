/*
 * Holds the body of a call replacement signal as an immutable value that Moshi maps to and from
 * JSON through the adapters below, using the snake_case key names given in the annotations.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import org.gallarel.android.sdk.api.session.room.model.call.CallSignalingContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only callId is non-null; version is nullable but has no default, so Kotlin callers must pass it,
 * while the JSON adapter passes null when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class CallReplacesContent(
        @Json(name = "call_id") override val callId: String,
        @Json(name = "party_id") override val partyId: String? = null,

        @Json(name = "replacement_id") val replacementId: String? = null,
        @Json(name = "target_room") val targetRoomId: String? = null,
        @Json(name = "target_user") val targetUser: TargetUser? = null,
        @Json(name = "create_call") val createCall: String? = null,
        @Json(name = "await_call") val awaitCall: String? = null,
        @Json(name = "version") override val version: String?
) : CallSignalingContent {

    @JsonClass(generateAdapter = true)
    data class TargetUser(
            @Json(name = "id") val id: String,
            @Json(name = "display_name") val displayName: String?,
            @Json(name = "avatar_url") val avatarUrl: String?
    )
}
