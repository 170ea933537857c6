/*
 * Builds what the lock screen crypto and biometrics code is made from: two fixed KeyStore aliases,
 * a loaded Android KeyStore, an SDK level check, the biometric and keyguard services, a default
 * configuration allowing only strong biometrics, and the legacy PIN code migrator.
 */
package im.vector.app.features.pin.lockscreen.di

import android.app.KeyguardManager
import android.content.Context
import androidx.biometric.BiometricManager
import androidx.core.content.getSystemService
import im.vector.app.features.pin.PinCodeStore
import im.vector.app.features.pin.lockscreen.configuration.LockScreenConfiguration
import im.vector.app.features.pin.lockscreen.configuration.LockScreenMode
import im.vector.app.features.pin.lockscreen.crypto.migrations.LegacyPinCodeMigrator
import org.gallarel.android.sdk.api.securestorage.SecretStoringUtils
import sdk.DefaultSdkInt
import sdk.SdkInt
import java.security.KeyStore

/** What the lock screen classes are built with (CryptoBindings joins it to the app's graph). */
object LockScreenModule {

    /**
     * The legacy migration deletes the old key under this alias and makes the new AES key under
     * the same name, so the value holds across it.
     */
    private const val PIN_CODE_KEY_ALIAS = "vector.pin_code"
    /**
     * Kept apart from SystemKeyV1Migrator.SYSTEM_KEY_V1_ALIAS so that deleting the first system
     * key leaves this one alone.
     */
    private const val SYSTEM_KEY_ALIAS = "vector.system.v2"

    fun providePinCodeKeyAlias(): String = PIN_CODE_KEY_ALIAS

    fun provideSystemKeyAlias(): String = SYSTEM_KEY_ALIAS

    /**
     * A KeyStore must be loaded before any read; the Android provider takes a null parameter.
     */
    fun provideKeyStore(): KeyStore = KeyStore.getInstance(SecretStoringUtils.ANDROID_KEY_STORE).also { it.load(null) }

    fun provideBuildVersionSdkIntProvider(): SdkInt = DefaultSdkInt()

    fun provideBiometricManager(context: Context): BiometricManager = BiometricManager.from(context)

    /**
     * The !! throws at creation if no keyguard service is returned.
     */
    fun provideKeyguardManager(context: Context): KeyguardManager = context.getSystemService()!!

    /** The lock screen as the app uses it; PinFragment adds the texts and the mode of each use. */
    fun provideLockScreenConfig(): LockScreenConfiguration = LockScreenConfiguration(
            mode = LockScreenMode.VERIFY,
            pinCodeLength = 4,
            isBiometricsEnabled = false,
            isDeviceCredentialUnlockEnabled = false,
            isWeakBiometricsEnabled = false,
            isStrongBiometricsEnabled = true,
            autoStartBiometric = true,
            needsNewCodeValidation = true,
            clearCodeOnError = true,
    )

    /**
     * The SecretStoringUtils gets the same KeyStore and SDK check as the migrator, so both act on
     * the same entries.
     */
    fun provideLegacyPinCodeMigrator(
            pinCodeKeyAlias: String,
            context: Context,
            pinCodeStore: PinCodeStore,
            keyStore: KeyStore,
            buildVersionSdkInt: SdkInt,
    ): LegacyPinCodeMigrator = LegacyPinCodeMigrator(
            pinCodeKeyAlias,
            pinCodeStore,
            keyStore,
            SecretStoringUtils(context, keyStore, buildVersionSdkInt),
            buildVersionSdkInt,
    )
}
