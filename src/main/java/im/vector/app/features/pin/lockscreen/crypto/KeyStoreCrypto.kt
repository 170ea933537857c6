package im.vector.app.features.pin.lockscreen.crypto

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricPrompt
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.securestorage.SecretStoringUtils
import sdk.SdkInt
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * One key of the Android KeyStore, under [alias], and what is encrypted with it. The encrypted
 * data has the format of [SecretStoringUtils], which reads and writes it.
 *
 * @param forceDeletion when true, [ensureKey] replaces the key already under the alias with a new one.
 */
class KeyStoreCrypto @AssistedInject constructor(
        @Assisted val alias: String,
        @Assisted private val forceDeletion: Boolean,
        private val context: Context,
        private val buildVersionSdkInt: SdkInt,
        private val keyStore: KeyStore,
) {

    @AssistedFactory
    interface Factory {
        fun provide(alias: String, forceDeletion: Boolean): KeyStoreCrypto
    }

    private val secretStoringUtils by lazy { SecretStoringUtils(context, keyStore, buildVersionSdkInt) }

    /**
     * Creates the key if there is none (or always, with [forceDeletion]).
     * @param userAuthenticationRequired the key can only be used after the user authenticated (biometrics or device credentials)
     */
    fun ensureKey(userAuthenticationRequired: Boolean = false) {
        if (hasKey()) {
            if (!forceDeletion) return
            deleteKey()
        }
        val builder = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(KEY_SIZE)
        if (userAuthenticationRequired) {
            builder.setUserAuthenticationRequired(true)
            if (buildVersionSdkInt.isAtLeast(Build.VERSION_CODES.N)) {
                // A new fingerprint or face invalidates the key: it must be enabled again
                builder.setInvalidatedByBiometricEnrollment(true)
            }
            if (buildVersionSdkInt.isAtLeast(Build.VERSION_CODES.R)) {
                builder.setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG or KeyProperties.AUTH_DEVICE_CREDENTIAL)
            }
        }
        if (buildVersionSdkInt.isAtLeast(Build.VERSION_CODES.P) &&
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE)) {
            builder.setIsStrongBoxBacked(true)
        }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, SecretStoringUtils.ANDROID_KEY_STORE)
        generator.init(builder.build())
        generator.generateKey()
    }

    fun encrypt(data: ByteArray): ByteArray {
        ensureKey()
        return secretStoringUtils.securelyStoreBytes(data, alias)
    }

    fun encryptToString(data: String): String =
            Base64.encodeToString(encrypt(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

    fun decrypt(data: ByteArray): ByteArray = secretStoringUtils.loadSecureSecretBytes(data, alias)

    fun decryptToString(data: String): String =
            String(decrypt(Base64.decode(data, Base64.NO_WRAP)), Charsets.UTF_8)

    fun hasKey(): Boolean = keyStore.containsAlias(alias)

    /**
     * Whether the key can still be used: a key bound to the user's authentication is lost for good
     * when the biometrics or the device credentials change.
     */
    fun hasValidKey(): Boolean {
        if (!hasKey()) return false
        return try {
            getCipher()
            true
        } catch (e: KeyPermanentlyInvalidatedException) {
            false
        }
    }

    /** A cipher of the key, ready to encrypt once BiometricPrompt authenticated the user with it. */
    fun getCryptoObject(): BiometricPrompt.CryptoObject = BiometricPrompt.CryptoObject(getCipher())

    fun deleteKey() {
        secretStoringUtils.safeDeleteKey(alias)
    }

    private fun getCipher(): Cipher {
        val key = keyStore.getKey(alias, null) as SecretKey
        return Cipher.getInstance(CIPHER_MODE).apply { init(Cipher.ENCRYPT_MODE, key) }
    }

    companion object {
        private const val KEY_SIZE = 128
        private const val CIPHER_MODE = "AES/GCM/NoPadding"
    }
}
