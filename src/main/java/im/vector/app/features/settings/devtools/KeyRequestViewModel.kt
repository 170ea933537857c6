/*
 * On ExportAudit, builds a plain-text audit of the outgoing requests, incoming requests and
 * gossiping events, sets exported and posts the text as a SaveAudit event; KeyRequestsFragment
 * sends that action from its menu and shares the text.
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
import platform.SpaceIntent
import platform.VectorViewModel

/**
 * False until the first export, then true on every later one.
 */
data class KeyRequestViewState(val exported: Boolean = false) : MavericksState

sealed class KeyRequestAction : SpaceIntent {
    object ExportAudit : KeyRequestAction()
}

sealed class KeyRequestEvents {
    /** The audit of the key requests and of the gossiping events, as text to save or share. */
    data class SaveAudit(val text: String) : KeyRequestEvents()
}

/** Writes the audit of the key sharing: the room key requests sent and received, and the key and secret sharing events. */
class KeyRequestViewModel @AssistedInject constructor(
        @Assisted initialState: KeyRequestViewState,
        private val session: Session2
) : VectorViewModel<KeyRequestViewState, KeyRequestAction, KeyRequestEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<KeyRequestViewModel, KeyRequestViewState> {
        override fun create(initialState: KeyRequestViewState): KeyRequestViewModel
    }

    companion object : MavericksViewModelFactory<KeyRequestViewModel, KeyRequestViewState> by ViewModelFactoryDelegate(KeyRequestViewModel::class.java)

    /**
     * Only one action exists, so the when covers every case.
     */
    override fun handle(action: KeyRequestAction) {
        when (action) {
            KeyRequestAction.ExportAudit -> exportAudit()
        }
    }

    private fun exportAudit() {
        val crypto = session.cryptoService()
        // Each section is its heading then one line per item, e.g. "Outgoing requests:\nr1 S room:
        // !a session: s1\n"; an empty source leaves only its heading, and gossiping events keep
        // the crypto service's order.
        val text = buildString {
            append("Outgoing requests:\n")
            crypto.getOutgoingRoomKeyRequests().forEach { append("${it.requestId} ${it.state} room: ${it.roomId} session: ${it.sessionId}\n") }
            append("\nIncoming requests:\n")
            crypto.getIncomingRoomKeyRequests().forEach { append("${it.requestId} from ${it.userId}|${it.deviceId} room: ${it.roomId} session: ${it.sessionId}\n") }
            append("\nGossiping events:\n")
            crypto.getGossipingEvents().forEach { append("${it.originServerTs} ${it.type} from ${it.senderId} ${it.content}\n") }
        }
        // The text travels only in the posted event, never in the state; the state is updated
        // first.
        setState { copy(exported = true) }
        _viewEvents.post(KeyRequestEvents.SaveAudit(text))
    }
}
