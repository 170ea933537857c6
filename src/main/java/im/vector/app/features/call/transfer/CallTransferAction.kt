package im.vector.app.features.call.transfer

import platform.SpaceIntent

sealed class CallTransferAction : SpaceIntent {
    /** Hands the call over to [target]: a Matrix ID, or a phone number to look up. */
    data class ConnectWith(val target: String) : CallTransferAction()
}

sealed class CallTransferViewEvents {
    object Dismiss : CallTransferViewEvents()
    object FailToTransfer : CallTransferViewEvents()
}
