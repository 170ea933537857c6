package org.gallarel.android.sdk.api.session.crypto.model

import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.crypto.model.KeyRequestInfo

/**
 * Data class for incoming key request info
 */
@JsonClass(generateAdapter = true)
data class IncomingKeyRequestInfo(
        override val roomId: String,
        override val sessionId: String,
        val senderKey: String,
        val alg: String,
        override val userId: String,
        override val deviceId: String,
        val requestId: String
) : KeyRequestInfo
