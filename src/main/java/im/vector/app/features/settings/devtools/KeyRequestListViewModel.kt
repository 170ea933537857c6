/*
 * Loads both room key request lists from the crypto service once, at creation, into one state; the
 * incoming and outgoing list fragments each read one of its lists, and no action reloads them.
 */
package im.vector.app.features.settings.devtools

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.crypto.model.IncomingKeyRequestInfo
import org.gallarel.android.sdk.api.session.crypto.model.OutgoingKeyRequest
import platform.EmptyAction
import platform.VectorViewModel

/**
 * Both lists start empty, so the tabs show no rows until init's state is applied.
 */
data class KeyRequestListViewState(
        val incomingRequests: List<IncomingKeyRequestInfo> = emptyList(),
        val outgoingRoomKeyRequests: List<OutgoingKeyRequest> = emptyList()
) : MavericksState

/** The room key requests that this device sent and received, as the crypto keeps them. */
class KeyRequestListViewModel @AssistedInject constructor(
        @Assisted initialState: KeyRequestListViewState,
        private val session: Session2
) : VectorViewModel<KeyRequestListViewState, EmptyAction, Unit>(initialState) {

    /**
     * Dagger supplies the initial state at call time and injects the session.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<KeyRequestListViewModel, KeyRequestListViewState> {
        override fun create(initialState: KeyRequestListViewState): KeyRequestListViewModel
    }

    companion object : MavericksViewModelFactory<KeyRequestListViewModel, KeyRequestListViewState> by ViewModelFactoryDelegate(KeyRequestListViewModel::class.java)

    init {
        val crypto = session.cryptoService()
        /**
         * Both lists are set in one setState, so the state never holds one new list beside an old
         * one.
         */
        setState { copy(incomingRequests = crypto.getIncomingRoomKeyRequests(), outgoingRoomKeyRequests = crypto.getOutgoingRoomKeyRequests()) }
    }

    override fun handle(action: EmptyAction) = Unit
}
