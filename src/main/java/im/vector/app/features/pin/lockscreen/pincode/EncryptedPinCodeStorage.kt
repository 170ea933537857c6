package im.vector.app.features.pin.lockscreen.pincode

/**
 * Keeps the PIN code in its encrypted form. The encryption itself is done by [PinCodeHelper] with the lock screen keys.
 */
interface EncryptedPinCodeStorage {

    /** The encrypted PIN code, or null if none was saved. */
    fun getPinCode(): String?

    fun savePinCode(pinCode: String)

    fun deletePinCode()

    fun hasEncodedPin(): Boolean
}
