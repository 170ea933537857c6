package app.wallet

import platform.SpaceSummaryIntent

/**
 * States without data are objects and compare by identity; the rest are data classes and compare
 * by value.
 */
sealed class WalletViewState : SpaceSummaryIntent {
    object Started : WalletViewState()
    object Stopped : WalletViewState()
    object Connecting : WalletViewState()
    object Disconnected : WalletViewState()
    object Reset : WalletViewState()
    object Registered : WalletViewState()
    object Done : WalletViewState()
    data class ConnectWallet(val packageId: String) : WalletViewState()
    data class ShowBindProgress(val show: Boolean) : WalletViewState()
    /**
     * Throwable does not override equals, so two Failures are equal only when they hold the same
     * throwable.
     */
    data class Failure(val throwable: Throwable) : WalletViewState()
    data class GetPubNonceSuccess(val nonce: String, val pubAddress: String) : WalletViewState()
    data class ShowProgress(val show: Boolean) : WalletViewState()
    object Idle : WalletViewState()
    data class UserNameAvailable(val userName: String) : WalletViewState()
    object Retry : WalletViewState()
    object Cancelled : WalletViewState()
    object Timeout : WalletViewState()
    object Dismissed : WalletViewState()


}
