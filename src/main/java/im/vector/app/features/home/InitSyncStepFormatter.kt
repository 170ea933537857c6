/*
 * Turns an initial sync step into user-facing text. Each step maps to a string resource, which the
 * injected StringProvider then resolves, so callers get finished text rather than resource ids.
 */
package im.vector.app.features.home

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.sync.InitialSyncStep
import resources.StringProvider
import strings.R

class InitSyncStepFormatter @Inject constructor(private val stringProvider: StringProvider) {

    fun format(initialSyncStep: InitialSyncStep): String {
        // The when is an expression with no else branch, so it must cover every InitialSyncStep
        // value; a step without its own branch would not compile.
        return stringProvider.getString(when (initialSyncStep) {
            InitialSyncStep.ServerComputing   -> R.string.initial_sync_start_server_computing
            InitialSyncStep.Downloading       -> R.string.initial_sync_start_downloading
            InitialSyncStep.ImportingAccount  -> R.string.initial_sync_start_importing_account
            InitialSyncStep.ImportingAccountCrypto -> R.string.initial_sync_start_importing_account_crypto
            InitialSyncStep.ImportingAccountInvitedRooms -> R.string.initial_sync_start_importing_account_invited_rooms
            InitialSyncStep.ImportingAccountJoinedRooms -> R.string.initial_sync_start_importing_account_joined_rooms
            InitialSyncStep.ImportingAccountLeftRooms -> R.string.initial_sync_start_importing_account_left_rooms
            InitialSyncStep.ImportingAccountData -> R.string.initial_sync_start_importing_account_data
            InitialSyncStep.ImportingAccountRoom -> R.string.initial_sync_start_importing_account_room
        })
    }
}
