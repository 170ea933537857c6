/*
 * Keeps the encoded PIN code and the count of wrong tries left in the injected SharedPreferences,
 * and tells each registered listener when a PIN code is saved or deleted.
 */
package im.vector.app.features.pin

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

class SharedPrefPinCodeStore @Inject constructor(private val sharedPreferences: SharedPreferences) : PinCodeStore {

    /**
     * A set, so adding one listener twice registers it once.
     */
    private val listeners = mutableSetOf<PinCodeStoreListener>()

    override fun getPinCode(): String? = sharedPreferences.getString(ENCODED_PIN_CODE_KEY, null)

    override fun savePinCode(pinCode: String) {
        sharedPreferences.edit {
            putString(ENCODED_PIN_CODE_KEY, pinCode)
        }
        // SharedPreferences updates its memory at once, so listeners calling getPinCode already
        // see the new code.
        listeners.forEach { it.onPinSetUpChange(isConfigured = true) }
    }

    override fun deletePinCode() {
        // Also reset the counter, for the next PIN code to have all its attempts
        sharedPreferences.edit {
            remove(ENCODED_PIN_CODE_KEY)
            remove(REMAINING_PIN_CODE_ATTEMPTS_KEY)
        }
        listeners.forEach { it.onPinSetUpChange(isConfigured = false) }
    }

    override fun hasEncodedPin(): Boolean = getPinCode() != null

    override fun getRemainingPinCodeAttemptsNumber(): Int =
            sharedPreferences.getInt(REMAINING_PIN_CODE_ATTEMPTS_KEY, MAX_PIN_CODE_ATTEMPTS_NUMBER)

    override fun onWrongPin(): Int {
        // With no stored count the read gives 3, so a first wrong PIN stores 2; at 0 it stays 0
        // rather than going negative.
        val remaining = (getRemainingPinCodeAttemptsNumber() - 1).coerceAtLeast(0)
        sharedPreferences.edit {
            putInt(REMAINING_PIN_CODE_ATTEMPTS_KEY, remaining)
        }
        return remaining
    }

    override fun resetCounter() {
        sharedPreferences.edit {
            // Removing the entry, rather than writing 3, makes the getter fall back to
            // MAX_PIN_CODE_ATTEMPTS_NUMBER.
            remove(REMAINING_PIN_CODE_ATTEMPTS_KEY)
        }
    }

    override fun addListener(listener: PinCodeStoreListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: PinCodeStoreListener) {
        listeners.remove(listener)
    }

    companion object {
        private const val ENCODED_PIN_CODE_KEY = "ENCODED_PIN_CODE_KEY"
        private const val REMAINING_PIN_CODE_ATTEMPTS_KEY = "REMAINING_PIN_CODE_ATTEMPTS_KEY"

        const val MAX_PIN_CODE_ATTEMPTS_NUMBER = 3
    }
}
