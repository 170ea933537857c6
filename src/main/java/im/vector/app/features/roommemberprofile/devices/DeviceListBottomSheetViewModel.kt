/*
 * Holds the state behind the device sheet: the user's name item, whether the user is the signed-in
 * one, this session's device id, the live list of their crypto devices and the picked device. On
 * creation it fills the identity fields once, subscribes to the user's devices so that each change
 * replaces the list and refreshes the selection, and asks for the user's keys. Actions from the
 * child screens change the selection or post a Verify event for the sheet to act on.
 */
package im.vector.app.features.roommemberprofile.devices

import android.os.Parcelable
import androidx.lifecycle.asFlow
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.util.MatrixItem
import org.gallarel.android.sdk.api.util.toMatrixItem
import platform.SpaceIntent
import platform.VectorViewModel

/**
 * The sheet's arguments, stored under the Mavericks key and read by the state's secondary
 * constructor.
 */
@Parcelize
data class DeviceListArgs(val userId: String, val allowDeviceAction: Boolean) : Parcelable

data class DeviceListViewState(
        val userId: String,
        val allowDeviceAction: Boolean,
        val userItem: MatrixItem? = null,
        val isMine: Boolean = false,
        val myDeviceId: String = "",
        val cryptoDevices: Async<List<CryptoDeviceInfo>> = Uninitialized,
        val selectedDevice: CryptoDeviceInfo? = null,
) : MavericksState {
    /**
     * Only the two arguments come from outside; the view model's init fills the other fields.
     */
    constructor(args: DeviceListArgs) : this(userId = args.userId, allowDeviceAction = args.allowDeviceAction)
}

sealed class DeviceListAction : SpaceIntent {
    data class SelectDevice(val device: CryptoDeviceInfo) : DeviceListAction()
    object DeselectDevice : DeviceListAction()
    data class ManuallyVerify(val deviceId: String) : DeviceListAction()
}

sealed class DeviceListBottomSheetViewEvents {
    data class Verify(val userId: String, val deviceId: String) : DeviceListBottomSheetViewEvents()
}

/** The devices of a user, kept up to date with their keys, and the one the user looks at. */
class DeviceListBottomSheetViewModel @AssistedInject constructor(
        @Assisted private val initialState: DeviceListViewState,
        private val session: Session2,
) : VectorViewModel<DeviceListViewState, DeviceListAction, DeviceListBottomSheetViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<DeviceListBottomSheetViewModel, DeviceListViewState> {
        override fun create(initialState: DeviceListViewState): DeviceListBottomSheetViewModel
    }

    companion object : MavericksViewModelFactory<DeviceListBottomSheetViewModel, DeviceListViewState> by
            ViewModelFactoryDelegate(DeviceListBottomSheetViewModel::class.java)

    init {
        val userId = initialState.userId
        /**
         * When the session does not know the user, a bare entry is built from the id, so a name
         * item always exists. myDeviceId is empty when the session has no device id.
         */
        setState {
            copy(
                    userItem = session.userService().getUser(userId)?.toMatrixItem() ?: MatrixItem.Entry(userId),
                    isMine = userId == session.myUserId,
                    myDeviceId = session.sessionParams.deviceId.orEmpty(),
            )
        }
        /**
         * Each emission replaces cryptoDevices and looks the selected device up again by id in the
         * new list, so the trust screen shows its current status. If that device is gone, the
         * selection becomes null and the sheet returns to the list.
         */
        session.cryptoService().getLiveCryptoDeviceInfo(userId).asFlow()
                .onEach { devices ->
                    setState { copy(cryptoDevices = Success(devices), selectedDevice = selectedDevice?.let { old -> devices.firstOrNull { it.deviceId == old.deviceId } }) }
                }
                .launchIn(viewModelScope)
        /**
         * runCatching swallows any failure of the key download. Newly found devices reach the
         * state only through the live list above.
         */
        viewModelScope.launch { runCatching { session.cryptoService().downloadKeys(listOf(userId), true) } }
    }

    override fun handle(action: DeviceListAction) {
        // ManuallyVerify leaves the state as it is. It posts an event that carries the profile's
        // user id, and the sheet then opens verification.
        when (action) {
            is DeviceListAction.SelectDevice -> setState { copy(selectedDevice = action.device) }
            DeviceListAction.DeselectDevice -> setState { copy(selectedDevice = null) }
            is DeviceListAction.ManuallyVerify -> _viewEvents.post(DeviceListBottomSheetViewEvents.Verify(initialState.userId, action.deviceId))
        }
    }
}
