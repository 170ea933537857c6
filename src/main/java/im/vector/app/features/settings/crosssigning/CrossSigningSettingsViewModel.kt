/*
 * Keeps two cross-signing flags in its state: whether the account has its keys, and whether this
 * session is trusted through them. refresh reads both afresh at start, whenever the live list of
 * the user's devices changes, and on a Refresh action. The set-up itself is not done here, because
 * InitializeCrossSigning only posts ShowBootstrap for the screen.
 */
package im.vector.app.features.settings.crosssigning

import androidx.lifecycle.asFlow
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.auth.PendingAuthHandler
import im.vector.app.features.login.ReAuthHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import platform.SpaceIntent
import platform.VectorViewModel
import resources.StringProvider

data class CrossSigningSettingsViewState(
        /** The account has its cross-signing keys. */
        val xSigningIsEnableInAccount: Boolean = false,
        /** This session is trusted through cross-signing. */
        val xSigningKeysAreTrusted: Boolean = false,
        val isUploadingKeys: Boolean = false,
) : MavericksState

sealed class CrossSigningSettingsAction : SpaceIntent {
    object InitializeCrossSigning : CrossSigningSettingsAction()
    object Refresh : CrossSigningSettingsAction()
}

sealed class CrossSigningSettingsViewEvents {
    data class Failure(val throwable: Throwable) : CrossSigningSettingsViewEvents()
    /** Cross-signing is set up with the secure backup, in its sheet. */
    object ShowBootstrap : CrossSigningSettingsViewEvents()
}

/** The cross-signing of the account: whether it is set up and trusts this session, and its set-up. */
class CrossSigningSettingsViewModel @AssistedInject constructor(
        @Assisted initialState: CrossSigningSettingsViewState,
        private val session: Session,
        private val reAuthHelper: ReAuthHelper,
        private val stringProvider: StringProvider,
        private val pendingAuthHandler: PendingAuthHandler,
) : VectorViewModel<CrossSigningSettingsViewState, CrossSigningSettingsAction, CrossSigningSettingsViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<CrossSigningSettingsViewModel, CrossSigningSettingsViewState> {
        override fun create(initialState: CrossSigningSettingsViewState): CrossSigningSettingsViewModel
    }

    companion object : MavericksViewModelFactory<CrossSigningSettingsViewModel, CrossSigningSettingsViewState> by
            ViewModelFactoryDelegate(CrossSigningSettingsViewModel::class.java)

    /** The SDK's cross-signing of the session's user. */
    private val crossSigningService get() = (session.cryptoService() as? DefaultCryptoService)?.crossSigningService()

    init {
        refresh()
        /**
         * The device list LiveData becomes a flow collected in viewModelScope, so refreshing stops
         * when the view model is cleared.
         */
        session.cryptoService().getLiveCryptoDeviceInfo(session.myUserId).asFlow().onEach { refresh() }.launchIn(viewModelScope)
    }

    private fun refresh() {
        // This is this session's own device, looked up by its device id. When it is null, the
        // session counts as untrusted.
        val myDevice = session.cryptoService().getCryptoDeviceInfo(session.myUserId, session.sessionParams.deviceId)
        setState {
            // crossSigningService is looked up on each read. It is null when the crypto service is
            // not a DefaultCryptoService, and the account then counts as not set up. For example,
            // keys in the account but this device not cross-signed give true and false, shown as
            // enabled.
            copy(
                    xSigningIsEnableInAccount = crossSigningService?.isCrossSigningInitialized() == true,
                    xSigningKeysAreTrusted = myDevice?.trustLevel?.isCrossSigningVerified() == true,
            )
        }
    }

    override fun handle(action: CrossSigningSettingsAction) {
        when (action) {
            CrossSigningSettingsAction.InitializeCrossSigning -> _viewEvents.post(CrossSigningSettingsViewEvents.ShowBootstrap)
            CrossSigningSettingsAction.Refresh -> refresh()
        }
    }
}
