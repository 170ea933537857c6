/*
 * Holds the pusher list for the push gateway screen. On creation it follows the session's live
 * pusher list, putting each emission into state as Success, and asks the homeserver to refresh
 * that list. handle runs refresh and remove requests. A failed removal is reported only as a
 * RemovePusherFailed event and is never written into state.
 */
package im.vector.app.features.settings.push

import androidx.lifecycle.asFlow
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.pushers.Pusher
import platform.SpaceIntent
import platform.VectorViewModel

/**
 * Starts as Uninitialized, so the controller shows its loading row until the first emission.
 */
data class PushGatewayViewState(
        val pushGateways: Async<List<Pusher>> = Uninitialized
) : MavericksState

sealed class PushGatewayAction : SpaceIntent {
    object Refresh : PushGatewayAction()
    /**
     * Carries the whole pusher, but only its pushKey and appId are sent when removing it.
     */
    data class RemovePusher(val pusher: Pusher) : PushGatewayAction()
}

sealed class PushGatewayViewEvents {
    data class RemovePusherFailed(val cause: Throwable) : PushGatewayViewEvents()
}

/** The pushers of the account, as the homeserver lists them, kept up to date. */
class PushGatewaysViewModel(
        initialState: PushGatewayViewState,
        private val session: Session,
) : VectorViewModel<PushGatewayViewState, PushGatewayAction, PushGatewayViewEvents>(initialState) {

    /**
     * Assisted factory that builds the view model from its initial state. The companion object
     * delegates Mavericks creation to ViewModelFactoryDelegate.
     */
    interface Factory : MavericksAssistedViewModelFactory<PushGatewaysViewModel, PushGatewayViewState> {
        override fun create(initialState: PushGatewayViewState): PushGatewaysViewModel
    }

    companion object : MavericksViewModelFactory<PushGatewaysViewModel, PushGatewayViewState> by
            ViewModelFactoryDelegate<PushGatewaysViewModel, PushGatewayViewState>(PushGatewaysViewModel::class.java)

    init {
        /**
         * Collection runs in viewModelScope, so it stops when the view model is cleared.
         */
        session.pushersService().getPushersLive().asFlow()
                .onEach { setState { copy(pushGateways = Success(it)) } }
                .launchIn(viewModelScope)
        /**
         * Called after the observer is set up, so any update it makes to the live list is picked
         * up.
         */
        session.pushersService().refreshPushers()
    }

    override fun handle(action: PushGatewayAction) {
        when (action) {
            PushGatewayAction.Refresh -> session.pushersService().refreshPushers()
            is PushGatewayAction.RemovePusher -> viewModelScope.launch {
                try {
                    session.pushersService().removeHttpPusher(action.pusher.pushKey, action.pusher.appId)
                } catch (failure: Throwable) {
                    // Any throwable from the call is posted as an event, and the fragment shows it
                    // as a toast.
                    _viewEvents.post(PushGatewayViewEvents.RemovePusherFailed(failure))
                }
            }
        }
    }
}
