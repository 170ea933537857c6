// Part of the homeserver stand-in (see Homeserver.kt): checks a wallet's signature of a nonce the way an
// Ethereum wallet makes it (personal_sign, EIP-191: secp256k1 over the Keccak hash of the prefixed
// message, 65 bytes r|s|v in hex) by recovering the address that signed.
package homeserver

import org.bouncycastle.asn1.sec.SECNamedCurves
import org.bouncycastle.asn1.x9.X9IntegerConverter
import org.bouncycastle.crypto.digests.KeccakDigest
import org.bouncycastle.math.ec.ECAlgorithms
import java.math.BigInteger

object WalletSignature {
    private val curve = SECNamedCurves.getByName("secp256k1")

    /** Whether [signatureHex] over [message] was made by the key of [address]. */
    fun isSignedBy(message: String, signatureHex: String, address: String): Boolean =
            runCatching { recoverAddress(message, signatureHex) }.getOrNull()?.equals(address, ignoreCase = true) == true

    /** The address (0x and 40 hex digits, lower case) whose key made the signature. */
    fun recoverAddress(message: String, signatureHex: String): String {
        val signature = hex(signatureHex)
        require(signature.size == 65) { "A signature has 65 bytes" }
        val bytes = if (message.startsWith("0x")) hex(message) else message.toByteArray(Charsets.UTF_8)
        val hash = keccak("\u0019Ethereum Signed Message:\n${bytes.size}".toByteArray(Charsets.UTF_8) + bytes)
        val r = BigInteger(1, signature.copyOfRange(0, 32))
        val s = BigInteger(1, signature.copyOfRange(32, 64))
        val recId = (signature[64].toInt() and 0xff).let { if (it >= 27) it - 27 else it }
        require(recId in 0..3)
        val n = curve.n
        val x = r.add(BigInteger.valueOf((recId / 2).toLong()).multiply(n))
        val converter = X9IntegerConverter()
        val encoded = converter.integerToBytes(x, 1 + converter.getByteLength(curve.curve))
        encoded[0] = if (recId and 1 == 1) 0x03 else 0x02
        val point = curve.curve.decodePoint(encoded)
        val e = BigInteger(1, hash)
        val rInv = r.modInverse(n)
        val q = ECAlgorithms.sumOfTwoMultiplies(curve.g, e.negate().mod(n).multiply(rInv).mod(n), point, rInv.multiply(s).mod(n)).normalize()
        val publicKey = q.getEncoded(false)
        return "0x" + keccak(publicKey.copyOfRange(1, publicKey.size)).takeLast(20).joinToString("") { "%02x".format(it) }
    }

    private fun hex(text: String): ByteArray = text.removePrefix("0x").chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    private fun keccak(input: ByteArray): ByteArray {
        val digest = KeccakDigest(256)
        digest.update(input, 0, input.size)
        return ByteArray(32).also { digest.doFinal(it, 0) }
    }
}
