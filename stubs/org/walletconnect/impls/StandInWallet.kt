// Stand-in for the wallet app (MetaMask, Trust, ...) that the user reaches through WalletConnect: it
// approves the session with the one account of its own key, and signs what it is asked to sign with
// that key, as Ethereum wallets sign a personal message (EIP-191, secp256k1, 65 bytes r|s|v in hex).
// The app and the homeserver compute and check everything else.
package org.walletconnect.impls

import com.squareup.moshi.Moshi
import org.bouncycastle.asn1.sec.SECNamedCurves
import org.bouncycastle.asn1.x9.X9IntegerConverter
import org.bouncycastle.crypto.digests.KeccakDigest
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.params.ECDomainParameters
import org.bouncycastle.crypto.params.ECPrivateKeyParameters
import org.bouncycastle.crypto.signers.ECDSASigner
import org.bouncycastle.crypto.signers.HMacDSAKCalculator
import org.bouncycastle.math.ec.ECAlgorithms
import org.bouncycastle.math.ec.ECPoint
import org.komputing.khex.extensions.hexToByteArray
import org.komputing.khex.extensions.toHexString
import org.walletconnect.Session
import java.math.BigInteger
import java.security.SecureRandom
import java.util.UUID

object StandInWallet {

    private val params = SECNamedCurves.getByName("secp256k1")
    private val curve = ECDomainParameters(params.curve, params.g, params.n, params.h)
    private val payloadAdapter = MoshiPayloadAdapter(Moshi.Builder().build())

    private val privateKey: BigInteger = generateSequence { BigInteger(256, SecureRandom()) }
            .first { it > BigInteger.ZERO && it < curve.n }

    /** The wallet's one account, 0x and the last 20 bytes of the Keccak hash of its public key. */
    val address: String by lazy {
        val publicKey = curve.g.multiply(privateKey).normalize().getEncoded(false)
        keccak(publicKey.copyOfRange(1, publicKey.size)).takeLast(20).toByteArray().toHexString()
    }

    fun onUnreadMessage(message: Session.Transport.Message) {
        val call = runCatching { payloadAdapter.parse(message.payload) }.getOrNull()
        if (call is Session.MethodCall.SessionRequest) {
            // Each session gets its own peer id, so that an app's old session ending leaves its new one alone.
            val dappTopic = call.peer.id
            val peerId = UUID.randomUUID().toString()
            lateinit var reader: (Session.Transport.Message) -> Unit
            reader = { if (!onMessage(it, dappTopic)) StandInBridge.unsubscribe(reader) }
            StandInBridge.subscribe(peerId, reader)
            answer(
                    dappTopic,
                    Session.MethodCall.Response(
                            call.id,
                            mapOf(
                                    "approved" to true,
                                    "chainId" to 1,
                                    "accounts" to listOf(address),
                                    "peerId" to peerId,
                                    "peerMeta" to mapOf("name" to "Stand-in wallet")
                            )
                    )
            )
        }
    }

    /** Answers a call of the session whose app reads [dappTopic]; false once the app ended the session. */
    private fun onMessage(message: Session.Transport.Message, dappTopic: String): Boolean {
        when (val call = runCatching { payloadAdapter.parse(message.payload) }.getOrNull()) {
            is Session.MethodCall.PersonalSign -> answer(dappTopic, signResponse(call.id, call.address, call.message))
            is Session.MethodCall.SignMessage -> answer(dappTopic, signResponse(call.id, call.address, call.message))
            is Session.MethodCall.SessionUpdate -> return call.approved
            else -> Unit
        }
        return true
    }

    private fun signResponse(id: Long, account: String, message: String): Session.MethodCall.Response {
        if (!account.equals(address, ignoreCase = true)) {
            return Session.MethodCall.Response(id, null, Session.Error(-32000, "Unknown account"))
        }
        return Session.MethodCall.Response(id, signPersonalMessage(message))
    }

    private fun answer(dappTopic: String, response: Session.MethodCall.Response) {
        StandInBridge.publish(Session.Transport.Message(dappTopic, "pub", payloadAdapter.prepare(response)))
    }

    /** Signs [message] (hex with 0x, else text) as personal_sign does; answers 0x r|s|v. */
    fun signPersonalMessage(message: String): String {
        val bytes = if (message.startsWith("0x")) message.hexToByteArray() else message.toByteArray(Charsets.UTF_8)
        val hash = keccak("\u0019Ethereum Signed Message:\n${bytes.size}".toByteArray(Charsets.UTF_8) + bytes)
        val signer = ECDSASigner(HMacDSAKCalculator(SHA256Digest()))
        signer.init(true, ECPrivateKeyParameters(privateKey, curve))
        val (r, rawS) = signer.generateSignature(hash).let { it[0] to it[1] }
        // The low s of the two valid ones, as Ethereum requires.
        val s = if (rawS > curve.n.shiftRight(1)) curve.n.subtract(rawS) else rawS
        val publicKey = curve.g.multiply(privateKey).normalize()
        val recId = (0..1).first { recoverPublicKey(it, r, s, hash)?.normalize() == publicKey }
        return (r.toBytes32() + s.toBytes32() + byteArrayOf((27 + recId).toByte())).toHexString()
    }

    private fun recoverPublicKey(recId: Int, r: BigInteger, s: BigInteger, hash: ByteArray): ECPoint? {
        val x = r.add(BigInteger.valueOf((recId / 2).toLong()).multiply(curve.n))
        if (x >= params.curve.field.characteristic) return null
        val converter = X9IntegerConverter()
        val encoded = converter.integerToBytes(x, 1 + converter.getByteLength(params.curve))
        encoded[0] = if (recId and 1 == 1) 0x03 else 0x02
        val point = params.curve.decodePoint(encoded)
        if (!point.multiply(curve.n).isInfinity) return null
        val e = BigInteger(1, hash)
        val rInv = r.modInverse(curve.n)
        return ECAlgorithms.sumOfTwoMultiplies(
                curve.g, BigInteger.ZERO.subtract(e).mod(curve.n).multiply(rInv).mod(curve.n),
                point, rInv.multiply(s).mod(curve.n)
        )
    }

    private fun keccak(input: ByteArray): ByteArray {
        val digest = KeccakDigest(256)
        digest.update(input, 0, input.size)
        return ByteArray(32).also { digest.doFinal(it, 0) }
    }

    private fun BigInteger.toBytes32(): ByteArray {
        val bytes = toByteArray().let { if (it.size > 32) it.copyOfRange(it.size - 32, it.size) else it }
        return ByteArray(32 - bytes.size) + bytes
    }
}
