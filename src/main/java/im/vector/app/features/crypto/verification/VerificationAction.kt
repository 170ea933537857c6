package im.vector.app.features.crypto.verification

import platform.SpaceIntent

sealed class VerificationAction : SpaceIntent {
    /** Sends a verification request to the other user's device(s). */
    object RequestVerification : VerificationAction()
    /** Accepts the incoming request. */
    object AcceptRequest : VerificationAction()
    object StartSasVerification : VerificationAction()
    object SasMatch : VerificationAction()
    object SasDoNotMatch : VerificationAction()
    object AskToCancel : VerificationAction()
    object DoNotCancel : VerificationAction()
    object ConfirmCancel : VerificationAction()
    /** The user did not ask for this verification of their own account. */
    object ItWasNotMe : VerificationAction()
    object GotIt : VerificationAction()
}

sealed class VerificationBottomSheetViewEvents {
    object Dismiss : VerificationBottomSheetViewEvents()
    data class ModalError(val message: String) : VerificationBottomSheetViewEvents()
}
