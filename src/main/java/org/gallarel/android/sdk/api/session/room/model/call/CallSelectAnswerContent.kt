package org.gallarel.android.sdk.api.session.room.model.call

import org.gallarel.android.sdk.api.session.room.model.call.CallSignalingContent
import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Only callId is required. version is nullable but has no default, so it must be passed.
 */
@d_2(generateAdapter = true)
data class CallSelectAnswerContent(
        @c_2(name = "call_id") override val callId: String,
        @c_2(name = "party_id") override val partyId: String? = null,
        @c_2(name = "selected_party_id") val selectedPartyId: String? = null,
        @c_2(name = "version") override val version: String?
) : CallSignalingContent
