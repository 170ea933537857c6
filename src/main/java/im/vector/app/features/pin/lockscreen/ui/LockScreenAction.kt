/*
 * Actions sent to LockScreenViewModel: a typed code, a biometric request, and the view being
 * ready.
 */
package im.vector.app.features.pin.lockscreen.ui

import androidx.fragment.app.FragmentActivity
import platform.SpaceIntent

sealed class LockScreenAction : SpaceIntent {
    data class PinCodeEntered(val value: String) : LockScreenAction()
    data class ShowBiometricPrompt(val callingActivity: FragmentActivity) : LockScreenAction()
    object OnUIReady : LockScreenAction()
}
