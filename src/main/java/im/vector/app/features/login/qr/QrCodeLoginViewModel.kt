/*
 * Turns the scanned QR code into a session through the authentication service's login wizard,
 * tracking progress in the status the fragment shows. On success the session is saved, the service
 * reset, the session started and the screen told to go home. On failure the status becomes FAILED
 * and the error is kept until TryAgain puts the status back to waiting.
 */
package im.vector.app.features.login.qr

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.session.ConfigureAndStartSessionUseCase
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.auth.AuthenticationService
import platform.VectorViewModel

/** Signs in with the code that a device where the user is signed in shows as a QR code. */
class QrCodeLoginViewModel(
        initialState: QrCodeLoginViewState,
        private val authenticationService: AuthenticationService,
        private val activeSessionHolder: ActiveSessionHolder,
        private val configureAndStartSessionUseCase: ConfigureAndStartSessionUseCase,
) : VectorViewModel<QrCodeLoginViewState, QrCodeLoginAction, QrCodeLoginViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<QrCodeLoginViewModel, QrCodeLoginViewState> {
        override fun create(initialState: QrCodeLoginViewState): QrCodeLoginViewModel
    }

    companion object : MavericksViewModelFactory<QrCodeLoginViewModel, QrCodeLoginViewState> by ViewModelFactoryDelegate(QrCodeLoginViewModel::class.java)

    override fun handle(action: QrCodeLoginAction) {
        when (action) {
            is QrCodeLoginAction.OnQrCodeScanned -> signIn(action.qrCode)
            // TryAgain only resets the state, and no request is made until the next scan.
            QrCodeLoginAction.TryAgain -> setState { copy(status = QrCodeLoginStatus.WAITING_FOR_SCAN, error = null) }
        }
    }

    private fun signIn(qrCode: String) {
        viewModelScope.launch {
            // Any earlier error is cleared as signing starts, so a failed title does not linger.
            setState { copy(status = QrCodeLoginStatus.SIGNING_IN, error = null) }
            // The homeserver is the one chosen before (the onboarding's), else the code's own one fails.
            runCatching { authenticationService.getLoginWizard().loginWithQrCode(qrCode) }
                    .onSuccess { session ->
                        activeSessionHolder.saveSession(session)
                        authenticationService.reset()
                        configureAndStartSessionUseCase.execute(session)
                        // Navigation is posted last, once the session is saved and started.
                        _viewEvents.post(QrCodeLoginViewEvents.NavigateToHomeScreen)
                    }
                    .onFailure { setState { copy(status = QrCodeLoginStatus.FAILED, error = it) } }
        }
    }
}
