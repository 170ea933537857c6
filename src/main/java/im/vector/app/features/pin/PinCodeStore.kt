package im.vector.app.features.pin

import im.vector.app.features.pin.lockscreen.pincode.EncryptedPinCodeStorage

/**
 * The stored PIN code and the count of wrong attempts left before the session is signed out.
 */
interface PinCodeStore : EncryptedPinCodeStorage {

    /** Attempts left before the PIN code is considered lost. */
    fun getRemainingPinCodeAttemptsNumber(): Int

    /** Counts a wrong PIN code, returns the attempts left. */
    fun onWrongPin(): Int

    /** Gives back all the attempts, after a right PIN code. */
    fun resetCounter()

    fun addListener(listener: PinCodeStoreListener)

    fun removeListener(listener: PinCodeStoreListener)
}

interface PinCodeStoreListener {
    /** The PIN code was saved (true) or deleted (false). */
    fun onPinSetUpChange(isConfigured: Boolean)
}
