package org.gallarel.android.sdk.api.session.crypto.model

/** A request for a room key that this device sent to the user's other devices, and where it stands (SENT, ACCEPTED, ...). */
data class OutgoingKeyRequest(
        val requestId: String,
        override val roomId: String,
        override val sessionId: String,
        override val userId: String,
        override val deviceId: String,
        val state: String
) : KeyRequestInfo
