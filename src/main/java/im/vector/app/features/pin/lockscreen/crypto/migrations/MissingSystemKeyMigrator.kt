package im.vector.app.features.pin.lockscreen.crypto.migrations

import android.os.Build
import im.vector.app.features.pin.lockscreen.crypto.KeyStoreCrypto
import im.vector.app.features.settings.VectorPreferences
import sdk.SdkInt
import javax.inject.Inject

/**
 * Biometrics unlock the app but their system key is missing (the app's data came back from a
 * backup onto another device, for instance, without the KeyStore): makes it again, or turns
 * biometrics off when no key can be bound to them.
 */
class MissingSystemKeyMigrator @Inject constructor(
        private val systemKeyAlias: String,
        private val keystoreCryptoFactory: KeyStoreCrypto.Factory,
        private val vectorPreferences: VectorPreferences,
        private val buildVersionSdkInt: SdkInt,
) {

    fun isMigrationNeeded(): Boolean =
            vectorPreferences.useBiometricsToUnlock() && !keystoreCryptoFactory.provide(systemKeyAlias, false).hasKey()

    fun migrate() {
        if (!buildVersionSdkInt.isAtLeast(Build.VERSION_CODES.M)) {
            vectorPreferences.setUseBiometricToUnlock(false)
            return
        }
        try {
            keystoreCryptoFactory.provide(systemKeyAlias, false).ensureKey(userAuthenticationRequired = true)
        } catch (e: Exception) {
            vectorPreferences.setUseBiometricToUnlock(false)
        }
    }
}
