/*
 * Gives the tests one secp256k1 key pair, the Ethereum-style address derived from it, and
 * personal_sign signatures over text messages. The key, the curve domain and the public point are
 * fixed when the object is built. sign hashes the prefixed message with Keccak-256 and signs it
 * deterministically, then brings s into the lower half of the order. It then tries both recovery
 * ids against the server's own signature check and returns the first that passes. The helper
 * functions supply the fixed-width byte layout and the lowercase hex that the signature and the
 * address use.
 */
package org.gallarel.android.sdk

import org.bouncycastle.asn1.sec.SECNamedCurves
import org.bouncycastle.crypto.digests.KeccakDigest
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.params.ECDomainParameters
import org.bouncycastle.crypto.params.ECPrivateKeyParameters
import org.bouncycastle.crypto.signers.ECDSASigner
import org.bouncycastle.crypto.signers.HMacDSAKCalculator
import java.math.BigInteger
import java.security.SecureRandom

/** The user's wallet in the tests: one secp256k1 key, signing as personal_sign does (EIP-191). */
class TestWallet {
    private val params = SECNamedCurves.getByName("secp256k1")
    private val domain = ECDomainParameters(params.curve, params.g, params.n, params.h)
    /**
     * A random 250-bit number plus one lies in 1..2^250, which is never zero and is below the
     * curve order, so it is a valid private key.
     */
    private val key = BigInteger(250, SecureRandom()).add(BigInteger.ONE)
    private val publicKey = params.g.multiply(key).normalize()

    /**
     * The uncompressed encoding is 65 bytes with a one-byte prefix, so dropping it leaves 64 bytes
     * of X and Y. Hashing them gives 32 bytes, of which the last 20 become a 40-hex-digit address
     * after "0x".
     */
    val address: String = "0x" + hex(keccak(publicKey.getEncoded(false).drop(1).toByteArray()).takeLast(20).toByteArray())

    fun sign(message: String): String {
        val bytes = message.toByteArray()
        // The length is the byte count in decimal; for a 32-byte nonce the prefix ends in "\n32".
        val hash = keccak("\u0019Ethereum Signed Message:\n${bytes.size}".toByteArray() + bytes)
        // HMacDSAKCalculator derives k from the key and the hash, so the same message always gives
        // the same r and s.
        val signer = ECDSASigner(HMacDSAKCalculator(SHA256Digest())).apply { init(true, ECPrivateKeyParameters(key, domain)) }
        val (r, s0) = signer.generateSignature(hash).let { it[0] to it[1] }
        // If s is above n/2 it is replaced by n − s, so only the low-s form of the signature is
        // returned.
        val s = if (s0 > params.n.shiftRight(1)) params.n - s0 else s0
        // The recovery id is the one of the two whose recovered key is ours; the server recovers it.
        return (0..1).map { "0x" + hex(bytes32(r) + bytes32(s) + byteArrayOf((27 + it).toByte())) }
                .first { homeserver.WalletSignature.isSignedBy(message, it, address) }
    }

    /**
     * toByteArray can give 33 bytes, with a sign byte, or fewer than 32. takeLast(32) drops the
     * sign byte, and left zero-padding fills up a short value; a 31-byte value gets one zero byte
     * in front. The signature is therefore always 32 + 32 + 1 = 65 bytes, or 130 hex digits.
     */
    private fun bytes32(n: BigInteger) = n.toByteArray().takeLast(32).toByteArray().let { ByteArray(32 - it.size) + it }
    /**
     * For a Byte, the %02x format prints it as unsigned, so −1 becomes "ff" and every byte yields
     * two digits.
     */
    private fun hex(b: ByteArray) = b.joinToString("") { "%02x".format(it) }
    /**
     * KeccakDigest is the original Keccak padding, not the NIST SHA3-256 variant, and it gives a
     * 32-byte result.
     */
    private fun keccak(input: ByteArray) = ByteArray(32).also { KeccakDigest(256).apply { update(input, 0, input.size) }.doFinal(it, 0) }
}
