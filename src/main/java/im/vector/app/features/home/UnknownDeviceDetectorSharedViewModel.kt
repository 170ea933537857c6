package im.vector.app.features.home

import androidx.lifecycle.asFlow
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import org.gallarel.android.sdk.api.util.MatrixItem
import platform.SpaceIntent
import platform.VectorViewModel
import time.Clock

/** A device of the account that this device does not trust yet, and whether it signed in lately. */
data class DeviceDetectionInfo(
        val deviceInfo: DeviceInfo,
        val isNew: Boolean,
)

data class UnknownDevicesState(
        val myMatrixItem: MatrixItem? = null,
        val unknownSessions: Async<List<DeviceDetectionInfo>> = Uninitialized,
) : MavericksState

sealed class UnknownDeviceDetectorAction : SpaceIntent {
    /** The user saw the alert of these devices: it is not shown again. */
    data class IgnoreDevice(val deviceIds: List<String>) : UnknownDeviceDetectorAction()
}

/**
 * Finds the devices of the account that this device has not verified and that the user did not
 * dismiss yet, so that the home can tell them of a sign-in they may not have made.
 */
class UnknownDeviceDetectorSharedViewModel(
        initialState: UnknownDevicesState,
        private val session: Session2,
        private val vectorPreferences: VectorPreferences,
        private val clock: Clock,
) : VectorViewModel<UnknownDevicesState, UnknownDeviceDetectorAction, Unit>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<UnknownDeviceDetectorSharedViewModel, UnknownDevicesState> {
        override fun create(initialState: UnknownDevicesState): UnknownDeviceDetectorSharedViewModel
    }

    companion object : MavericksViewModelFactory<UnknownDeviceDetectorSharedViewModel, UnknownDevicesState> by ViewModelFactoryDelegate(UnknownDeviceDetectorSharedViewModel::class.java) {
        private const val NEW_LOGIN_DELAY_MILLIS = 48 * 60 * 60 * 1000L
    }

    init {
        val user = session.userService().getUser(session.myUserId)
        setState { copy(myMatrixItem = MatrixItem.Entry(session.myUserId, user?.displayName, user?.avatarUrl)) }
        val cryptoService = session.cryptoService()
        combine(
                cryptoService.getMyDevicesInfoLive().asFlow(),
                cryptoService.getLiveCryptoDeviceInfo(session.myUserId).asFlow()
        ) { devices, cryptoDevices ->
            val myDeviceId = session.sessionParams.deviceId
            val dismissed = vectorPreferences.getUnknownDeviceDismissedList()
            val now = clock.epochMillis()
            val unknown = devices
                    .filter { it.deviceId != null && it.deviceId != myDeviceId && it.deviceId !in dismissed }
                    .filter { device -> cryptoDevices.firstOrNull { it.deviceId == device.deviceId }?.trustLevel?.isVerified() != true }
                    .map { DeviceDetectionInfo(it, isNew = (it.lastSeenTs ?: 0L) > now - NEW_LOGIN_DELAY_MILLIS) }
            setState { copy(unknownSessions = Success(unknown)) }
        }.launchIn(viewModelScope)
    }

    override fun handle(action: UnknownDeviceDetectorAction) {
        when (action) {
            is UnknownDeviceDetectorAction.IgnoreDevice -> {
                vectorPreferences.setUnknownDeviceDismissedList(vectorPreferences.getUnknownDeviceDismissedList() + action.deviceIds)
                setState {
                    copy(unknownSessions = Success(unknownSessions.invoke().orEmpty().filter { it.deviceInfo.deviceId !in action.deviceIds }))
                }
            }
        }
    }
}
