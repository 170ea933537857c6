package org.gallarel.android.sdk.internal.crypto.crosssigning

import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.olm.OlmAccount
import tasks.CrossSigningStore

/**
 * The user's cross-signing identity: a master key and a self-signing key, kept on this device. A
 * device of the user that the self-signing key signed counts as verified.
 */
class DefaultCrossSigningService(private val crossSigningStore: CrossSigningStore) {
    private val signingAccounts get() = crossSigningStore.accounts

    fun isCrossSigningInitialized(): Boolean = crossSigningStore.isCrossSigningInitialized()

    /** Makes the master and self-signing keys, unless they exist. */
    fun initializeCrossSigning() {
        if (isCrossSigningInitialized()) return
        listOf(MASTER, SELF_SIGNING).forEach { usage ->
            val account = OlmAccount()
            signingAccounts[usage] = account
            crossSigningStore.storeKey(usage, account.identityKeys().getValue(OlmAccount.JSON_KEY_FINGER_PRINT_KEY))
        }
    }

    /** Signs a device of the user with the self-signing key; returns the signature. */
    fun signDevice(device: CryptoDeviceInfo): String? =
            signingAccounts[SELF_SIGNING]?.signMessage("${device.userId}|${device.deviceId}|${device.fingerprint()}")

    companion object {
        const val MASTER = "master"
        const val SELF_SIGNING = "self_signing"
    }
}
