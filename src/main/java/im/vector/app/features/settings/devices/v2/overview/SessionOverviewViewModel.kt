/*
 * Drives the session overview screen for the device id held in its state. On creation it reads the
 * IP-address preference and launches two flows in viewModelScope. The first carries the device's
 * full info, and each non-null emission also recomputes whether the current session can be
 * verified. The second, started only when a session is active, carries the device's notification
 * status. Actions arrive through handle. Verifying and signing out answer with posted view events,
 * while the two toggles write the state directly. Sign-out may suspend on re-authentication until
 * the continuation stored in PendingAuthHandler is resumed.
 */
package im.vector.app.features.settings.devices.v2.overview

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.auth.PendingAuthHandler
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.settings.devices.v2.RefreshDevicesUseCase
import im.vector.app.features.settings.devices.v2.ToggleIpAddressVisibilityUseCase
import im.vector.app.features.settings.devices.v2.notification.GetNotificationsStatusUseCase
import im.vector.app.features.settings.devices.v2.notification.NotificationsStatus
import im.vector.app.features.settings.devices.v2.notification.TogglePushNotificationUseCase
import im.vector.app.features.settings.devices.v2.signout.InterceptSignoutFlowResponseUseCase
import im.vector.app.features.settings.devices.v2.signout.SignoutSessionsUseCase
import im.vector.app.features.settings.devices.v2.verification.CheckIfCurrentSessionCanBeVerifiedUseCase
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import platform.VectorViewModel

/** One session of the account: its details, its verification, its push notifications, and its sign-out. */
class SessionOverviewViewModel @AssistedInject constructor(
        @Assisted val initialState: SessionOverviewViewState,
        private val getDeviceFullInfoUseCase: GetDeviceFullInfoUseCase,
        private val checkIfCurrentSessionCanBeVerifiedUseCase: CheckIfCurrentSessionCanBeVerifiedUseCase,
        private val signoutSessionsUseCase: SignoutSessionsUseCase,
        private val interceptSignoutFlowResponseUseCase: InterceptSignoutFlowResponseUseCase,
        private val pendingAuthHandler: PendingAuthHandler,
        private val activeSessionHolder: ActiveSessionHolder,
        private val togglePushNotificationUseCase: TogglePushNotificationUseCase,
        private val getNotificationsStatusUseCase: GetNotificationsStatusUseCase,
        private val refreshDevicesUseCase: RefreshDevicesUseCase,
        private val vectorPreferences: VectorPreferences,
        private val toggleIpAddressVisibilityUseCase: ToggleIpAddressVisibilityUseCase,
) : VectorViewModel<SessionOverviewViewState, SessionOverviewAction, SessionOverviewViewEvent>(initialState) {

    /**
     * Hilt supplies the use cases, and the caller supplies only the initial state.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SessionOverviewViewModel, SessionOverviewViewState> {
        override fun create(initialState: SessionOverviewViewState): SessionOverviewViewModel
    }

    /**
     * Mavericks creates this view model through the companion, which hands the work to
     * ViewModelFactoryDelegate for this class.
     */
    companion object : MavericksViewModelFactory<SessionOverviewViewModel, SessionOverviewViewState> by ViewModelFactoryDelegate(SessionOverviewViewModel::class.java)

    init {
        /**
         * Seeded from the stored preference so the first render matches it; the toggle action
         * rereads it the same way.
         */
        setState { copy(isShowingIpAddress = vectorPreferences.showIpAddressInSessionManagerScreens()) }
        /**
         * filterNotNull drops null emissions, so deviceInfo keeps its previous value until the
         * device is found. canBeVerified is recomputed on every emission because it depends on the
         * account's other devices.
         */
        getDeviceFullInfoUseCase.execute(initialState.deviceId)
                .filterNotNull()
                .onEach { setState { copy(deviceInfo = Success(it), canBeVerified = checkIfCurrentSessionCanBeVerifiedUseCase.execute()) } }
                .launchIn(viewModelScope)
        /**
         * Without an active session no status flow starts, and notificationsStatus keeps its
         * default, NOT_SUPPORTED.
         */
        activeSessionHolder.getSafeActiveSession()?.let { session ->
            getNotificationsStatusUseCase.execute(session, initialState.deviceId)
                    .onEach { setState { copy(notificationsStatus = it) } }
                    .launchIn(viewModelScope)
        }
    }

    override fun handle(action: SessionOverviewAction) {
        when (action) {
            // deviceInfo() is null while the info is not loaded, so the event then reports
            // isCurrentSession as false.
            SessionOverviewAction.VerifySession -> withState { state ->
                val isCurrentSession = state.deviceInfo()?.isCurrentDevice == true
                _viewEvents.post(SessionOverviewViewEvent.ShowVerifySession(state.deviceId, isCurrentSession))
            }
            SessionOverviewAction.SignoutOtherSession -> handleSignoutOtherSession()
            is SessionOverviewAction.TogglePushNotifications -> viewModelScope.launch {
                togglePushNotificationUseCase.execute(action.deviceId, action.enabled)
                setState { copy(notificationsStatus = if (action.enabled) NotificationsStatus.ENABLED else NotificationsStatus.DISABLED) }
            }
            SessionOverviewAction.ToggleIpAddressVisibility -> {
                // The state is reread from the preference after the use case runs, rather than
                // negated locally, so it matches what is stored.
                toggleIpAddressVisibilityUseCase.execute()
                setState { copy(isShowingIpAddress = vectorPreferences.showIpAddressInSessionManagerScreens()) }
            }
        }
    }

    /**
     * Returns early for the current device. Otherwise isLoading is set around the call, success or
     * error is posted, and the device list is refreshed whatever the result.
     */
    private fun handleSignoutOtherSession() = withState { state ->
        // The current session signs out through the app's sign-out, not here
        if (state.deviceInfo()?.isCurrentDevice == true) return@withState
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            // On a re-authentication request this lambda posts RequestReAuth and suspends until
            // the stored continuation is resumed. The resumed value is the password or null, and
            // SignoutSessionsUseCase treats null as giving up and returns the first failure.
            val result = signoutSessionsUseCase.execute(listOf(state.deviceId)) {
                // The re-authentication screen hands the password to the handler
                suspendCancellableCoroutine { pendingAuthHandler.uiaContinuation = it; _viewEvents.post(SessionOverviewViewEvent.RequestReAuth) }
            }
            // Cleared before any event is posted, on success and on failure alike.
            setState { copy(isLoading = false) }
            result.fold(
                    onSuccess = { _viewEvents.post(SessionOverviewViewEvent.SignoutSuccess) },
                    onFailure = { _viewEvents.post(SessionOverviewViewEvent.SignoutError(it)) },
            )
            // runCatching keeps a failed refresh from surfacing after the sign-out result has
            // already been reported.
            runCatching { refreshDevicesUseCase.execute() }
        }
    }
}
