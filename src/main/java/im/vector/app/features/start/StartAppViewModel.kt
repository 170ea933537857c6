package im.vector.app.features.start

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dispatchers.AppDispatchers
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import platform.VectorViewModel

/** Opens the last session before the app shows its first screen. */
class StartAppViewModel @AssistedInject constructor(
        @Assisted val initialState: StartAppViewState,
        private val sessionHolder: ActiveSessionHolder,
        private val dispatchers: AppDispatchers,
) : VectorViewModel<StartAppViewState, StartAppAction, StartAppViewEvent>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<StartAppViewModel, StartAppViewState> {
        override fun create(initialState: StartAppViewState): StartAppViewModel
    }

    companion object : MavericksViewModelFactory<StartAppViewModel, StartAppViewState> by ViewModelFactoryDelegate(StartAppViewModel::class.java)

    override fun handle(action: StartAppAction) {
        when (action) {
            StartAppAction.StartApp -> handleStartApp()
        }
    }

    private fun handleStartApp() {
        _viewEvents.post(StartAppViewEvent.StartForegroundService)
        viewModelScope.launch {
            // Tells the screen after a moment that the start takes long.
            delay(LONG_START_MILLIS)
            setState { copy(mayBeLongToProcess = true) }
        }
        viewModelScope.launch(dispatchers.io) {
            // Restores the last session, if any, from the stored credentials.
            sessionHolder.getSafeActiveSession()
            withContext(dispatchers.main) {
                _viewEvents.post(StartAppViewEvent.AppStarted)
            }
        }
    }
}

/** After this long the start screen tells that the start takes long. */
private const val LONG_START_MILLIS = 1_000L
