/*
 * Holds the state of the sessions manager, fed by flows: the current session's trust and whether
 * it can be verified, and the full session list with counts of the unverified and inactive other
 * sessions. On creation it reads the IP preference, marks the list as loading and starts both
 * flows. It also starts refreshing on key changes and fetches the list once. The verify action
 * only posts an event for the screen to act on. Signing out others hands their ids to the sign-out
 * use case, which can suspend to get a password. The IP toggle flips the stored preference.
 */
package im.vector.app.features.settings.devices.v2

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.auth.PendingAuthHandler
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import im.vector.app.features.settings.devices.v2.signout.InterceptSignoutFlowResponseUseCase
import im.vector.app.features.settings.devices.v2.signout.SignoutSessionsUseCase
import im.vector.app.features.settings.devices.v2.verification.CheckIfCurrentSessionCanBeVerifiedUseCase
import im.vector.app.features.settings.devices.v2.verification.GetCurrentSessionCrossSigningInfoUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import platform.VectorViewModel

/** The sessions manager: the current session, the security recommendations and the other sessions of the account. */
class DevicesViewModel @AssistedInject constructor(
        @Assisted initialState: DevicesViewState,
        private val activeSessionHolder: ActiveSessionHolder,
        private val getCurrentSessionCrossSigningInfoUseCase: GetCurrentSessionCrossSigningInfoUseCase,
        private val getDeviceFullInfoListUseCase: GetDeviceFullInfoListUseCase,
        private val refreshDevicesOnCryptoDevicesChangeUseCase: RefreshDevicesOnCryptoDevicesChangeUseCase,
        private val checkIfCurrentSessionCanBeVerifiedUseCase: CheckIfCurrentSessionCanBeVerifiedUseCase,
        private val signoutSessionsUseCase: SignoutSessionsUseCase,
        private val interceptSignoutFlowResponseUseCase: InterceptSignoutFlowResponseUseCase,
        private val pendingAuthHandler: PendingAuthHandler,
        private val refreshDevicesUseCase: RefreshDevicesUseCase,
        private val vectorPreferences: VectorPreferences,
        private val toggleIpAddressVisibilityUseCase: ToggleIpAddressVisibilityUseCase,
) : VectorViewModel<DevicesViewState, DevicesAction, DevicesViewEvent>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<DevicesViewModel, DevicesViewState> {
        /**
         * Lets Hilt build the view model with the initial state it is given.
         */
        override fun create(initialState: DevicesViewState): DevicesViewModel
    }

    /**
     * Mavericks finds the factory through this companion.
     */
    companion object : MavericksViewModelFactory<DevicesViewModel, DevicesViewState> by ViewModelFactoryDelegate(DevicesViewModel::class.java)

    init {
        /**
         * The IP flag starts from the stored preference, so the screen matches the saved choice.
         */
        setState { copy(isShowingIpAddress = vectorPreferences.showIpAddressInSessionManagerScreens(), devices = Loading()) }
        /**
         * Each trust emission also rechecks whether the current session can be verified.
         */
        getCurrentSessionCrossSigningInfoUseCase.execute()
                .onEach { setState { copy(currentSessionCrossSigningInfo = it, canCurrentSessionBeVerified = checkIfCurrentSessionCanBeVerifiedUseCase.execute()) } }
                .launchIn(viewModelScope)
        /**
         * `ALL_SESSIONS` includes the current session, so it is removed before counting. For
         * example, four other sessions, two with `Warning`, one with another level and one without
         * keys, one of them inactive, give 2 unverified and 1 inactive.
         */
        getDeviceFullInfoListUseCase.execute(DeviceManagerFilterType.ALL_SESSIONS)
                .onEach { devices ->
                    val otherDevices = devices.filterNot { it.isCurrentDevice }
                    setState {
                        copy(
                                devices = Success(devices),
                                // A session without keys can not be verified: it is not counted
                                unverifiedSessionsCount = otherDevices.count { it.roomEncryptionTrustLevel == RoomEncryptionTrustLevel.Warning },
                                inactiveSessionsCount = otherDevices.count { it.isInactive },
                                canCurrentSessionBeVerified = checkIfCurrentSessionCanBeVerifiedUseCase.execute(),
                        )
                    }
                }
                .launchIn(viewModelScope)
        /**
         * Runs in its own coroutine, so init does not wait for it.
         */
        viewModelScope.launch { refreshDevicesOnCryptoDevicesChangeUseCase.execute() }
        /**
         * A failed first fetch is dropped; the state keeps whatever the list flow emits.
         */
        viewModelScope.launch { runCatching { refreshDevicesUseCase.execute() } }
    }

    override fun handle(action: DevicesAction) {
        when (action) {
            DevicesAction.VerifyCurrentSession -> _viewEvents.post(DevicesViewEvent.SelfVerification)
            DevicesAction.MultiSignoutOtherSessions -> handleMultiSignoutOtherSessions()
            DevicesAction.ToggleIpAddressVisibility -> {
                // The preference is re-read after the toggle rather than the state flag being
                // negated, so the state follows the stored value.
                toggleIpAddressVisibilityUseCase.execute()
                setState { copy(isShowingIpAddress = vectorPreferences.showIpAddressInSessionManagerScreens()) }
            }
        }
    }

    /**
     * If the list is not loaded, `devices()` is null, the id list is empty and nothing happens.
     * The current session and sessions without an id are left out.
     */
    private fun handleMultiSignoutOtherSessions() = withState { state ->
        val deviceIds = state.devices()?.filterNot { it.isCurrentDevice }?.mapNotNull { it.deviceInfo.deviceId }.orEmpty()
        if (deviceIds.isEmpty()) return@withState
        viewModelScope.launch {
            // `isLoading` stays true for the whole sign-out, including the wait for the password.
            setState { copy(isLoading = true) }
            // The block stores the continuation in the handler, asks the screen for
            // re-authentication and suspends until the continuation is resumed. The value it
            // resumes with is what the use case receives.
            val result = signoutSessionsUseCase.execute(deviceIds) {
                // The re-authentication screen hands the password to the handler
                suspendCancellableCoroutine { pendingAuthHandler.uiaContinuation = it; _viewEvents.post(DevicesViewEvent.RequestReAuth) }
            }
            // Loading is cleared before the outcome event is posted.
            setState { copy(isLoading = false) }
            result.fold(
                    onSuccess = { _viewEvents.post(DevicesViewEvent.SignoutSuccess) },
                    onFailure = { _viewEvents.post(DevicesViewEvent.SignoutError(it)) },
            )
            // The list is fetched after either outcome, and a failed fetch is ignored.
            runCatching { refreshDevicesUseCase.execute() }
        }
    }
}
