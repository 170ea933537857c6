/*
 * Wraps the encrypted storage and the lock screen key repository: a new PIN code is encrypted
 * before it is saved, a typed one is checked against the decrypted stored one, and deleting drops
 * both the stored code and its key.
 */
package im.vector.app.features.pin.lockscreen.pincode

import im.vector.app.features.pin.lockscreen.crypto.LockScreenKeyRepository
import java.security.MessageDigest
import javax.inject.Inject

/**
 * Creates, checks and deletes the PIN code: it is stored encrypted with the PIN code key of [LockScreenKeyRepository].
 */
class PinCodeHelper @Inject constructor(
        private val lockScreenKeyRepository: LockScreenKeyRepository,
        private val encryptedStorage: EncryptedPinCodeStorage,
) {

    fun isPinCodeAvailable(): Boolean = encryptedStorage.hasEncodedPin()

    fun createPinCode(pinCode: String) {
        encryptedStorage.savePinCode(lockScreenKeyRepository.encryptPinCode(pinCode))
    }

    fun verifyPinCode(pinCode: String): Boolean {
        val encodedPinCode = encryptedStorage.getPinCode() ?: return false
        val storedPinCode = lockScreenKeyRepository.decryptPinCode(encodedPinCode)
        // MessageDigest.isEqual takes time that does not depend on where the bytes first differ.
        return MessageDigest.isEqual(storedPinCode.toByteArray(Charsets.UTF_8), pinCode.toByteArray(Charsets.UTF_8))
    }

    fun deletePinCode() {
        encryptedStorage.deletePinCode()
        lockScreenKeyRepository.deletePinCodeKey()
    }
}
