/*
 * Drives the filtered session list. On creation it reads the IP-address preference and starts
 * observing devices for the initial filter; each later filter change cancels that observation and
 * starts a new one. handle maps each OtherSessionsAction to a state copy, with the selection kept
 * in selectedDeviceIds and isSelectModeEnabled, and every device emission trims the selection to
 * ids still listed. Multi sign-out takes either the selection or every listed id and shows loading
 * while SignoutSessionsUseCase runs. It then posts a success or error event and refreshes the
 * devices.
 */
package im.vector.app.features.settings.devices.v2.othersessions

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.auth.PendingAuthHandler
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.settings.devices.v2.GetDeviceFullInfoListUseCase
import im.vector.app.features.settings.devices.v2.RefreshDevicesUseCase
import im.vector.app.features.settings.devices.v2.ToggleIpAddressVisibilityUseCase
import im.vector.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import im.vector.app.features.settings.devices.v2.signout.SignoutSessionsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import platform.VectorViewModel

/** A list of the sessions of the account, filtered, where sessions are selected to be signed out together. */
class OtherSessionsViewModel @AssistedInject constructor(
        @Assisted private val initialState: OtherSessionsViewState,
        private val getDeviceFullInfoListUseCase: GetDeviceFullInfoListUseCase,
        private val signoutSessionsUseCase: SignoutSessionsUseCase,
        private val refreshDevicesUseCase: RefreshDevicesUseCase,
        private val vectorPreferences: VectorPreferences,
        private val toggleIpAddressVisibilityUseCase: ToggleIpAddressVisibilityUseCase,
        private val pendingAuthHandler: PendingAuthHandler,
) : VectorViewModel<OtherSessionsViewState, OtherSessionsAction, OtherSessionsViewEvent>(initialState) {

    /**
     * Lets Dagger build the view model from an initial state known only at creation time, with the
     * remaining constructor arguments injected.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<OtherSessionsViewModel, OtherSessionsViewState> {
        override fun create(initialState: OtherSessionsViewState): OtherSessionsViewModel
    }

    /**
     * Mavericks looks up the view-model factory through this companion; the lookup is delegated to
     * ViewModelFactoryDelegate for this class.
     */
    companion object : MavericksViewModelFactory<OtherSessionsViewModel, OtherSessionsViewState> by ViewModelFactoryDelegate(OtherSessionsViewModel::class.java)

    /**
     * Must stay declared above init: Kotlin runs property initializers and init blocks in source
     * order, so a declaration below init would reset to null the job that init has just started.
     */
    private var observeDevicesJob: Job? = null

    init {
        // Seeds the flag from the stored preference so the first render already matches it.
        setState { copy(isShowingIpAddress = vectorPreferences.showIpAddressInSessionManagerScreens()) }
        // Starts with the filter from the initial state; later filters arrive through
        // FilterDevices.
        observeDevices(initialState.currentFilter)
    }

    private fun observeDevices(filterType: DeviceManagerFilterType) {
        // Cancelling first leaves a single collector writing devices, so late results of an old
        // filter cannot overwrite the new one.
        observeDevicesJob?.cancel()
        // Shows loading until the new flow's first emission replaces it with Success.
        setState { copy(devices = Loading()) }
        // excludeCurrentDevice comes from initialState and never changes afterwards. Devices whose
        // deviceId is null are dropped from deviceIds. If the selection is {A, B} and an emission
        // lists A and C, the selection becomes {A}.
        observeDevicesJob = getDeviceFullInfoListUseCase.execute(filterType, excludeCurrentDevice = initialState.excludeCurrentDevice)
                .onEach { devices ->
                    val deviceIds = devices.mapNotNull { it.deviceInfo.deviceId }.toSet()
                    // A session signed out meanwhile leaves the selection
                    setState { copy(devices = Success(devices), selectedDeviceIds = selectedDeviceIds intersect deviceIds) }
                }
                .launchIn(viewModelScope)
    }

    override fun handle(action: OtherSessionsAction) {
        when (action) {
            is OtherSessionsAction.FilterDevices -> {
                // The selection is cleared and select mode left because the selected ids may not
                // appear in the new filter's list.
                setState { copy(currentFilter = action.filterType, selectedDeviceIds = emptySet(), isSelectModeEnabled = false) }
                observeDevices(action.filterType)
            }
            is OtherSessionsAction.EnableSelectMode -> setState {
                // setOfNotNull starts the selection with the given device, or empty when deviceId
                // is null.
                copy(isSelectModeEnabled = true, selectedDeviceIds = setOfNotNull(action.deviceId))
            }
            OtherSessionsAction.DisableSelectMode -> setState { copy(isSelectModeEnabled = false, selectedDeviceIds = emptySet()) }
            is OtherSessionsAction.ToggleSelectionForDevice -> setState {
                // Works as a toggle whether or not select mode is on: from {A}, toggling B gives
                // {A, B} and toggling A again gives {B}.
                val selected = if (action.deviceId in selectedDeviceIds) selectedDeviceIds - action.deviceId else selectedDeviceIds + action.deviceId
                copy(selectedDeviceIds = selected)
            }
            OtherSessionsAction.SelectAll -> setState {
                // Before a list has loaded, devices() has no value, so the selection becomes
                // empty.
                copy(selectedDeviceIds = devices()?.mapNotNull { it.deviceInfo.deviceId }?.toSet().orEmpty())
            }
            OtherSessionsAction.DeselectAll -> setState { copy(selectedDeviceIds = emptySet()) }
            OtherSessionsAction.MultiSignout -> handleMultiSignout()
            OtherSessionsAction.ToggleIpAddressVisibility -> {
                toggleIpAddressVisibilityUseCase.execute()
                // Re-reads the stored preference instead of flipping the flag locally, so the
                // state always equals what the use case saved.
                setState { copy(isShowingIpAddress = vectorPreferences.showIpAddressInSessionManagerScreens()) }
            }
        }
    }

    private fun handleMultiSignout() = withState { state ->
        val deviceIds = if (state.isSelectModeEnabled) {
            state.selectedDeviceIds.toList()
        } else {
            state.devices()?.mapNotNull { it.deviceInfo.deviceId }.orEmpty()
        }
        // With nothing to sign out, no loading is shown and no event is posted.
        if (deviceIds.isEmpty()) return@withState
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            // The lambda is the re-authentication step the use case may call. It stores the
            // coroutine's continuation in pendingAuthHandler and asks the screen to
            // re-authenticate, and sign-out stays suspended until the handler resumes it.
            val result = signoutSessionsUseCase.execute(deviceIds) {
                // The re-authentication screen hands the password to the handler
                suspendCancellableCoroutine { pendingAuthHandler.uiaContinuation = it; _viewEvents.post(OtherSessionsViewEvent.RequestReAuth) }
            }
            // Loading ends before the outcome is examined, so it is cleared on both success and
            // failure.
            setState { copy(isLoading = false) }
            result.fold(
                    onSuccess = {
                        setState { copy(isSelectModeEnabled = false, selectedDeviceIds = emptySet()) }
                        _viewEvents.post(OtherSessionsViewEvent.SignoutSuccess)
                    },
                    onFailure = { _viewEvents.post(OtherSessionsViewEvent.SignoutError(it)) },
            )
            // Refreshes the list after either outcome; any exception from the refresh is caught
            // and dropped.
            runCatching { refreshDevicesUseCase.execute() }
        }
    }
}
