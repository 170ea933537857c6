/*
 * Stores secrets encrypted in the user's account data and makes the keys that encrypt them. A key
 * comes from a passphrase through deriveKey. Its description event, under KEY_TYPE_PREFIX plus the
 * key id, keeps the salt, the iterations, and an iv and MAC of 32 zero bytes; keyFromPassphrase
 * recomputes these to reject a wrong passphrase. Each secret event keeps, under "encrypted", one
 * entry per key id, built by encrypt from the AES and MAC keys that secretKeys derives from the
 * storage key and the secret's name. getSecret checks that MAC before it decrypts.
 */
package org.gallarel.android.sdk.internal.crypto.secrets

import accountdata.AccountDataService
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageException
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService
import org.gallarel.android.sdk.api.session.securestorage.SsssKeySpec
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * The secret storage in the account data, with AES-CTR and HMAC-SHA-256 keys drawn (HKDF) from the
 * storage key and the secret's name. A key's description keeps the encryption of 32 zero bytes,
 * so that a key made from a wrong passphrase is told apart before any secret is read.
 */
class DefaultSharedSecretStorageService(private val accountDataService: AccountDataService) : SharedSecretStorageService {

    /**
     * Raw bytes of iv, ciphertext and MAC; they are base64-encoded only when written to account
     * data.
     */
    private class Encrypted(val iv: ByteArray, val ciphertext: ByteArray, val mac: ByteArray)

    override suspend fun generateKeyWithPassphrase(keyId: String, keyName: String, passphrase: String): SsssKeySpec {
        /**
         * 24 random bytes give a 32-character base64 salt, and deriveKey hashes the text of that
         * salt, not its decoded bytes.
         */
        val salt = Base64.getEncoder().encodeToString(ByteArray(24).also { random.nextBytes(it) })
        val key = deriveKey(passphrase, salt, ITERATIONS)
        /**
         * Only the iv and MAC of this check are kept; the empty name gives it HKDF keys of its
         * own, apart from those of any named secret.
         */
        val check = encrypt(ByteArray(32), key, "")
        accountDataService.updateUserAccountData(KEY_TYPE_PREFIX + keyId, mapOf(
                "name" to keyName,
                "algorithm" to ALGORITHM,
                "passphrase" to mapOf("algorithm" to "m.pbkdf2", "salt" to salt, "iterations" to ITERATIONS),
                "iv" to b64(check.iv),
                "mac" to b64(check.mac)
        ))
        return SsssKeySpec(keyId, key)
    }

    /**
     * Replaces the whole default key event; the id is not checked against the stored key
     * descriptions.
     */
    override suspend fun setDefaultKey(keyId: String) = accountDataService.updateUserAccountData(DEFAULT_KEY_TYPE, mapOf("key" to keyId))

    /**
     * Null when there is no default key event or its key field is not a string.
     */
    override fun getDefaultKeyId(): String? = accountDataService.getUserAccountDataEvent(DEFAULT_KEY_TYPE)?.get("key") as? String

    override fun keyFromPassphrase(keyId: String, passphrase: String): SsssKeySpec {
        val info = accountDataService.getUserAccountDataEvent(KEY_TYPE_PREFIX + keyId) ?: throw SharedSecretStorageException("Unknown key $keyId")
        val params = info["passphrase"] as? Map<*, *> ?: throw SharedSecretStorageException("The key $keyId has no passphrase")
        // The salt and iteration count are read from the key's description, so a key made with
        // other parameters still derives the same bytes.
        val key = deriveKey(passphrase, params["salt"] as String, (params["iterations"] as Number).toInt())
        // Reusing the stored iv makes the check repeatable: the same passphrase gives the same
        // MAC, and any other passphrase gives a different one.
        val check = encrypt(ByteArray(32), key, "", unb64(info["iv"]))
        if (!MessageDigest.isEqual(check.mac, unb64(info["mac"]))) throw SharedSecretStorageException("Wrong passphrase")
        return SsssKeySpec(keyId, key)
    }

    override suspend fun storeSecret(name: String, secret: String, key: SsssKeySpec) {
        val encrypted = encrypt(secret.toByteArray(), key.key, name)
        // Entries made with other keys are kept and only this key id's entry is replaced, so one
        // secret can be read with several keys; with no earlier event the map starts empty.
        val others = (accountDataService.getUserAccountDataEvent(name)?.get("encrypted") as? Map<*, *>).orEmpty().mapKeys { it.key.toString() }
        accountDataService.updateUserAccountData(name, mapOf("encrypted" to others + (key.keyId to mapOf(
                "iv" to b64(encrypted.iv), "ciphertext" to b64(encrypted.ciphertext), "mac" to b64(encrypted.mac)))))
    }

    /**
     * True as soon as any key has an entry, whichever key that is.
     */
    override fun isSecretStored(name: String) = (accountDataService.getUserAccountDataEvent(name)?.get("encrypted") as? Map<*, *>)?.isNotEmpty() == true

    override fun getSecret(name: String, key: SsssKeySpec): String {
        val stored = (accountDataService.getUserAccountDataEvent(name)?.get("encrypted") as? Map<*, *>)?.get(key.keyId) as? Map<*, *>
                ?: throw SharedSecretStorageException("The secret $name is not stored with the key ${key.keyId}")
        val ciphertext = unb64(stored["ciphertext"])
        val (aesKey, macKey) = secretKeys(key.key, name)
        // The MAC covers only the ciphertext and is checked before decryption, so a wrong key or
        // altered data fails here and yields no output.
        if (!MessageDigest.isEqual(hmac(macKey, ciphertext), unb64(stored["mac"]))) throw SharedSecretStorageException("Bad MAC for $name")
        // Kotlin's String(bytes) and toByteArray both default to UTF-8, so the text comes back
        // exactly as storeSecret took it.
        return String(aes(Cipher.DECRYPT_MODE, aesKey, unb64(stored["iv"]), ciphertext))
    }

    /**
     * Only the passphrase check passes givenIv; every stored secret gets a fresh random iv.
     */
    private fun encrypt(data: ByteArray, key: ByteArray, name: String, givenIv: ByteArray? = null): Encrypted {
        // The counter's top bit stays clear, so that the counter cannot overflow.
        val iv = givenIv ?: ByteArray(16).also { random.nextBytes(it); it[8] = (it[8].toInt() and 0x7f).toByte() }
        val (aesKey, macKey) = secretKeys(key, name)
        val ciphertext = aes(Cipher.ENCRYPT_MODE, aesKey, iv, data)
        return Encrypted(iv, ciphertext, hmac(macKey, ciphertext))
    }

    /** HKDF-SHA-256 of the key, with a zero salt and the secret's name as info: 32 bytes of AES key, then 32 of MAC key. */
    private fun secretKeys(key: ByteArray, name: String): Pair<ByteArray, ByteArray> {
        // Extract step: an HMAC keyed with 32 zero bytes over the storage key gives the
        // pseudorandom key.
        val prk = hmac(ByteArray(32), key)
        // First expand block, T1 = HMAC(prk, info ‖ 0x01), used as the AES key.
        val first = hmac(prk, name.toByteArray() + 1)
        // Second block chains on the first, T2 = HMAC(prk, T1 ‖ info ‖ 0x02), used as the MAC key.
        val second = hmac(prk, first + name.toByteArray() + 2)
        return first to second
    }

    /**
     * CTR uses no padding, so the ciphertext is as long as the data: 32 zero bytes give 32 bytes
     * of ciphertext.
     */
    private fun aes(mode: Int, key: ByteArray, iv: ByteArray, data: ByteArray): ByteArray =
            Cipher.getInstance("AES/CTR/NoPadding").apply { init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv)) }.doFinal(data)

    private fun hmac(key: ByteArray, data: ByteArray): ByteArray = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data)

    private fun b64(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)

    /**
     * A missing or non-string value throws SharedSecretStorageException; text that is not valid
     * base64 makes the decoder throw IllegalArgumentException.
     */
    private fun unb64(value: Any?): ByteArray = Base64.getDecoder().decode(value as? String ?: throw SharedSecretStorageException("Malformed secret storage data"))

    companion object {
        const val ALGORITHM = "m.secret_storage.v1.aes-hmac-sha2"
        const val KEY_TYPE_PREFIX = "m.secret_storage.key."
        const val DEFAULT_KEY_TYPE = "m.secret_storage.default_key"
        private const val ITERATIONS = 100_000
        private val random = SecureRandom()

        // PBKDF2 with HMAC-SHA-512 yields 256 bits, which is the 32-byte key; the salt's text is
        // hashed as its UTF-8 bytes.
        fun deriveKey(passphrase: String, salt: String, iterations: Int): ByteArray =
                SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512")
                        .generateSecret(PBEKeySpec(passphrase.toCharArray(), salt.toByteArray(), iterations, 256))
                        .encoded
    }
}
