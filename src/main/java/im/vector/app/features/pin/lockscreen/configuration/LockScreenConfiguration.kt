package im.vector.app.features.pin.lockscreen.configuration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the lock screen asks for and how.
 * @param mode [LockScreenMode.CREATE] a new PIN code, or [LockScreenMode.VERIFY] the PIN code.
 * @param pinCodeLength the digits of a PIN code.
 * @param isBiometricsEnabled biometrics may unlock, besides the PIN code.
 * @param isDeviceCredentialUnlockEnabled the device's own PIN, pattern or password may unlock.
 * @param isWeakBiometricsEnabled class 2 (weak) biometrics may unlock.
 * @param isStrongBiometricsEnabled class 3 (strong) biometrics may unlock.
 * @param autoStartBiometric the biometric prompt shows as the screen opens.
 * @param needsNewCodeValidation a new PIN code is typed twice.
 * @param clearCodeOnError a wrong PIN code is cleared from the screen.
 * @param title, subtitle, newCodeTitle, newCodeConfirmationTitle the texts of the screen, by step.
 * @param biometricTitle, biometricSubtitle, biometricCancelButtonTitle the texts of the biometric prompt.
 */
@Parcelize
data class LockScreenConfiguration(
        val mode: LockScreenMode,
        val pinCodeLength: Int,
        val isBiometricsEnabled: Boolean,
        val isDeviceCredentialUnlockEnabled: Boolean,
        val isWeakBiometricsEnabled: Boolean,
        val isStrongBiometricsEnabled: Boolean,
        val autoStartBiometric: Boolean,
        val needsNewCodeValidation: Boolean,
        val clearCodeOnError: Boolean,
        val title: String? = null,
        val subtitle: String? = null,
        val newCodeTitle: String? = null,
        val newCodeConfirmationTitle: String? = null,
        val biometricTitle: String? = null,
        val biometricSubtitle: String? = null,
        val biometricCancelButtonTitle: String? = null,
) : Parcelable

enum class LockScreenMode {
    CREATE,
    VERIFY
}
