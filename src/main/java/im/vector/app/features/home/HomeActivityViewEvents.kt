package im.vector.app.features.home

import platform.SpaceSummaryIntent

sealed interface HomeActivityViewEvents : SpaceSummaryIntent {
    object ShowAnalyticsOptIn : HomeActivityViewEvents
    object ShowReleaseNotes : HomeActivityViewEvents
    object NotifyUserForThreadsMigration : HomeActivityViewEvents
    /** No wallet address is bound to the account yet: the user is asked to connect a wallet. */
    object ShowNoticeBind : HomeActivityViewEvents
    /** The binding of [pubAddress] waits for the user to confirm it with their wallet. */
    data class ShowConfirmAddress(val pubAddress: String) : HomeActivityViewEvents
    data class ShowBindProgress(val show: Boolean) : HomeActivityViewEvents
    object BindHttpError : HomeActivityViewEvents
    object AddressAlreadyUsed : HomeActivityViewEvents
    object BindSuccess : HomeActivityViewEvents
}
