/*
 * Holds the state of the older sessions screen. On creation it stores the current device id, marks
 * the list as loading and joins two live lists: the homeserver's devices and the account's keys.
 * Each emission of either list rebuilds the sorted list, the key map, the current session's trust
 * and the inactive ids. A fetch is then started, and a failed fetch replaces the list with `Fail`.
 * Deleting a session sends the request and, when the homeserver answers 401, waits for the user's
 * password and tries once more with it. The list is fetched again after each attempt.
 */
package im.vector.app.features.settings.devices

import androidx.lifecycle.asFlow
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.auth.PendingAuthHandler
import im.vector.app.features.login.ReAuthHelper
import im.vector.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase
import im.vector.app.features.settings.devices.v2.signout.SignoutSessionsReAuthNeeded
import im.vector.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.Session
import platform.VectorViewModel
import resources.StringProvider

/** The list of the account's sessions, with their keys; deletes a session. */
class DevicesViewModel @AssistedInject constructor(
        @Assisted initialState: DevicesViewState,
        private val session: Session,
        private val reAuthHelper: ReAuthHelper,
        private val stringProvider: StringProvider,
        private val pendingAuthHandler: PendingAuthHandler,
        private val checkIfSessionIsInactiveUseCase: CheckIfSessionIsInactiveUseCase,
        private val getCurrentSessionCrossSigningInfoUseCase: GetCurrentSessionCrossSigningInfoUseCase,
        private val getEncryptionTrustLevelForDeviceUseCase: GetEncryptionTrustLevelForDeviceUseCase,
) : VectorViewModel<DevicesViewState, DevicesAction, DevicesViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<DevicesViewModel, DevicesViewState> {
        override fun create(initialState: DevicesViewState): DevicesViewModel
    }

    companion object : MavericksViewModelFactory<DevicesViewModel, DevicesViewState> by ViewModelFactoryDelegate(DevicesViewModel::class.java)

    init {
        /**
         * `myDeviceId` is empty when the session has no device id.
         */
        setState { copy(myDeviceId = session.sessionParams.deviceId.orEmpty(), devices = Loading()) }
        val cryptoService = session.cryptoService()
        /**
         * `combine` emits only once both lists have emitted at least once, and then on every later
         * change of either.
         */
        combine(cryptoService.getMyDevicesInfoLive().asFlow(), cryptoService.getLiveCryptoDeviceInfo(session.myUserId).asFlow()) { devices, cryptoDevices ->
            setState {
                copy(
                        devices = Success(devices.sortedByDescending { it.lastSeenTs ?: 0L }),
                        cryptoDevices = cryptoDevices.associateBy { it.deviceId },
                        currentSessionCrossSigningInfo = getCurrentSessionCrossSigningInfoUseCase.execute(),
                        inactiveDeviceIds = devices.filter { checkIfSessionIsInactiveUseCase.execute(it.lastSeenTs) }.mapNotNull { it.deviceId }.toSet(),
                )
            }
        }.launchIn(viewModelScope)
        /**
         * The fetch only triggers the live lists; its result reaches the state through `combine`.
         */
        refreshDevices()
    }

    override fun handle(action: DevicesAction) {
        when (action) {
            DevicesAction.Refresh -> refreshDevices()
            is DevicesAction.Delete -> deleteDevice(action.deviceId)
        }
    }

    private fun refreshDevices() {
        viewModelScope.launch {
            // Success changes nothing here, while failure shows the error row with its retry
            // button.
            runCatching { session.cryptoService().fetchDevicesList() }
                    .onFailure { failure -> setState { copy(devices = Fail(failure)) } }
        }
    }

    private fun deleteDevice(deviceId: String, auth: Map<String, Any>? = null) {
        // The session in use is never deleted here: the call returns without touching `request`.
        if (deviceId == session.sessionParams.deviceId) return
        setState { copy(request = Loading()) }
        viewModelScope.launch {
            // The first attempt goes with `auth` null; a retry carries the password auth.
            runCatching { session.cryptoService().deleteDevice(deviceId, auth) }.fold(
                    onSuccess = { setState { copy(request = Success(Unit)) } },
                    onFailure = { failure ->
                        setState { copy(request = Fail(failure)) }
                        val askPassword = (failure as? Failure.ServerError)?.httpCode == HTTP_UNAUTHORIZED
                        // The password kept from the login is stale once the homeserver asks for it again: the user gives it
                        if (askPassword) reAuthHelper.reset()
                        val password = if (askPassword && auth == null) {
                            // The continuation is stored before `RequestReAuth` is posted, and the
                            // coroutine resumes with the password or null. The ask happens only
                            // when `auth` is null, so a 401 after a password attempt becomes a
                            // `Failure` event and does not loop. A non-null password starts a new
                            // `deleteDevice` with password auth, and null posts `Failure`.
                            suspendCancellableCoroutine<String?> { pendingAuthHandler.uiaContinuation = it; _viewEvents.post(DevicesViewEvents.RequestReAuth) }
                        } else null
                        if (password != null) deleteDevice(deviceId, SignoutSessionsReAuthNeeded(session.myUserId).passwordAuth(password))
                        else _viewEvents.post(DevicesViewEvents.Failure(failure))
                    },
            )
            // The fetch runs after every attempt, whether it succeeded or failed.
            refreshDevices()
        }
    }
}

/**
 * The status a homeserver answers with when a request needs interactive authentication.
 */
private const val HTTP_UNAUTHORIZED = 401
