package org.gallarel.android.sdk.api.session.crypto.attachments

/** What decrypts an encrypted attachment: the AES key, the IV and the SHA-256 of the cipher text. */
data class ElementToDecrypt(
        val iv: String,
        val k: String,
        val sha256: String
)
