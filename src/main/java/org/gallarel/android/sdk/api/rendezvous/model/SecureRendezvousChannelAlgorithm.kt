/*
 * Lists the one channel algorithm; its Json name and its value hold the same string.
 */
package org.gallarel.android.sdk.api.rendezvous.model

import com.squareup.moshi.Json

enum class SecureRendezvousChannelAlgorithm(val value: String) {
    @Json(name = "org.gallarel.msc3903.rendezvous.v2.curve25519-aes-sha256")
    ECDH_V2("org.gallarel.msc3903.rendezvous.v2.curve25519-aes-sha256")
}
