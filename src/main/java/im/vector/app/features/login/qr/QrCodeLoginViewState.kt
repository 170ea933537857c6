/*
 * Declares the state, actions and one-shot events of a QR code sign-in screen. The status starts
 * at WAITING_FOR_SCAN with no error, and a scanned code arrives as OnQrCodeScanned.
 */
package im.vector.app.features.login.qr

import com.airbnb.mvrx.MavericksState

enum class QrCodeLoginStatus {
    WAITING_FOR_SCAN,
    SIGNING_IN,
    FAILED
}

/**
 * Status and error are set independently, so error can be null even when status is FAILED.
 */
data class QrCodeLoginViewState(
        val status: QrCodeLoginStatus = QrCodeLoginStatus.WAITING_FOR_SCAN,
        val error: Throwable? = null
) : MavericksState

sealed interface QrCodeLoginAction : platform.SpaceIntent {
    data class OnQrCodeScanned(val qrCode: String) : QrCodeLoginAction
    object TryAgain : QrCodeLoginAction
}

/**
 * One-shot events for the screen; NavigateToHomeScreen is the only one.
 */
sealed class QrCodeLoginViewEvents {
    object NavigateToHomeScreen : QrCodeLoginViewEvents()
}
