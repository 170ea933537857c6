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
    /** The scanner read the other device's QR code. */
    data class GotResultFromScanner(val scannedData: String) : VerificationAction()
    /** The user saw the other device scan this device's code, or did not. */
    object OtherUserScannedSuccessfully : VerificationAction()
    object OtherUserDidNotScanned : VerificationAction()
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
