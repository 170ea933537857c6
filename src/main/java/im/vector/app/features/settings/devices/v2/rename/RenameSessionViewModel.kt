/*
 * Holds the name being edited for one device. On creation it reads the device's current display
 * name once, stores it and posts it for display. Edits only update the state. Saving sends the
 * trimmed stored name to RenameSessionUseCase and posts the outcome.
 */
package im.vector.app.features.settings.devices.v2.rename

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.settings.devices.v2.overview.GetDeviceFullInfoUseCase
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import platform.VectorViewModel

/** Renames a session: the name starts as the current one; saving sends it to the homeserver. */
class RenameSessionViewModel @AssistedInject constructor(
        @Assisted val initialState: RenameSessionViewState,
        private val getDeviceFullInfoUseCase: GetDeviceFullInfoUseCase,
        private val renameSessionUseCase: RenameSessionUseCase,
) : VectorViewModel<RenameSessionViewState, RenameSessionAction, RenameSessionViewEvent>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RenameSessionViewModel, RenameSessionViewState> {
        override fun create(initialState: RenameSessionViewState): RenameSessionViewModel
    }

    companion object : MavericksViewModelFactory<RenameSessionViewModel, RenameSessionViewState> by ViewModelFactoryDelegate(RenameSessionViewModel::class.java)

    init {
        viewModelScope.launch {
            // firstOrNull takes one emission and stops collecting, so a later change to the device
            // does not overwrite the user's edit. A missing device or display name gives an empty
            // string.
            val deviceFullInfo = getDeviceFullInfoUseCase.execute(initialState.deviceId).firstOrNull()
            val name = deviceFullInfo?.deviceInfo?.displayName.orEmpty()
            setState { copy(editedDeviceName = name) }
            _viewEvents.post(RenameSessionViewEvent.ShowModifiedSessionName(name))
        }
    }

    override fun handle(action: RenameSessionAction) {
        when (action) {
            // Resends the stored name so a recreated view can refill its field from the state.
            RenameSessionAction.InitWithLastEditedName -> withState { state ->
                _viewEvents.post(RenameSessionViewEvent.ShowModifiedSessionName(state.editedDeviceName))
            }
            is RenameSessionAction.EditLocally -> setState { copy(editedDeviceName = action.editedName) }
            RenameSessionAction.SaveModifications -> withState { state ->
                viewModelScope.launch {
                    // Trimmed only when saving; for example "  Laptop " is sent as "Laptop", while
                    // the state keeps the untrimmed edit.
                    renameSessionUseCase.execute(state.deviceId, state.editedDeviceName.trim()).fold(
                            onSuccess = { _viewEvents.post(RenameSessionViewEvent.SessionRenamed) },
                            onFailure = { _viewEvents.post(RenameSessionViewEvent.Failure(it)) },
                    )
                }
            }
        }
    }
}
