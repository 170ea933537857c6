/*
 * Holds an encrypted message payload as room message content: an algorithm, a sender key and a
 * ciphertext map, each optional and defaulting to null.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.room.model.message.MessageContent

@JsonClass(generateAdapter = true)
internal data class EncryptedMessage(
        @Json(name = "algorithm") val algorithm: String? = null,
        @Json(name = "sender_key") val senderKey: String? = null,
        @Json(name = "ciphertext") val cipherText: Map<String, Any>? = null
) : MessageContent
