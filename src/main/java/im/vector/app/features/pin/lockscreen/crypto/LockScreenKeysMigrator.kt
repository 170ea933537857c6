package im.vector.app.features.pin.lockscreen.crypto

import android.os.Build
import im.vector.app.features.pin.lockscreen.crypto.migrations.LegacyPinCodeMigrator
import im.vector.app.features.pin.lockscreen.crypto.migrations.MissingSystemKeyMigrator
import im.vector.app.features.pin.lockscreen.crypto.migrations.SystemKeyV1Migrator
import sdk.SdkInt
import javax.inject.Inject

/**
 * Brings the lock screen keys of an older install to what the lock screen reads now. The lock screen
 * runs it before it checks a PIN code or biometrics.
 */
class LockScreenKeysMigrator @Inject constructor(
        private val legacyPinCodeMigrator: LegacyPinCodeMigrator,
        private val missingSystemKeyMigrator: MissingSystemKeyMigrator,
        private val systemKeyV1Migrator: SystemKeyV1Migrator,
        private val version: SdkInt,
) {

    fun migrateIfNeeded() {
        // The new PIN code key is an AES key of the KeyStore, which needs API 23
        if (version.isAtLeast(Build.VERSION_CODES.M) && legacyPinCodeMigrator.isMigrationNeeded()) {
            legacyPinCodeMigrator.migrate()
        }
        if (systemKeyV1Migrator.isMigrationNeeded()) {
            systemKeyV1Migrator.migrate()
        }
        if (missingSystemKeyMigrator.isMigrationNeeded()) {
            missingSystemKeyMigrator.migrate()
        }
    }
}
