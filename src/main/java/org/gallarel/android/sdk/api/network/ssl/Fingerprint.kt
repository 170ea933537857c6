/*
 * Holds a certificate hash and its algorithm, serialisable with Moshi.
 */
package org.gallarel.android.sdk.api.network.ssl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A certificate fingerprint the user accepted for a homeserver. */
@JsonClass(generateAdapter = false)
data class Fingerprint(
        @Json(name = "bytes") val bytes: ByteArray,
        @Json(name = "hash_type") val hashType: HashType
) {
    enum class HashType { SHA1, SHA256 }

    /**
     * Each byte becomes two uppercase hex digits, joined by colons: bytes 0x0A and 0xFF give
     * "0A:FF", and negative bytes print as their unsigned value.
     */
    fun displayableHexRepresentation(): String = bytes.joinToString(":") { "%02X".format(it) }

    /**
     * Compares array contents, because data-class equality on a ByteArray would compare
     * references.
     */
    override fun equals(other: Any?): Boolean =
            other is Fingerprint && hashType == other.hashType && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = 31 * bytes.contentHashCode() + hashType.hashCode()
}
