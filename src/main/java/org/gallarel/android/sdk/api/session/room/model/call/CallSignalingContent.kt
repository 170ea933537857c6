package org.gallarel.android.sdk.api.session.room.model.call

/** What every call signalling event carries. */
interface CallSignalingContent {
    val callId: String?
    val partyId: String?
    val version: String?
}
