package im.vector.app.features.pin.lockscreen.crypto

import androidx.biometric.BiometricPrompt
import javax.inject.Inject

/**
 * The two keys of the lock screen: the PIN code key, which encrypts the stored PIN code, and the
 * system key, bound to the user's biometrics or device credentials, which proves an unlock by them.
 * Nothing touches the KeyStore before a method is called. The aliases come from LockScreenModule.
 */
class LockScreenKeyRepository @Inject constructor(
        private val pinCodeKeyAlias: String,
        private val systemKeyAlias: String,
        private val keyStoreCryptoFactory: KeyStoreCrypto.Factory,
) {

    private val pinCodeCrypto: KeyStoreCrypto by lazy { keyStoreCryptoFactory.provide(pinCodeKeyAlias, false) }
    private val systemKeyCrypto: KeyStoreCrypto by lazy { keyStoreCryptoFactory.provide(systemKeyAlias, false) }

    fun encryptPinCode(pinCode: String): String = pinCodeCrypto.encryptToString(pinCode)

    fun decryptPinCode(encodedPinCode: String): String = pinCodeCrypto.decryptToString(encodedPinCode)

    fun hasPinCodeKey(): Boolean = pinCodeCrypto.hasKey()

    fun deletePinCodeKey() = pinCodeCrypto.deleteKey()

    /** Creates a new system key, replacing any previous one, and gives the cipher that BiometricPrompt unlocks. */
    fun ensureSystemKey(): BiometricPrompt.CryptoObject {
        val crypto = keyStoreCryptoFactory.provide(systemKeyAlias, true)
        crypto.ensureKey(userAuthenticationRequired = true)
        return crypto.getCryptoObject()
    }

    fun getSystemKeyCryptoObject(): BiometricPrompt.CryptoObject = systemKeyCrypto.getCryptoObject()

    fun hasSystemKey(): Boolean = systemKeyCrypto.hasKey()

    fun isSystemKeyValid(): Boolean = systemKeyCrypto.hasValidKey()

    fun deleteSystemKey() = systemKeyCrypto.deleteKey()
}
