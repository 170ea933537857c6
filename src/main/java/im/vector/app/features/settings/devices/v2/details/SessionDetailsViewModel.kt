/*
 * Keeps the details of one session in state and copies text for the details screen. At creation it
 * follows the device's full info for the state's deviceId and stores each non-null value as
 * Success. The copy action writes to the clipboard and then posts a one-off event.
 */
package im.vector.app.features.settings.devices.v2.details

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.settings.devices.v2.overview.GetDeviceFullInfoUseCase
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import platform.VectorViewModel
import utils.CopyToClipboardUseCase

class SessionDetailsViewModel @AssistedInject constructor(
        @Assisted val initialState: SessionDetailsViewState,
        private val getDeviceFullInfoUseCase: GetDeviceFullInfoUseCase,
        private val copyToClipboardUseCase: CopyToClipboardUseCase,
) : VectorViewModel<SessionDetailsViewState, SessionDetailsAction, SessionDetailsViewEvent>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SessionDetailsViewModel, SessionDetailsViewState> {
        override fun create(initialState: SessionDetailsViewState): SessionDetailsViewModel
    }

    /**
     * Gives Mavericks a factory for this class through a ViewModelFactoryDelegate.
     */
    companion object : MavericksViewModelFactory<SessionDetailsViewModel, SessionDetailsViewState> by ViewModelFactoryDelegate(SessionDetailsViewModel::class.java)

    init {
        /**
         * Null values are dropped, so deviceFullInfo stays Uninitialized until the first known
         * info arrives; the collection runs in viewModelScope and ends with it.
         */
        getDeviceFullInfoUseCase.execute(initialState.deviceId)
                .filterNotNull()
                .onEach { setState { copy(deviceFullInfo = Success(it)) } }
                .launchIn(viewModelScope)
    }

    override fun handle(action: SessionDetailsAction) {
        when (action) {
            is SessionDetailsAction.CopyToClipboard -> {
                copyToClipboardUseCase.execute(action.content)
                // Posted after the copy call, so the screen's confirmation follows the clipboard
                // write.
                _viewEvents.post(SessionDetailsViewEvent.ContentCopiedToClipboard)
            }
        }
    }
}
