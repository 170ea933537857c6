package org.gallarel.android.sdk.api.rendezvous.channels

import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.rendezvous.model.SecureRendezvousChannelAlgorithm

/** The secure channel of a QR code login between two devices (ECDH, then AES). */
class ECDHRendezvousChannel {
    /** One message of the channel: the algorithm, the sender's public key, or an encrypted body. */
    @JsonClass(generateAdapter = true)
    data class ECDHPayload(
            val algorithm: SecureRendezvousChannelAlgorithm? = null,
            val key: String? = null,
            val ciphertext: String? = null,
            val iv: String? = null
    )
}
