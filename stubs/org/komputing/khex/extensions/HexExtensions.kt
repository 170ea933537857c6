// Stand-in for the khex library (org.komputing.khex), which no registry serves: the hex helpers the app calls.
package org.komputing.khex.extensions

private const val HEX_CHARS = "0123456789abcdef"

/** The bytes as lower case hex digits, two a byte, without a "0x" prefix. */
fun ByteArray.toNoPrefixHexString(): String = buildString(size * 2) {
    this@toNoPrefixHexString.forEach {
        append(HEX_CHARS[(it.toInt() shr 4) and 0xf])
        append(HEX_CHARS[it.toInt() and 0xf])
    }
}

fun ByteArray.toHexString(prefix: String = "0x"): String = prefix + toNoPrefixHexString()

/** Reads hex digits, with or without a "0x" prefix, back to bytes. */
fun String.hexToByteArray(): ByteArray {
    val digits = removePrefix("0x")
    require(digits.length % 2 == 0) { "Odd number of hex digits" }
    return ByteArray(digits.length / 2) { digits.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}
