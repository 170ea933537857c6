/*
 * Lists the wallet requests a caller can send. The hierarchy is sealed, so a when over
 * WalletAction can be exhaustive. Variants carry a public address, a username, a device name, a
 * signed nonce, AuthParams or a package id, and as data classes they compare by value.
 */
package app.wallet

import platform.SpaceIntent
import org.gallarel.android.sdk.internal.auth.registration.AuthParams

sealed class WalletAction:SpaceIntent {
    data class GetPubNonce(val pubAddress:String):WalletAction()
    data class ProfileGetPubNonce(val pubAddress:String):WalletAction()
    data class WalletRegisterCheckName(val username:String):WalletAction()
    data class PubWalletRegistration(val pubAddress: String, val username: String, val deviceName: String):WalletAction()
    data class PubWalletRegistrationWithAuth(val pubAddress: String,val username: String, val deviceName: String,val auth:AuthParams):WalletAction()

    data class PubWalletLogin(val pubAddress: String, val signNonce: String):WalletAction()
    data class ConfirmPubAddress(val pubAddress: String, val signNonce: String):WalletAction()

    data class OnConnectWallet(val packageId:String):WalletAction()

    data class SubmitAddress(val pubAddress: String):WalletAction()
    data class SubmitAddressAndVerify(val pubAddress: String):WalletAction()

}
