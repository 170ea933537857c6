/*
 * Holds what the sign out sheet needs to know about the encryption keys. On creation it records
 * the user id and the current backup state, then listens for later states and copies them into the
 * view state until cleared. An export request runs the key exporter in the view model's scope,
 * marks the keys as exported on success, and posts an event either way.
 */
package im.vector.app.features.workers.signout

import android.net.Uri
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.crypto.keys.KeysExporter
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState
import platform.SpaceIntent
import platform.VectorViewModel

/**
 * keysAreSafe is true after a successful export or while the backup state is ReadyToBackUp. For
 * example, a disabled backup with no export gives false, and WillBackUp or BackingUp also give
 * false.
 */
data class SignoutCheckViewState(
        val userId: String = "",
        val keysBackupState: KeysBackupState = KeysBackupState.Unknown,
        val hasBeenExportedToFile: Boolean = false
) : MavericksState {
    /** The encryption keys are kept elsewhere, so signing out loses no message. */
    val keysAreSafe: Boolean
        get() = hasBeenExportedToFile || keysBackupState == KeysBackupState.ReadyToBackUp
}

sealed interface SignoutCheckAction : SpaceIntent {
    data class ExportKeys(val passphrase: String, val uri: Uri) : SignoutCheckAction
}

sealed class SignoutCheckViewEvents {
    object ExportKeysSucceeded : SignoutCheckViewEvents()
    data class Failure(val throwable: Throwable) : SignoutCheckViewEvents()
}

/** Tells, before signing out, whether the encryption keys are backed up or exported, and exports them. */
class SignoutCheckViewModel(
        initialState: SignoutCheckViewState,
        private val session: Session,
        private val keysExporter: KeysExporter
) : VectorViewModel<SignoutCheckViewState, SignoutCheckAction, SignoutCheckViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<SignoutCheckViewModel, SignoutCheckViewState> {
        override fun create(initialState: SignoutCheckViewState): SignoutCheckViewModel
    }

    companion object : MavericksViewModelFactory<SignoutCheckViewModel, SignoutCheckViewState> by ViewModelFactoryDelegate(SignoutCheckViewModel::class.java)

    private val keysBackupService = session.cryptoService().keysBackupService()
    /**
     * Copies every reported state into the view state, replacing the one read in init.
     */
    private val listener = org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupStateListener { setState { copy(keysBackupState = it) } }

    init {
        setState { copy(userId = session.myUserId, keysBackupState = keysBackupService.getState()) }
        keysBackupService.addListener(listener)
    }

    override fun handle(action: SignoutCheckAction) {
        when (action) {
            is SignoutCheckAction.ExportKeys -> viewModelScope.launch {
                // Any exception from the export is caught and posted as a Failure event, which the
                // sheet shows as a toast.
                runCatching { keysExporter.export(action.passphrase, action.uri) }
                        .onSuccess {
                            // Only a successful export sets this flag; nothing here sets it back
                            // to false.
                            setState { copy(hasBeenExportedToFile = true) }
                            _viewEvents.post(SignoutCheckViewEvents.ExportKeysSucceeded)
                        }
                        .onFailure { _viewEvents.post(SignoutCheckViewEvents.Failure(it)) }
            }
        }
    }

    override fun onCleared() {
        keysBackupService.removeListener(listener)
        super.onCleared()
    }
}
