package im.vector.app.features.call.transfer

import com.airbnb.mvrx.MavericksState

/** The transfer of the call [callId]. */
data class CallTransferViewState(val callId: String) : MavericksState
