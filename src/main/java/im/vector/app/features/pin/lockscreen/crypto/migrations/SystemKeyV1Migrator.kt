package im.vector.app.features.pin.lockscreen.crypto.migrations

import im.vector.app.features.pin.lockscreen.crypto.KeyStoreCrypto
import im.vector.app.features.settings.VectorPreferences
import java.security.KeyStore
import javax.inject.Inject

/**
 * The first system key, under [SYSTEM_KEY_V1_ALIAS], was not bound to the user's authentication, so
 * it did not prove an unlock by biometrics. It is deleted; if biometrics unlock the app, a system key
 * bound to them is made in its place.
 */
class SystemKeyV1Migrator @Inject constructor(
        private val systemKeyAlias: String,
        private val keyStore: KeyStore,
        private val keystoreCryptoFactory: KeyStoreCrypto.Factory,
        private val vectorPreferences: VectorPreferences,
) {

    fun isMigrationNeeded(): Boolean = keyStore.containsAlias(SYSTEM_KEY_V1_ALIAS)

    fun migrate() {
        keyStore.deleteEntry(SYSTEM_KEY_V1_ALIAS)
        if (vectorPreferences.useBiometricsToUnlock()) {
            try {
                keystoreCryptoFactory.provide(systemKeyAlias, true).ensureKey(userAuthenticationRequired = true)
            } catch (e: Exception) {
                // No biometrics nor device credentials to bind a key to: the PIN code alone unlocks the app
                vectorPreferences.setUseBiometricToUnlock(false)
            }
        }
    }

    companion object {
        const val SYSTEM_KEY_V1_ALIAS = "vector.system"
    }
}
