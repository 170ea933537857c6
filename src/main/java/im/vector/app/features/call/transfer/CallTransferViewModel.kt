/*
 * Turns a ConnectWith action into a transfer of the call held in its state. A target that starts
 * with "@" is used as the user ID as typed; any other target goes through the phone lookup of
 * DialPadLookup. WebRtcCallManager then announces the replacement and ends the call. The outcome
 * reaches the screen as a single view event, Dismiss or FailToTransfer.
 */
package im.vector.app.features.call.transfer

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.call.dialpad.DialPadLookup
import im.vector.app.features.call.webrtc.WebRtcCallManager
import kotlinx.coroutines.launch
import platform.VectorViewModel

/** Hands the call over to another user, named by Matrix ID or by phone number. */
class CallTransferViewModel(
        initialState: CallTransferViewState,
        private val callManager: WebRtcCallManager,
        private val dialPadLookup: DialPadLookup,
) : VectorViewModel<CallTransferViewState, CallTransferAction, CallTransferViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<CallTransferViewModel, CallTransferViewState> {
        override fun create(initialState: CallTransferViewState): CallTransferViewModel
    }

    companion object : MavericksViewModelFactory<CallTransferViewModel, CallTransferViewState> by ViewModelFactoryDelegate(CallTransferViewModel::class.java)

    private val callId = initialState.callId

    override fun handle(action: CallTransferAction) {
        when (action) {
            is CallTransferAction.ConnectWith -> connectWith(action.target.trim())
        }
    }

    private fun connectWith(target: String) {
        viewModelScope.launch {
            // Only the leading "@" is checked, so "@alice:example.org" passes unchanged with no
            // lookup. "+1 555 0100" goes to the lookup, which keeps only its digits, "15550100".
            val userId = if (target.startsWith("@")) {
                target
            } else {
                try {
                    // The lookup also finds or makes the direct room with that user, though only
                    // the user ID is kept.
                    dialPadLookup.lookupPhoneNumber(target).userId
                } catch (failure: Exception) {
                    null
                }
            }
            // The call is checked only after the lookup has finished. A call that has ended by
            // then leads to FailToTransfer, as does a target with no user.
            if (userId == null || callManager.getCallById(callId) == null) {
                _viewEvents.post(CallTransferViewEvents.FailToTransfer)
            } else {
                callManager.transferCall(callId, userId)
                _viewEvents.post(CallTransferViewEvents.Dismiss)
            }
        }
    }
}
