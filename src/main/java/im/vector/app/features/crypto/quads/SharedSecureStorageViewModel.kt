/*
 * Turns a submitted passphrase into the requested secrets. The fragment sends SubmitPassphrase,
 * handle reads the current state, and unlock derives the key and reads each secret. On success it
 * clears the error and posts FinishSuccess, which the activity turns into its result. On failure
 * it only sets an error message, which the fragment shows under its field.
 */
package im.vector.app.features.crypto.quads

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import com.calbenex.app.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageException
import org.gallarel.android.sdk.api.session.securestorage.sharedSecretStorageService
import platform.VectorViewModel
import resources.StringProvider

/** Unlocks the secret storage with the user's passphrase and reads the requested secrets from it. */
class SharedSecureStorageViewModel @AssistedInject constructor(
        @Assisted initialState: SharedSecureStorageViewState,
        private val stringProvider: StringProvider,
        private val session: Session,
        private val matrix: Matrix,
) : VectorViewModel<SharedSecureStorageViewState, SharedSecureStorageAction, SharedSecureStorageViewEvent>(initialState) {

    /**
     * Lets the injection component build the view model from the initial state Mavericks passes
     * in.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SharedSecureStorageViewModel, SharedSecureStorageViewState> {
        override fun create(initialState: SharedSecureStorageViewState): SharedSecureStorageViewModel
    }

    companion object : MavericksViewModelFactory<SharedSecureStorageViewModel, SharedSecureStorageViewState> by
            ViewModelFactoryDelegate(SharedSecureStorageViewModel::class.java)

    override fun handle(action: SharedSecureStorageAction) {
        when (action) {
            is SharedSecureStorageAction.SubmitPassphrase -> withState { state -> unlock(state, action.passphrase) }
        }
    }

    private fun unlock(state: SharedSecureStorageViewState, passphrase: String) {
        val secretStorage = session.sharedSecretStorageService()
        // The key named in the arguments wins; when there is none, the storage's default key is
        // used.
        val keyId = state.keyId ?: secretStorage.getDefaultKeyId()
        // Neither key exists, so there is nothing to unlock and the no-backup message is shown
        // instead.
        if (keyId == null) {
            setState { copy(error = stringProvider.getString(R.string.keys_backup_restore_no_backup)) }
            return
        }
        try {
            val key = secretStorage.keyFromPassphrase(keyId, passphrase)
            // Maps each requested name to its secret, so two names give a two-entry map. A failure
            // on any one of them fails the whole unlock, and no event is posted.
            val secrets = state.requestedSecrets.associateWith { secretStorage.getSecret(it, key) }
            setState { copy(error = null) }
            _viewEvents.post(SharedSecureStorageViewEvent.FinishSuccess(secrets))
        } catch (failure: SharedSecretStorageException) {
            setState { copy(error = stringProvider.getString(R.string.shared_secure_storage_wrong_passphrase)) }
        }
    }
}
