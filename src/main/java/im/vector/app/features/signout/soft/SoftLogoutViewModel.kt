/*
 * Drives the soft logout screen. At creation it copies the server URL, user id, device id and
 * display name from the current session into the state; after that it handles password edits,
 * sign-in and clear-data actions. Signing in again authenticates the same user with the stored
 * device id if there is one, then swaps the old session for the new one and posts SignedInAgain; a
 * failure is kept in state and posted as Failure. ClearData only posts an event and leaves the
 * clearing to the activity.
 */
package im.vector.app.features.signout.soft

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.session.Session
import platform.VectorViewModel

/**
 * The session's token was revoked, but its data is still on the device: signing in again with the
 * password keeps the same device and its data; clearing the data signs out for good.
 */
class SoftLogoutViewModel(
        initialState: SoftLogoutViewState,
        private val session: Session,
        private val activeSessionHolder: ActiveSessionHolder,
        private val authenticationService: AuthenticationService
) : VectorViewModel<SoftLogoutViewState, SoftLogoutAction, SoftLogoutViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<SoftLogoutViewModel, SoftLogoutViewState> {
        override fun create(initialState: SoftLogoutViewState): SoftLogoutViewModel
    }

    companion object : MavericksViewModelFactory<SoftLogoutViewModel, SoftLogoutViewState> by ViewModelFactoryDelegate(SoftLogoutViewModel::class.java)

    /**
     * A null device id becomes "", and the display name falls back to the user id when the user is
     * unknown or has no name.
     */
    init {
        val params = session.sessionParams
        setState {
            copy(
                    homeServerUrl = params.homeServerUrl,
                    userId = params.userId,
                    deviceId = params.deviceId.orEmpty(),
                    userDisplayName = session.userService().getUser(params.userId)?.displayName ?: params.userId
            )
        }
    }

    override fun handle(action: SoftLogoutAction) {
        when (action) {
            is SoftLogoutAction.PasswordChanged -> setState { copy(enteredPassword = action.password, error = null) }
            is SoftLogoutAction.SignInAgain -> signInAgain(action.password)
            SoftLogoutAction.ClearData -> _viewEvents.post(SoftLogoutViewEvents.ClearData)
        }
    }

    private fun signInAgain(password: String) {
        viewModelScope.launch {
            // isSubmitting disables the submit button for the whole request; clearing error hides
            // the previous message.
            setState { copy(isSubmitting = true, error = null) }
            // Reads the state after that update, so the user and device ids set in init are
            // present.
            val state = awaitState()
            // Any throw lands in onFailure; an empty stored device id is sent as null.
            runCatching {
                // The same user on the same device: the device keeps its keys and data.
                authenticationService.directAuthentication(
                        session.sessionParams.homeServerConnectionConfig,
                        state.userId,
                        password,
                        initialDeviceName = null,
                        deviceId = state.deviceId.takeIf { it.isNotEmpty() }
                )
            }
                    .onSuccess { newSession ->
                        session.close()
                        // The old session is closed first; the new one is saved as active before
                        // it is opened and starts syncing.
                        activeSessionHolder.saveSession(newSession)
                        newSession.open()
                        newSession.startSync(true)
                        setState { copy(isSubmitting = false) }
                        _viewEvents.post(SoftLogoutViewEvents.SignedInAgain)
                    }
                    .onFailure {
                        setState { copy(isSubmitting = false, error = it) }
                        // SoftLogoutActivity ignores this event; the form shows the error from
                        // state.
                        _viewEvents.post(SoftLogoutViewEvents.Failure(it))
                    }
        }
    }
}
