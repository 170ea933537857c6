package org.gallarel.android.sdk.api.session.crypto.verification

/**
 * Verifies other devices: a request is sent to the other user's devices, accepted, and the two
 * sides compare seven emojis derived from a shared secret (SAS) before each marks the other trusted.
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

    fun getExistingVerificationRequests(otherUserId: String): List<PendingVerificationRequest>
    fun getExistingVerificationRequest(otherUserId: String, tid: String?): PendingVerificationRequest?
    fun getExistingTransaction(otherUserId: String, tid: String): SasVerificationTransaction?

    interface Listener {
        fun transactionCreated(tx: SasVerificationTransaction) = Unit
        fun transactionUpdated(tx: SasVerificationTransaction) = Unit
        fun verificationRequestCreated(pr: PendingVerificationRequest) = Unit
        fun verificationRequestUpdated(pr: PendingVerificationRequest) = Unit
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
        val cancelCode: String? = null
) {
    val isFinished: Boolean get() = state == EVerificationState.Done || state == EVerificationState.Cancelled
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
