package im.vector.app.features.crypto.recover

import com.airbnb.mvrx.MavericksState
import platform.SpaceIntent

/** The steps of the set-up of the secure backup. */
enum class BootstrapStep {
    SetupPassphrase,
    ConfirmPassphrase,
    /** A key backup exists already: its recovery key is asked, to keep it in the secure backup. */
    GetBackupSecretForMigration,
    Conclusion,
}

data class BootstrapViewState(
        val step: BootstrapStep = BootstrapStep.SetupPassphrase,
        val passphrase: String? = null,
        val isLoading: Boolean = false,
        val error: String? = null,
        /** The secure backup's key, for the user to keep, once it is set up. */
        val recoveryKey: String? = null,
) : MavericksState

sealed class BootstrapActions : SpaceIntent {
    data class GoToConfirmPassphrase(val passphrase: String) : BootstrapActions()
    data class DoInitialize(val passphraseConfirmation: String) : BootstrapActions()
    data class DoMigrateWithRecoveryKey(val recoveryKey: String) : BootstrapActions()
    object Completed : BootstrapActions()
}

sealed class BootstrapViewEvents {
    object Dismiss : BootstrapViewEvents()
}
