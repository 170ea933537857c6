/*
 * Carries a call's call_id and the party whose answer was selected, mapped to JSON by the adapter
 * below; only callId is non-null and version has no default.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import org.gallarel.android.sdk.api.session.room.model.call.CallSignalingContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallSelectAnswerContent(
        @Json(name = "call_id") override val callId: String,
        @Json(name = "party_id") override val partyId: String? = null,
        @Json(name = "selected_party_id") val selectedPartyId: String? = null,
        @Json(name = "version") override val version: String?
) : CallSignalingContent
