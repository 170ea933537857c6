package im.vector.app.features.pin.lockscreen.biometrics

import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.features.pin.lockscreen.configuration.LockScreenConfiguration
import im.vector.app.features.pin.lockscreen.crypto.LockScreenKeyRepository
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import sdk.SdkInt

/**
 * Unlocks with biometrics or the device credentials, as the [configuration] allows and the device can.
 * An unlock is proven by the system key of [LockScreenKeyRepository], which only works after the
 * user authenticated; enabling the authentication makes that key, disabling deletes it.
 */
class BiometricHelper @AssistedInject constructor(
        @Assisted private val configuration: LockScreenConfiguration,
        private val context: Context,
        private val lockScreenKeyRepository: LockScreenKeyRepository,
        private val biometricManager: BiometricManager,
        private val buildVersionSdkInt: SdkInt,
) {

    @AssistedFactory
    interface BiometricHelperFactory {
        fun create(configuration: LockScreenConfiguration): BiometricHelper
    }

    val canUseWeakBiometricAuth: Boolean
        get() = configuration.isWeakBiometricsEnabled && biometricManager.canAuthenticate(BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS

    val canUseStrongBiometricAuth: Boolean
        get() = configuration.isStrongBiometricsEnabled && biometricManager.canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    /** The device credentials alone can only be asked for from Android 11. */
    val canUseDeviceCredentialsAuth: Boolean
        get() = configuration.isDeviceCredentialUnlockEnabled &&
                buildVersionSdkInt.isAtLeast(Build.VERSION_CODES.R) &&
                biometricManager.canAuthenticate(DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS

    val canUseAnySystemAuth: Boolean
        get() = canUseWeakBiometricAuth || canUseStrongBiometricAuth || canUseDeviceCredentialsAuth

    val hasSystemKey: Boolean
        get() = lockScreenKeyRepository.hasSystemKey()

    val isSystemKeyValid: Boolean
        get() = lockScreenKeyRepository.isSystemKeyValid()

    /** The configuration lets the system unlock, the device can, and the system key still works. */
    val isSystemAuthEnabledAndValid: Boolean
        get() = configuration.isBiometricsEnabled && canUseAnySystemAuth && isSystemKeyValid

    /**
     * Makes a new system key and asks the user to authenticate with it. Emits true once the user did;
     * on an error (cancelled, locked out) the key is deleted and the flow fails.
     */
    fun enableAuthentication(activity: FragmentActivity): Flow<Boolean> {
        val cryptoObject = lockScreenKeyRepository.ensureSystemKey()
        return authenticateWithPrompt(activity, cryptoObject, onError = { lockScreenKeyRepository.deleteSystemKey() })
    }

    fun disableAuthentication() {
        lockScreenKeyRepository.deleteSystemKey()
    }

    /** Asks the user to authenticate: emits false for each failed try, true for the success, and fails on an error. */
    fun authenticate(activity: FragmentActivity): Flow<Boolean> =
            authenticateWithPrompt(activity, lockScreenKeyRepository.getSystemKeyCryptoObject(), onError = {})

    private fun authenticateWithPrompt(
            activity: FragmentActivity,
            cryptoObject: BiometricPrompt.CryptoObject,
            onError: () -> Unit,
    ): Flow<Boolean> = callbackFlow {
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                trySend(true)
                channel.close()
            }

            override fun onAuthenticationFailed() {
                trySend(false)
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                onError()
                channel.close(BiometricUnlockError(errorCode, errString.toString()))
            }
        }
        val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(context), callback)
        val authenticators = getAuthenticators()
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(configuration.biometricTitle.orEmpty())
                .setSubtitle(configuration.biometricSubtitle)
                .setAllowedAuthenticators(authenticators)
                .apply {
                    // The prompt gives its own way out when the device credentials are allowed
                    if (authenticators and DEVICE_CREDENTIAL == 0) {
                        setNegativeButtonText(configuration.biometricCancelButtonTitle.orEmpty())
                    }
                }
                .build()
        // A crypto object can only be unlocked by strong biometrics (or the device credentials)
        if (authenticators and BIOMETRIC_WEAK != BIOMETRIC_WEAK) {
            prompt.authenticate(promptInfo, cryptoObject)
        } else {
            prompt.authenticate(promptInfo)
        }
        awaitClose { prompt.cancelAuthentication() }
    }

    private fun getAuthenticators(): Int {
        var authenticators = 0
        if (canUseWeakBiometricAuth) authenticators = authenticators or BIOMETRIC_WEAK
        if (canUseStrongBiometricAuth) authenticators = authenticators or BIOMETRIC_STRONG
        if (canUseDeviceCredentialsAuth) authenticators = authenticators or DEVICE_CREDENTIAL
        return authenticators
    }
}

class BiometricUnlockError(val code: Int, message: String) : Exception(message)
