package org.gallarel.android.sdk.api.securestorage

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import sdk.SdkInt
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts secrets with a key that the Android KeyStore keeps under an alias, so that the secret
 * can be stored as is (in shared preferences, for instance) and read back only on this device.
 *
 * The result is self-described: a format byte, then what the format needs.
 * - [FORMAT_API_M]: an AES/GCM key of the KeyStore; iv length, iv, encrypted secret.
 * - [FORMAT_1]: older devices, where the KeyStore kept only key pairs: an AES key made for the
 *   secret and wrapped with the RSA key pair of the alias; wrapped key length (2 bytes), wrapped key,
 *   iv length, iv, encrypted secret. It is only read, for the migration of what was stored so.
 */
class SecretStoringUtils(
        private val context: Context,
        private val keyStore: KeyStore,
        private val buildVersionSdkIntProvider: SdkInt,
) {

    fun securelyStoreString(secret: String, keyAlias: String): ByteArray =
            securelyStoreBytes(secret.toByteArray(Charsets.UTF_8), keyAlias)

    fun securelyStoreBytes(secret: ByteArray, keyAlias: String): ByteArray {
        val cipher = Cipher.getInstance(AES_MODE)
        cipher.init(Cipher.ENCRYPT_MODE, getOrGenerateSymmetricKeyForAliasM(keyAlias))
        val iv = cipher.iv
        val encrypted = cipher.doFinal(secret)
        return ByteArrayOutputStream().use { out ->
            out.write(FORMAT_API_M.toInt())
            out.write(iv.size)
            out.write(iv)
            out.write(encrypted)
            out.toByteArray()
        }
    }

    fun loadSecureSecret(encrypted: ByteArray, keyAlias: String): String =
            String(loadSecureSecretBytes(encrypted, keyAlias), Charsets.UTF_8)

    fun loadSecureSecretBytes(encrypted: ByteArray, keyAlias: String): ByteArray {
        ByteArrayInputStream(encrypted).use { input ->
            return when (val format = input.read().toByte()) {
                FORMAT_API_M -> {
                    val iv = input.readBytes(input.read())
                    decrypt(keyStore.getKey(keyAlias, null) as SecretKey, iv, input.readBytes())
                }
                FORMAT_1 -> {
                    val wrappedKeyLength = (input.read() shl 8) or input.read()
                    val wrappedKey = input.readBytes(wrappedKeyLength)
                    val iv = input.readBytes(input.read())
                    val privateKey = (keyStore.getEntry(keyAlias, null) as KeyStore.PrivateKeyEntry).privateKey
                    val rsaCipher = Cipher.getInstance(RSA_MODE)
                    rsaCipher.init(Cipher.DECRYPT_MODE, privateKey)
                    val aesKey = SecretKeySpec(rsaCipher.doFinal(wrappedKey), "AES")
                    decrypt(aesKey, iv, input.readBytes())
                }
                else -> throw IllegalArgumentException("Unknown format $format")
            }
        }
    }

    fun safeDeleteKey(keyAlias: String) {
        try {
            keyStore.deleteEntry(keyAlias)
        } catch (e: Exception) {
            // The key was not there or could not be read: nothing is left to delete
        }
    }

    private fun decrypt(key: SecretKey, iv: ByteArray, encrypted: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(AES_MODE)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
        return cipher.doFinal(encrypted)
    }

    private fun getOrGenerateSymmetricKeyForAliasM(alias: String): SecretKey {
        (keyStore.getEntry(alias, null) as? KeyStore.SecretKeyEntry)?.let { return it.secretKey }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        generator.init(
                KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(128)
                        .build()
        )
        return generator.generateKey()
    }

    private fun ByteArrayInputStream.readBytes(length: Int): ByteArray {
        val bytes = ByteArray(length)
        require(read(bytes, 0, length) == length) { "Truncated secret" }
        return bytes
    }

    companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val AES_MODE = "AES/GCM/NoPadding"
        private const val RSA_MODE = "RSA/ECB/PKCS1Padding"

        const val FORMAT_API_M: Byte = 0
        const val FORMAT_1: Byte = 1
    }
}
