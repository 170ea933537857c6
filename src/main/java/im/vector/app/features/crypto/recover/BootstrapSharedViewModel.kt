/*
 * Holds the state of every set-up screen and moves the step forward. The passphrase is checked for
 * length, stored, then confirmed. After that, initialize either bootstraps at once or, when the
 * homeserver already has a key backup, asks for its recovery key and bootstraps inside migrate.
 * Each suspending step goes through runStep, which shows loading and turns any failure into an
 * error message, leaving the step unchanged.
 */
package im.vector.app.features.crypto.recover

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import com.calbenex.app.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import error.ErrorFormatter
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.auth.PendingAuthHandler
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.securestorage.SsssKeySpec
import platform.VectorViewModel
import raw.RawService
import resources.StringProvider
import java.util.Base64

/**
 * Drives the set-up of the secure backup: the passphrase, typed twice, then the secret storage,
 * cross-signing and key backup ([BootstrapCrossSigningTask]); an existing key backup is kept by
 * its recovery key ([BackupToQuadSMigrationTask]).
 */
class BootstrapSharedViewModel @AssistedInject constructor(
        @Assisted initialState: BootstrapViewState,
        private val stringProvider: StringProvider,
        private val errorFormatter: ErrorFormatter,
        private val session: Session,
        private val rawService: RawService,
        private val bootstrapTask: BootstrapCrossSigningTask,
        private val migrationTask: BackupToQuadSMigrationTask,
        private val pendingAuthHandler: PendingAuthHandler,
) : VectorViewModel<BootstrapViewState, BootstrapActions, BootstrapViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<BootstrapSharedViewModel, BootstrapViewState> {
        override fun create(initialState: BootstrapViewState): BootstrapSharedViewModel
    }

    companion object : MavericksViewModelFactory<BootstrapSharedViewModel, BootstrapViewState> by
            ViewModelFactoryDelegate(BootstrapSharedViewModel::class.java) {
        /**
         * Shared with the passphrase screen, which shows it in its title.
         */
        const val MIN_PASSPHRASE_LENGTH = 8
    }

    /** The secret storage key, once made, while the existing backup's recovery key is asked. */
    private var secretStorageKey: SsssKeySpec? = null

    override fun handle(action: BootstrapActions) {
        when (action) {
            is BootstrapActions.GoToConfirmPassphrase -> setState {
                // For example, a 7-character passphrase gets the too-short message and stays on
                // SetupPassphrase, while 8 characters move on to ConfirmPassphrase.
                if (action.passphrase.length < MIN_PASSPHRASE_LENGTH) {
                    copy(error = stringProvider.getString(R.string.bootstrap_passphrase_too_short, MIN_PASSPHRASE_LENGTH))
                } else {
                    // The passphrase is kept in the state, both for the confirmation and for a
                    // later migration.
                    copy(step = BootstrapStep.ConfirmPassphrase, passphrase = action.passphrase, error = null)
                }
            }
            is BootstrapActions.DoInitialize -> withState { state ->
                if (action.passphraseConfirmation != state.passphrase) {
                    // The step stays on ConfirmPassphrase, so the screen keeps its text.
                    setState { copy(error = stringProvider.getString(R.string.bootstrap_passphrase_mismatch)) }
                } else {
                    initialize(state.passphrase)
                }
            }
            is BootstrapActions.DoMigrateWithRecoveryKey -> withState { migrate(it.passphrase.orEmpty(), action.recoveryKey) }
            // The sheet turns this event into its fragment result and closes.
            BootstrapActions.Completed -> _viewEvents.post(BootstrapViewEvents.Dismiss)
        }
    }

    private fun initialize(passphrase: String) = runStep {
        // With an existing backup nothing is created yet; the passphrase waits in the state until
        // the recovery key is given.
        if (session.cryptoService().keysBackupService().getCurrentVersion() != null) {
            setState { copy(step = BootstrapStep.GetBackupSecretForMigration) }
        } else {
            conclude(bootstrapTask.execute(BootstrapCrossSigningTask.Params(passphrase, setupKeyBackup = true)))
        }
    }

    private fun migrate(passphrase: String, recoveryKey: String) = runStep {
        // The key is made only once. After a failed migration, such as one with a wrong recovery
        // key, a retry reuses it rather than running the bootstrap again.
        val key = secretStorageKey ?: bootstrapTask.execute(BootstrapCrossSigningTask.Params(passphrase, setupKeyBackup = false)).also { secretStorageKey = it }
        // Throws when the key does not open the backup, and runStep shows that as the error.
        migrationTask.execute(BackupToQuadSMigrationTask.Params(recoveryKey, key))
        conclude(key)
    }

    private fun conclude(key: SsssKeySpec) = setState {
        // The recovery key shown is the key's bytes as standard Base64 text.
        copy(step = BootstrapStep.Conclusion, recoveryKey = Base64.getEncoder().encodeToString(key.key))
    }

    private fun runStep(block: suspend () -> Unit) {
        // Clears the previous error and marks loading before the block runs.
        setState { copy(isLoading = true, error = null) }
        viewModelScope.launch {
            // Any failure only sets an error, so the step stays where it was and the user can
            // retry.
            runCatching { block() }.onFailure { failure -> setState { copy(error = errorFormatter.toHumanReadable(failure)) } }
            // Runs after success and failure alike.
            setState { copy(isLoading = false) }
        }
    }
}
