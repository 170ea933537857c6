/*
 * Lists the states a wallet screen can be told to show, as a sealed hierarchy. Objects stand for
 * fixed outcomes. Data classes carry a package id, a progress flag, a nonce with its address, a
 * username or an error.
 */
package app.wallet

import platform.SpaceSummaryIntent

sealed class WalletViewState : SpaceSummaryIntent {
    object Bound : WalletViewState()
    object AddressAlreadyUsed : WalletViewState()
    object Error : WalletViewState()
    object SubmitAddressError : WalletViewState()
    object BindSuccess : WalletViewState()
    object Failed : WalletViewState()
    object Done : WalletViewState()
    data class ConnectWallet(val packageId: String) : WalletViewState()
    data class ShowBindProgress(val show: Boolean) : WalletViewState()
    /**
     * Throwable does not override equals, so two of these are equal only when they hold the same
     * throwable.
     */
    data class UserNameUnavailable(val error: Throwable) : WalletViewState()
    data class GetPubNonceSuccess(val nonce: String, val pubAddress: String) : WalletViewState()
    /**
     * ShowProgress and ShowBindProgress are distinct types, so states holding the same flag are
     * still unequal across them.
     */
    data class ShowProgress(val state: Boolean) : WalletViewState()
    object WalletNotRegistered : WalletViewState()
    data class UserNameAvailable(val userName: String) : WalletViewState()
    object VerifySignError : WalletViewState()
    object RequestFailed : WalletViewState()
    object AddressNotBound : WalletViewState()
    object Dismissed : WalletViewState()


}
