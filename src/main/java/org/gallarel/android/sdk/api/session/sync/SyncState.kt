package org.gallarel.android.sdk.api.session.sync

/** Where the sync loop of a session stands. */
sealed interface SyncState {
    /** No sync was started yet. */
    object Default : SyncState
    object Idle : SyncState
    data class Running(val afterPause: Boolean) : SyncState
    object Paused : SyncState
    object Killing : SyncState
    object Killed : SyncState
    object NoNetwork : SyncState
    object InvalidToken : SyncState
}

/** The steps of the first sync of a session, shown while it runs. */
enum class InitialSyncStep {
    ServerComputing,
    Downloading,
    ImportingAccount,
    ImportingAccountCrypto,
    ImportingAccountInvitedRooms,
    ImportingAccountJoinedRooms,
    ImportingAccountLeftRooms,
    ImportingAccountData,
    ImportingAccountRoom
}
