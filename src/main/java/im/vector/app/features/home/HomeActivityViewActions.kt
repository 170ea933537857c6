package im.vector.app.features.home

import platform.SpaceIntent

sealed interface HomeActivityViewActions : SpaceIntent {
    /** The home screen is shown: the one-time checks run. */
    object ViewStarted : HomeActivityViewActions
    /** The user saw the release notes of the new layout. */
    object ReleaseNotesShown : HomeActivityViewActions
    /** The user typed the wallet address to bind to the account. */
    data class SubmitAddress(val address: String) : HomeActivityViewActions
}
