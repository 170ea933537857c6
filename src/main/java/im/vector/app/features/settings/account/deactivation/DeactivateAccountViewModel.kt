/*
 * Runs the account deactivation as one coroutine and reports the outcome as a single view event.
 * The first request goes without auth. An HTTP 401 starts a second round: the coroutine suspends,
 * hands its continuation to pendingAuthHandler and posts RequestReAuth, then resumes with the
 * password or with null, which ends as UserCancelled. deactivating stays true across both rounds
 * and is cleared just before the final event.
 */
package im.vector.app.features.settings.account.deactivation

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.auth.PendingAuthHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.Session
import platform.SpaceIntent
import platform.VectorViewModel

data class DeactivateAccountViewState(
        val deactivating: Boolean = false
) : MavericksState

sealed class DeactivateAccountAction : SpaceIntent {
    data class DeactivateAccount(val eraseAllData: Boolean) : DeactivateAccountAction()
}

sealed class DeactivateAccountViewEvents {
    /** The homeserver wants the password: the screen asks it (ReAuthActivity hands it to the [PendingAuthHandler]). */
    object RequestReAuth : DeactivateAccountViewEvents()
    /**
     * The re-authentication gave no password, so the screen shows nothing.
     */
    object UserCancelled : DeactivateAccountViewEvents()
    data class OtherFailure(val throwable: Throwable) : DeactivateAccountViewEvents()
    object Done : DeactivateAccountViewEvents()
}

/**
 * Deactivates the account on the homeserver. When the homeserver asks the user to prove who they are,
 * it waits for the password that the re-authentication gives through [pendingAuthHandler], then asks again with it.
 */
class DeactivateAccountViewModel(
        initialState: DeactivateAccountViewState,
        private val session: Session,
        private val pendingAuthHandler: PendingAuthHandler,
) : VectorViewModel<DeactivateAccountViewState, DeactivateAccountAction, DeactivateAccountViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<DeactivateAccountViewModel, DeactivateAccountViewState> {
        override fun create(initialState: DeactivateAccountViewState): DeactivateAccountViewModel
    }

    companion object : MavericksViewModelFactory<DeactivateAccountViewModel, DeactivateAccountViewState> by
            ViewModelFactoryDelegate<DeactivateAccountViewModel, DeactivateAccountViewState>(DeactivateAccountViewModel::class.java)

    override fun handle(action: DeactivateAccountAction) {
        when (action) {
            is DeactivateAccountAction.DeactivateAccount -> deactivateAccount(action.eraseAllData)
        }
    }

    private fun deactivateAccount(eraseAllData: Boolean) {
        setState { copy(deactivating = true) }
        viewModelScope.launch {
            val event = try {
                deactivate(eraseAllData, null)
                DeactivateAccountViewEvents.Done
            } catch (failure: Throwable) {
                // Only a ServerError with code 401 leads to the password round. Any other failure,
                // for example a 403 or a network error, ends as OtherFailure.
                if ((failure as? Failure.ServerError)?.httpCode == HTTP_UNAUTHORIZED) retryWithPassword(eraseAllData)
                else DeactivateAccountViewEvents.OtherFailure(failure)
            }
            setState { copy(deactivating = false) }
            _viewEvents.post(event)
        }
    }

    private suspend fun retryWithPassword(eraseAllData: Boolean): DeactivateAccountViewEvents {
        // The continuation is stored before RequestReAuth is posted, so it is in place before any
        // password can come back. Cancelling viewModelScope cancels the wait.
        val password = suspendCancellableCoroutine<String?> {
            pendingAuthHandler.uiaContinuation = it
            _viewEvents.post(DeactivateAccountViewEvents.RequestReAuth)
        } ?: return DeactivateAccountViewEvents.UserCancelled
        // The password stage names the user twice: under identifier as an m.id.user, and in the
        // plain user field.
        val auth = mapOf(
                "type" to "m.login.password",
                "identifier" to mapOf("type" to "m.id.user", "user" to session.myUserId),
                "user" to session.myUserId,
                "password" to password
        )
        // The second attempt gets no further round. A second 401, for example from a wrong
        // password, comes back as OtherFailure.
        return try {
            deactivate(eraseAllData, auth)
            DeactivateAccountViewEvents.Done
        } catch (failure: Throwable) {
            DeactivateAccountViewEvents.OtherFailure(failure)
        }
    }

    private suspend fun deactivate(eraseAllData: Boolean, auth: Map<String, Any>?) =
            session.accountService().deactivateAccount(eraseAllData, auth)
}

/**
 * HTTP status 401 Unauthorized is the only answer that triggers the password round.
 */
private const val HTTP_UNAUTHORIZED = 401
