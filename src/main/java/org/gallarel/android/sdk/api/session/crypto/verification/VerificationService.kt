package org.gallarel.android.sdk.api.session.crypto.verification

/**
 * Verifies other devices: a request is sent to the other user's devices, accepted, and the two
 * sides compare seven emojis derived from a shared secret (SAS) before each marks the other trusted,
 * or one device scans the QR code that the other shows.
 */
interface VerificationService {
    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)

    /** Sends a verification request to these devices of the user (all of them when null). */
    suspend fun requestDeviceVerification(methods: List<VerificationMethod>, otherUserId: String, otherDeviceId: String?): PendingVerificationRequest

    suspend fun readyPendingVerification(methods: List<VerificationMethod>, otherUserId: String, transactionId: String): Boolean

    /** Starts the SAS exchange of a ready request; returns the transaction id. */
    suspend fun startKeyVerification(method: VerificationMethod, otherUserId: String, requestId: String): String?

    suspend fun cancelVerificationRequest(request: PendingVerificationRequest)

    /** Checks the QR code scanned from the other device of a ready request and tells that device; returns the transaction id, null when the code does not match. */
    suspend fun reciprocateQRVerification(otherUserId: String, requestId: String, scannedData: String): String?

    fun getExistingVerificationRequests(otherUserId: String): List<PendingVerificationRequest>
    fun getExistingVerificationRequest(otherUserId: String, tid: String?): PendingVerificationRequest?
    fun getExistingTransaction(otherUserId: String, tid: String): SasVerificationTransaction?
    fun getExistingQrTransaction(otherUserId: String, tid: String): QrCodeVerificationTransaction?

    interface Listener {
        fun transactionCreated(tx: SasVerificationTransaction) = Unit
        fun transactionUpdated(tx: SasVerificationTransaction) = Unit
        fun verificationRequestCreated(pr: PendingVerificationRequest) = Unit
        fun verificationRequestUpdated(pr: PendingVerificationRequest) = Unit
        fun qrTransactionUpdated(tx: QrCodeVerificationTransaction) = Unit
    }
}

enum class VerificationMethod {
    SAS,
    QR_CODE_SHOW,
    QR_CODE_SCAN
}

enum class EVerificationState {
    WaitingForReady,
    Requested,
    Ready,
    Started,
    WeStarted,
    Done,
    Cancelled
}

data class PendingVerificationRequest(
        val ageLocalTs: Long,
        val state: EVerificationState,
        val isIncoming: Boolean,
        val otherUserId: String,
        val otherDeviceId: String?,
        val transactionId: String,
        val requestedMethods: List<VerificationMethod> = listOf(VerificationMethod.SAS),
        val cancelCode: String? = null,
        /** The methods of the device that accepted the request (sent with its ready). */
        val readyMethods: List<VerificationMethod> = emptyList(),
) {
    val isFinished: Boolean get() = state == EVerificationState.Done || state == EVerificationState.Cancelled
    val myMethods: List<VerificationMethod> get() = if (isIncoming) readyMethods else requestedMethods
    val otherMethods: List<VerificationMethod> get() = if (isIncoming) requestedMethods else readyMethods
}

/** The short authentication string exchange of a verification. */
interface SasVerificationTransaction {
    val transactionId: String
    val otherUserId: String
    val otherDeviceId: String?
    val isIncoming: Boolean
    fun state(): SasTransactionState

    /** The seven emojis both sides compare, once the keys were exchanged. */
    fun getEmojiCodeRepresentation(): List<EmojiRepresentation>
    fun getDecimalCodeRepresentation(): String?

    suspend fun userHasVerifiedShortCode()
    suspend fun shortCodeDoesNotMatch()
    suspend fun cancel()
}

enum class SasTransactionState {
    Started,
    Accepted,
    KeysExchanged,
    ShortCodeReady,
    ShortCodeAccepted,
    MacReceived,
    Verified,
    Cancelled
}

data class EmojiRepresentation(val emoji: String, val nameResId: Int, val drawableRes: Int? = null)

/**
 * The QR code exchange of a verification: this device shows a code that holds the request's id, both
 * devices' keys and a secret; the other device scans it and sends the secret back, and the user of
 * this device confirms that the other one scanned it. Or this device scanned the other's code and
 * waits for that confirmation.
 */
interface QrCodeVerificationTransaction {
    val transactionId: String
    val otherUserId: String
    val otherDeviceId: String?
    fun state(): QrCodeTransactionState

    /** The code this device shows (one character a byte), null once this device scanned the other's. */
    val qrCodeText: String?

    suspend fun otherUserScannedMyQrCode()
    suspend fun otherUserDidNotScannedMyQrCode()
    suspend fun cancel()
}

enum class QrCodeTransactionState {
    Shown,
    QrScannedByOther,
    WaitingOtherReciprocateConfirm,
    Verified,
    Cancelled
}
