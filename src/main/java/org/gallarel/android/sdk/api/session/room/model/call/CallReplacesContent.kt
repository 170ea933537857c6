package org.gallarel.android.sdk.api.session.room.model.call

import org.gallarel.android.sdk.api.session.room.model.call.CallSignalingContent
import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Only callId is required. Every other field defaults to null except version, which is nullable
 * but has no default and must be passed.
 */
@d_2(generateAdapter = true)
data class CallReplacesContent(
        @c_2(name = "call_id") override val callId: String,
        @c_2(name = "party_id") override val partyId: String? = null,

        @c_2(name = "replacement_id") val replacementId: String? = null,
        @c_2(name = "target_room") val targetRoomId: String? = null,
        @c_2(name = "target_user") val targetUser: TargetUser? = null,
        @c_2(name = "create_call") val createCall: String? = null,
        @c_2(name = "await_call") val awaitCall: String? = null,
        @c_2(name = "version") override val version: String?
) : CallSignalingContent {

    @d_2(generateAdapter = true)
    data class TargetUser(
            @c_2(name = "id") val id: String,
            @c_2(name = "display_name") val displayName: String?,
            @c_2(name = "avatar_url") val avatarUrl: String?
    )
}
