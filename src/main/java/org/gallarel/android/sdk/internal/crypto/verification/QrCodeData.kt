package org.gallarel.android.sdk.internal.crypto.verification

import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Base64

/**
 * The content of a verification QR code, in the protocol's binary form: "MATRIX", the version (2),
 * the mode, the request's transaction id (its length in two bytes, then its UTF-8 bytes), two 32-byte
 * keys and the shared secret. The code holds it one character a byte (ISO-8859-1).
 *
 * This SDK keeps trust per device (the cross-signing keys stay on the device that made them), so
 * both keys are ed25519 device keys: the showing device's, then the other device's as the showing
 * device knows it.
 */
class QrCodeData(
        val mode: Int,
        val transactionId: String,
        val firstKey: ByteArray,
        val secondKey: ByteArray,
        val secret: ByteArray,
) {
    fun toEncodedString(): String {
        val txId = transactionId.toByteArray(StandardCharsets.UTF_8)
        val buffer = ByteBuffer.allocate(PREFIX.size + 4 + txId.size + 2 * KEY_SIZE + secret.size)
                .put(PREFIX).put(VERSION.toByte()).put(mode.toByte()).putShort(txId.size.toShort()).put(txId)
                .put(firstKey).put(secondKey).put(secret)
        return String(buffer.array(), StandardCharsets.ISO_8859_1)
    }

    companion object {
        private val PREFIX = "MATRIX".toByteArray(StandardCharsets.US_ASCII)
        private const val VERSION = 2
        private const val KEY_SIZE = 32
        private const val MIN_SECRET_SIZE = 8

        const val MODE_VERIFY_OTHER_USER = 0
        const val MODE_SELF_VERIFYING_MASTER_KEY_NOT_TRUSTED = 2

        /** Reads a scanned code; null when it is not a verification code of this version. */
        fun parse(text: String): QrCodeData? {
            val bytes = text.toByteArray(StandardCharsets.ISO_8859_1)
            if (bytes.size < PREFIX.size + 4 || !bytes.copyOfRange(0, PREFIX.size).contentEquals(PREFIX)) return null
            val buffer = ByteBuffer.wrap(bytes, PREFIX.size, bytes.size - PREFIX.size)
            if (buffer.get().toInt() != VERSION) return null
            val mode = buffer.get().toInt()
            if (mode !in 0..2) return null
            val txIdSize = buffer.short.toInt() and 0xFFFF
            if (buffer.remaining() < txIdSize + 2 * KEY_SIZE + MIN_SECRET_SIZE) return null
            val txId = ByteArray(txIdSize).also { buffer.get(it) }
            val first = ByteArray(KEY_SIZE).also { buffer.get(it) }
            val second = ByteArray(KEY_SIZE).also { buffer.get(it) }
            val secret = ByteArray(buffer.remaining()).also { buffer.get(it) }
            return QrCodeData(mode, String(txId, StandardCharsets.UTF_8), first, second, secret)
        }

        /** The raw 32 bytes of an ed25519 key given in base64: the end of its encoding (a key in a wrapper keeps its raw bytes last). */
        fun keyBytes(base64Key: String): ByteArray = Base64.getDecoder().decode(base64Key).let { it.copyOfRange(it.size - KEY_SIZE, it.size) }

        fun encodeSecret(secret: ByteArray): String = Base64.getEncoder().withoutPadding().encodeToString(secret)
        fun decodeSecret(secret: String): ByteArray = Base64.getDecoder().decode(secret)
    }
}
