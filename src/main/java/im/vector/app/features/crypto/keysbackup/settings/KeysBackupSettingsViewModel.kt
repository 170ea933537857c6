/*
 * Keeps the keys backup screen's state: the device's backup state, the homeserver's current backup
 * version as an Async, and the delete request. Construction reads the state, registers with the
 * keys backup service as its listener and starts loading the version. handle maps Init to a
 * reload, and DeleteKeysBackup to a delete that reloads on success. The listener is removed in
 * onCleared.
 */
package im.vector.app.features.crypto.keysbackup.settings

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupStateListener
import platform.VectorViewModel

/** The keys backup of the account: its state on this device, the homeserver's last version, and its deletion. */
class KeysBackupSettingsViewModel @AssistedInject constructor(
        @Assisted initialState: KeysBackupSettingViewState,
        session: Session,
) : VectorViewModel<KeysBackupSettingViewState, KeysBackupSettingsAction, Unit>(initialState), KeysBackupStateListener {

    /**
     * Dagger fills session and builds the view model with the initial state Mavericks passes in.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<KeysBackupSettingsViewModel, KeysBackupSettingViewState> {
        override fun create(initialState: KeysBackupSettingViewState): KeysBackupSettingsViewModel
    }

    companion object : MavericksViewModelFactory<KeysBackupSettingsViewModel, KeysBackupSettingViewState> by ViewModelFactoryDelegate(KeysBackupSettingsViewModel::class.java)

    private val keysBackupService = session.cryptoService().keysBackupService()

    /**
     * The state is read before the listener is added, so later changes come in through
     * onStateChange.
     */
    init {
        setState { copy(keysBackupState = keysBackupService.getState()) }
        keysBackupService.addListener(this)
        loadKeysBackupState()
    }

    override fun handle(action: KeysBackupSettingsAction) {
        when (action) {
            KeysBackupSettingsAction.Init -> loadKeysBackupState()
            KeysBackupSettingsAction.DeleteKeysBackup -> deleteCurrentBackup()
        }
    }

    /**
     * A failure becomes Fail, which makes the controller show the retry button; the backup state
     * is read again alongside.
     */
    private fun loadKeysBackupState() {
        setState { copy(keysBackupVersion = Loading()) }
        viewModelScope.launch {
            val version = runCatching { keysBackupService.getCurrentVersion() }
            setState {
                copy(
                        keysBackupState = keysBackupService.getState(),
                        keysBackupVersion = version.fold({ Success(it) }, { Fail(it) }),
                )
            }
        }
    }

    override fun onStateChange(newState: KeysBackupState) {
        setState { copy(keysBackupState = newState) }
    }

    /**
     * Nothing happens without a loaded version, or while a delete is still running.
     */
    private fun deleteCurrentBackup() = withState { state ->
        val version = state.keysBackupVersion()?.version ?: return@withState
        if (state.deleteBackupRequest is Loading) return@withState
        setState { copy(deleteBackupRequest = Loading()) }
        viewModelScope.launch {
            val result = runCatching { keysBackupService.deleteBackup(version) }
            setState { copy(deleteBackupRequest = result.fold({ Success(Unit) }, { Fail(it) })) }
            // After a delete the version is read again, so the list shows whatever the homeserver
            // now holds.
            if (result.isSuccess) loadKeysBackupState()
        }
    }

    /**
     * Unregistering keeps the service from calling onStateChange on a cleared view model.
     */
    override fun onCleared() {
        keysBackupService.removeListener(this)
        super.onCleared()
    }
}
