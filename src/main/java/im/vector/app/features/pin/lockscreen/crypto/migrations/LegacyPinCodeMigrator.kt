package im.vector.app.features.pin.lockscreen.crypto.migrations

import android.util.Base64
import im.vector.app.features.pin.PinCodeStore
import org.gallarel.android.sdk.api.securestorage.SecretStoringUtils
import sdk.SdkInt
import java.security.KeyStore

/**
 * The PIN code was once encrypted with an RSA key pair of the KeyStore (the only keys older devices
 * kept), which wrapped an AES key made for it. This moves it to an AES key of the KeyStore under the
 * same alias, the key the PIN code is now read with.
 */
class LegacyPinCodeMigrator(
        private val pinCodeKeyAlias: String,
        private val pinCodeStore: PinCodeStore,
        private val keyStore: KeyStore,
        private val secretStoringUtils: SecretStoringUtils,
        private val buildVersionSdkInt: SdkInt,
) {

    fun isMigrationNeeded(): Boolean =
            keyStore.containsAlias(pinCodeKeyAlias) && keyStore.entryInstanceOf(pinCodeKeyAlias, KeyStore.PrivateKeyEntry::class.java)

    fun migrate() {
        val pinCode = pinCodeStore.getPinCode()?.let {
            secretStoringUtils.loadSecureSecret(Base64.decode(it, Base64.NO_WRAP), pinCodeKeyAlias)
        }
        // The new key takes the alias of the old one
        secretStoringUtils.safeDeleteKey(pinCodeKeyAlias)
        if (pinCode != null) {
            val encrypted = secretStoringUtils.securelyStoreString(pinCode, pinCodeKeyAlias)
            pinCodeStore.savePinCode(Base64.encodeToString(encrypted, Base64.NO_WRAP))
        }
    }
}
