/*
 * Holds the state of a session's detail sheet, keyed by the user id and device id it starts with.
 * On creation it works out whether the session belongs to the signed-in account and whether it is
 * the session in use. It then follows the live key list of that user and, for the account's own
 * sessions only, the homeserver's device list. From each list it keeps the entry whose device id
 * matches the sheet's. The only action it handles marks the session as verified by hand, and the
 * live updates stop with `viewModelScope`.
 */
package im.vector.app.features.settings.devices

import androidx.lifecycle.asFlow
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import platform.VectorViewModel

/** One session of a user: its name and keys, and whether this session trusts it. */
class DeviceVerificationInfoBottomSheetViewModel @AssistedInject constructor(
        @Assisted initialState: DeviceVerificationInfoBottomSheetViewState,
        private val session: Session,
) : VectorViewModel<DeviceVerificationInfoBottomSheetViewState, DeviceVerificationInfoAction, Unit>(initialState) {

    /**
     * Lets Hilt build the view model with the initial state it is given.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<DeviceVerificationInfoBottomSheetViewModel, DeviceVerificationInfoBottomSheetViewState> {
        override fun create(initialState: DeviceVerificationInfoBottomSheetViewState): DeviceVerificationInfoBottomSheetViewModel
    }

    /**
     * Mavericks finds the factory through this companion.
     */
    companion object : MavericksViewModelFactory<DeviceVerificationInfoBottomSheetViewModel, DeviceVerificationInfoBottomSheetViewState> by
            ViewModelFactoryDelegate(DeviceVerificationInfoBottomSheetViewModel::class.java)

    init {
        val isMine = initialState.userId == session.myUserId
        /**
         * Being the current device requires `isMine` too, so another user's session that happens
         * to share this device id is never taken for the one in use.
         */
        setState { copy(isMine = isMine, isCurrentDevice = isMine && deviceId == session.sessionParams.deviceId) }
        /**
         * Each emission of the user's keys replaces `cryptoDeviceInfo`, which becomes null when no
         * key entry has this device id.
         */
        session.cryptoService().getLiveCryptoDeviceInfo(initialState.userId).asFlow()
                .onEach { devices -> setState { copy(cryptoDeviceInfo = devices.firstOrNull { it.deviceId == deviceId }) } }
                .launchIn(viewModelScope)
        /**
         * The homeserver list is read only for the account's own sessions; for other users
         * `deviceInfo` stays null and the controller falls back to the key's name.
         */
        if (isMine) {
            session.cryptoService().getMyDevicesInfoLive().asFlow()
                    .onEach { devices -> setState { copy(deviceInfo = devices.firstOrNull { it.deviceId == deviceId }) } }
                    .launchIn(viewModelScope)
        }
    }

    override fun handle(action: DeviceVerificationInfoAction) {
        when (action) {
            DeviceVerificationInfoAction.MarkAsManuallyVerified -> withState {
                // The user id and device id come from the current state, so they are the ones the
                // sheet opened with.
                session.cryptoService().setDeviceVerification(true, it.userId, it.deviceId)
            }
        }
    }
}
