/*
 * Runs device verification over to-device messages for one session, with SAS and QR codes as the
 * two methods. DefaultVerificationService holds the requests through verificationRequests. It
 * routes each incoming event by transaction id to the SasTransaction in transactions or the
 * QrTransaction in qrTransactions, and it notifies listeners of request and transaction changes.
 * Both transaction classes call back into the service to send messages, read fingerprints, update
 * requests and store trust. The transactions field must therefore be assigned before a SAS start
 * is sent or received. A request moves from Requested to Ready, then to Started or WeStarted, and
 * ends Done or Cancelled.
 */
package org.gallarel.android.sdk.internal.crypto.verification

import app.crypto.factory.KeysBackupController
import app.verification.factory.DefaultVerificationRequest
import app.verification.factory.VerificationTransaction
import app.verification.factory.VerificationTransport
import com.squareup.moshi.Moshi
import crypto.factory.SessionCryptoContext
import dagger.Lazy
import database.CryptoDatabase
import dispatchers.CryptoDispatchers
import helpers.RustLikeHelper
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.crypto.verification.EVerificationState
import org.gallarel.android.sdk.api.session.crypto.verification.EmojiRepresentation
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.QrCodeTransactionState
import org.gallarel.android.sdk.api.session.crypto.verification.QrCodeVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.SasTransactionState
import org.gallarel.android.sdk.api.session.crypto.verification.SasVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.crypto.DeviceListManager
import org.gallarel.android.sdk.internal.crypto.OutgoingKeyRequestManager
import org.gallarel.android.sdk.internal.crypto.SecretShareManager
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.olm.OlmSAS
import scope.SessionScope
import store.CryptoStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Verifies devices over to-device messages: request, ready, start (SAS), key exchange, then each
 * side confirms the emojis and sends a MAC of its device key; a valid MAC marks the other device
 * verified, and a verified device of the user's own gets the backup's trust. Or, once ready, one
 * device shows a QR code and the other scans it and sends back its secret (start, m.reciprocate.v1);
 * the user of the first confirms, and each marks the other verified with its done.
 */
class DefaultVerificationService(
        private val userId: String,
        private val deviceId: String,
        private val cryptoDatabase: CryptoDatabase,
        private val outgoingKeyRequestManager: OutgoingKeyRequestManager,
        private val secretShareManager: SecretShareManager,
        private val sessionCryptoContext: Lazy<SessionCryptoContext>,
        private val deviceListManager: DeviceListManager,
        private val keysBackupController: KeysBackupController,
        private val cryptoStore: CryptoStore,
        private val verificationRequests: DefaultVerificationRequest,
        private val transport: VerificationTransport,
        internal val rustLikeHelper: RustLikeHelper,
        private val dispatchers: CryptoDispatchers,
        private val taskExecutor: TaskExecutor,
        private val sessionScope: SessionScope
) : VerificationService {

    /** The SAS transactions; set by the session graph, which makes them from this service. */
    lateinit var transactions: VerificationTransaction

    /**
     * Copy-on-write lets listeners be added or removed while a launched coroutine iterates them,
     * without a ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<VerificationService.Listener>()

    /** The QR code exchanges, by transaction id: the code this device shows, or the one it scanned. */
    private val qrTransactions = ConcurrentHashMap<String, QrTransaction>()

    override fun addListener(listener: VerificationService.Listener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: VerificationService.Listener) {
        listeners.remove(listener)
    }

    /**
     * The request is created locally first, so that its transaction id and timestamp can go into
     * the message; a null otherDeviceId is handed to transport as it is.
     */
    override suspend fun requestDeviceVerification(methods: List<VerificationMethod>, otherUserId: String, otherDeviceId: String?): PendingVerificationRequest {
        val request = verificationRequests.createOutgoing(otherUserId, otherDeviceId, methods)
        transport.send(EventType.KEY_VERIFICATION_REQUEST, otherUserId, otherDeviceId, mapOf(
                "from_device" to deviceId,
                "methods" to methods.map { it.toValue() },
                "transaction_id" to request.transactionId,
                "timestamp" to request.ageLocalTs
        ))
        listeners.forEach { it.verificationRequestCreated(request) }
        return request
    }

    override suspend fun readyPendingVerification(methods: List<VerificationMethod>, otherUserId: String, transactionId: String): Boolean {
        // Only an incoming request still in Requested can be readied; anything else, including an
        // unknown id, returns false without sending.
        val request = verificationRequests.get(transactionId)?.takeIf { it.isIncoming && it.state == EVerificationState.Requested } ?: return false
        transport.send(EventType.KEY_VERIFICATION_READY, otherUserId, request.otherDeviceId, mapOf(
                "from_device" to deviceId, "methods" to methods.map { it.toValue() }, "transaction_id" to transactionId))
        // Setting Ready here also lets showQrCodeIfPossible build this device's code from the
        // other side's known methods.
        updateRequest(transactionId, EVerificationState.Ready, readyMethods = methods)
        return true
    }

    override suspend fun startKeyVerification(method: VerificationMethod, otherUserId: String, requestId: String): String? {
        // QR methods do not start here: scanning goes through reciprocateQRVerification, and
        // showing starts in showQrCodeIfPossible.
        if (method != VerificationMethod.SAS) return null
        val request = verificationRequests.get(requestId)?.takeIf { it.state == EVerificationState.Ready } ?: return null
        // The request id doubles as the SAS transaction id, so later accept, key and MAC events
        // find this transaction by it.
        val tx = transactions.create(requestId, otherUserId, request.otherDeviceId, isIncoming = false)
        // The sent content is kept as startContent, because the accepter's commitment hashes it
        // and onKey recomputes that hash on this side.
        transport.send(EventType.KEY_VERIFICATION_START, otherUserId, request.otherDeviceId, mapOf(
                "from_device" to deviceId, "method" to SAS_METHOD, "transaction_id" to requestId,
                "key_agreement_protocols" to listOf("curve25519-hkdf-sha256"), "hashes" to listOf("sha256"),
                "message_authentication_codes" to listOf("hkdf-hmac-sha256.v2"), "short_authentication_string" to listOf("emoji", "decimal")).also { tx.startContent = it })
        updateRequest(requestId, EVerificationState.WeStarted)
        // Started is set after the send, so listeners see a transaction whose start has already
        // gone out.
        tx.moveTo(SasTransactionState.Started)
        listeners.forEach { it.transactionCreated(tx) }
        return requestId
    }

    override suspend fun cancelVerificationRequest(request: PendingVerificationRequest) = cancelRequest(request, "m.user")

    /**
     * Sends the cancel first, then marks the request and any SAS or QR transaction under the same
     * id as cancelled; a cancelled SAS transaction also releases its native SAS.
     */
    private suspend fun cancelRequest(request: PendingVerificationRequest, code: String) {
        transport.send(EventType.KEY_VERIFICATION_CANCEL, request.otherUserId, request.otherDeviceId, mapOf(
                "transaction_id" to request.transactionId, "code" to code, "reason" to if (code == "m.user") "User rejected the verification" else code))
        updateRequest(request.transactionId, EVerificationState.Cancelled, cancelCode = code)
        transactionsOrNull()?.get(request.transactionId)?.moveTo(SasTransactionState.Cancelled)
        qrTransactions[request.transactionId]?.moveTo(QrCodeTransactionState.Cancelled)
    }

    override suspend fun reciprocateQRVerification(otherUserId: String, requestId: String, scannedData: String): String? {
        // The request must belong to the user whose code was scanned and be Ready; the other
        // device must be known, since its key is checked against the code.
        val request = verificationRequests.get(requestId)?.takeIf { it.otherUserId == otherUserId && it.state == EVerificationState.Ready } ?: return null
        val otherDeviceId = request.otherDeviceId ?: return null
        val data = QrCodeData.parse(scannedData) ?: return null
        val otherKey = otherFingerprint(otherUserId, otherDeviceId)
        // Example: device A shows a code with A's key first and B's key second. B scans it and
        // requires the first key to be A's stored fingerprint and the second to be its own. The
        // mode and transaction id must match too; otherwise B cancels with m.key_mismatch.
        if (data.transactionId != requestId || data.mode != qrMode(otherUserId) || otherKey == null ||
                !data.firstKey.contentEquals(QrCodeData.keyBytes(otherKey)) || !data.secondKey.contentEquals(QrCodeData.keyBytes(myFingerprint()))) {
            cancelRequest(request, "m.key_mismatch")
            return null
        }
        // This side holds no code of its own (data is null) and waits for the other device's done,
        // handled in onDone.
        val tx = QrTransaction(this, requestId, otherUserId, otherDeviceId, null, QrCodeTransactionState.WaitingOtherReciprocateConfirm)
        qrTransactions[requestId] = tx
        // Sending the scanned secret back lets the showing device compare it with the one it
        // generated, in onReciprocate.
        transport.send(EventType.KEY_VERIFICATION_START, otherUserId, otherDeviceId, mapOf(
                "from_device" to deviceId, "method" to RECIPROCATE_METHOD, "transaction_id" to requestId, "secret" to QrCodeData.encodeSecret(data.secret)))
        notifyQrTransaction(tx)
        updateRequest(requestId, EVerificationState.WeStarted)
        return requestId
    }

    override fun getExistingVerificationRequests(otherUserId: String) = verificationRequests.requestsWith(otherUserId)

    /**
     * A null tid, an unknown id or a request with another user all give null.
     */
    override fun getExistingVerificationRequest(otherUserId: String, tid: String?) =
            tid?.let { verificationRequests.get(it) }?.takeIf { it.otherUserId == otherUserId }

    override fun getExistingTransaction(otherUserId: String, tid: String): SasVerificationTransaction? =
            transactionsOrNull()?.get(tid)?.takeIf { it.otherUserId == otherUserId }

    override fun getExistingQrTransaction(otherUserId: String, tid: String): QrCodeVerificationTransaction? =
            qrTransactions[tid]?.takeIf { it.otherUserId == otherUserId }

    /**
     * Reads the lateinit field only once it is assigned, so SAS events that arrive earlier are
     * ignored instead of throwing.
     */
    private fun transactionsOrNull() = if (::transactions.isInitialized) transactions else null

    /** Handles a verification to-device event received by the sync. */
    fun onToDeviceEvent(event: Event) {
        // Events without content, without a sender or without a string transaction_id are dropped
        // before any coroutine is launched.
        val content = event.content ?: return
        val senderId = event.senderId ?: return
        val transactionId = content["transaction_id"] as? String ?: return
        // Handling runs in a coroutine on the session scope, so this returns at once while the
        // sends inside may suspend.
        sessionScope.launch {
            when (event.type) {
                EventType.KEY_VERIFICATION_REQUEST -> {
                    @Suppress("UNCHECKED_CAST")
                    val methods = (content["methods"] as? List<String>).orEmpty().mapNotNull { it.toVerificationMethod() }
                    val request = verificationRequests.createIncoming(senderId, content["from_device"] as? String, transactionId, methods)
                    listeners.forEach { it.verificationRequestCreated(request) }
                }
                EventType.KEY_VERIFICATION_READY -> {
                    @Suppress("UNCHECKED_CAST")
                    val methods = (content["methods"] as? List<String>).orEmpty().mapNotNull { it.toVerificationMethod() }
                    // The other side's ready carries its device id, which the request records;
                    // this update may also build a QR code.
                    updateRequest(transactionId, EVerificationState.Ready, content["from_device"] as? String, readyMethods = methods)
                }
                EventType.KEY_VERIFICATION_START ->
                    if (content["method"] == RECIPROCATE_METHOD) onReciprocate(transactionId, content["secret"] as? String)
                    else onStart(senderId, content["from_device"] as? String, transactionId, content)
                EventType.KEY_VERIFICATION_ACCEPT -> transactionsOrNull()?.get(transactionId)?.onAccepted(content["commitment"] as? String)
                // A key message without a string key is ignored; return@launch leaves only this
                // event's coroutine.
                EventType.KEY_VERIFICATION_KEY -> transactionsOrNull()?.get(transactionId)?.onKey(content["key"] as? String ?: return@launch)
                EventType.KEY_VERIFICATION_MAC -> {
                    @Suppress("UNCHECKED_CAST")
                    transactionsOrNull()?.get(transactionId)?.onMac(content["mac"] as? Map<String, String> ?: return@launch)
                }
                EventType.KEY_VERIFICATION_CANCEL -> {
                    // A cancel from the other side marks the request and both kinds of
                    // transaction, without sending a cancel back.
                    updateRequest(transactionId, EVerificationState.Cancelled, cancelCode = content["code"] as? String)
                    transactionsOrNull()?.get(transactionId)?.moveTo(SasTransactionState.Cancelled)
                    qrTransactions[transactionId]?.moveTo(QrCodeTransactionState.Cancelled)
                }
                EventType.KEY_VERIFICATION_DONE -> {
                    // onDone acts only on the scanning side's transaction, but the request is
                    // marked Done for any transaction kind.
                    qrTransactions[transactionId]?.onDone()
                    updateRequest(transactionId, EVerificationState.Done)
                }
            }
        }
    }

    /** Accepts a SAS start with a commitment to this side's key, which is sent once the starter's key came. */
    private suspend fun onStart(senderId: String, fromDevice: String?, transactionId: String, content: Map<String, Any>) {
        // The received content is stored before the commitment is computed, because commitment
        // hashes it together with this side's public key.
        val tx = transactions.create(transactionId, senderId, fromDevice, isIncoming = true).also { it.startContent = content }
        updateRequest(transactionId, EVerificationState.Started, fromDevice)
        tx.moveTo(SasTransactionState.Started)
        listeners.forEach { it.transactionCreated(tx) }
        // Only the commitment goes out now; the key itself follows from onKey, after the starter's
        // key has arrived.
        transport.send(EventType.KEY_VERIFICATION_ACCEPT, senderId, fromDevice, mapOf("transaction_id" to transactionId, "method" to SAS_METHOD, "commitment" to tx.commitment()))
        tx.moveTo(SasTransactionState.Accepted)
    }

    /** The other device sent back the secret of the code this device shows: the user is asked whether it scanned it. */
    private suspend fun onReciprocate(transactionId: String, secret: String?) {
        // A reciprocate for an unknown id, or for a code that is no longer Shown, is ignored, so a
        // repeated reciprocate changes nothing.
        val tx = qrTransactions[transactionId]?.takeIf { it.state() == QrCodeTransactionState.Shown } ?: return
        // A missing or mismatched secret cancels with m.key_mismatch, which also tells the other
        // device.
        if (secret == null || !tx.secretMatches(secret)) return tx.cancel("m.key_mismatch")
        tx.moveTo(QrCodeTransactionState.QrScannedByOther)
        // Trust waits for the user's answer in otherUserScannedMyQrCode or
        // otherUserDidNotScannedMyQrCode.
        updateRequest(transactionId, EVerificationState.Started)
    }

    internal fun updateRequest(transactionId: String, state: EVerificationState, otherDeviceId: String? = null, cancelCode: String? = null,
                               readyMethods: List<VerificationMethod>? = null) {
        // When the request store returns null, neither the QR code nor the listeners are touched.
        verificationRequests.update(transactionId, state, otherDeviceId, cancelCode, readyMethods)?.let { request ->
            if (state == EVerificationState.Ready) showQrCodeIfPossible(request)
            listeners.forEach { it.verificationRequestUpdated(request) }
        }
    }

    /** Makes the code this device shows, where it may show one and the other device may scan it, and the other device's key is known. */
    private fun showQrCodeIfPossible(request: PendingVerificationRequest) {
        // Example: with this side's methods [QR_CODE_SHOW, SAS] and the other side's [SAS], no
        // code is made; the other side must list QR_CODE_SCAN.
        if (VerificationMethod.QR_CODE_SHOW !in request.myMethods || VerificationMethod.QR_CODE_SCAN !in request.otherMethods) return
        val otherDeviceId = request.otherDeviceId ?: return
        val otherKey = otherFingerprint(request.otherUserId, otherDeviceId) ?: return
        // The scanner must send these 16 random bytes back; each Ready update replaces any earlier
        // code and secret under the same id.
        val secret = ByteArray(QR_SECRET_SIZE).also { SecureRandom().nextBytes(it) }
        // This device's key goes first and the other device's second, the order the scanning side
        // checks in reciprocateQRVerification.
        val data = QrCodeData(qrMode(request.otherUserId), request.transactionId, QrCodeData.keyBytes(myFingerprint()), QrCodeData.keyBytes(otherKey), secret)
        qrTransactions[request.transactionId] = QrTransaction(this, request.transactionId, request.otherUserId, otherDeviceId, data, QrCodeTransactionState.Shown)
    }

    /**
     * Verifying another device of one's own uses the self-verifying mode; any other user gets the
     * other-user mode, and both sides pick the mode the same way.
     */
    private fun qrMode(otherUserId: String) =
            if (otherUserId == userId) QrCodeData.MODE_SELF_VERIFYING_MASTER_KEY_NOT_TRUSTED else QrCodeData.MODE_VERIFY_OTHER_USER

    internal fun notifyTransaction(tx: SasTransaction) = listeners.forEach { it.transactionUpdated(tx) }

    internal fun notifyQrTransaction(tx: QrTransaction) = listeners.forEach { it.qrTransactionUpdated(tx) }

    internal suspend fun send(eventType: String, otherUserId: String, otherDeviceId: String?, content: Map<String, Any>) =
            transport.send(eventType, otherUserId, otherDeviceId, content)

    /**
     * The local device's ed25519 key; dagger's Lazy resolves the session crypto context on the
     * first get.
     */
    internal fun myFingerprint() = sessionCryptoContext.get().olmDevice.deviceEd25519Key

    /**
     * Null when no device id is given or the store has no such device; callers treat that as a
     * failed check.
     */
    internal fun otherFingerprint(otherUserId: String, otherDeviceId: String?) =
            otherDeviceId?.let { cryptoStore.getUserDevice(otherUserId, it)?.fingerprint() }

    /** Marks the other device verified once its MAC checked out; a device of the user's own also gets the backup's trust. */
    internal suspend fun markVerified(otherUserId: String, otherDeviceId: String) {
        // Only the user's own devices are passed on to the backup controller; other users' devices
        // just get the stored trust.
        cryptoStore.setDeviceTrust(otherUserId, otherDeviceId, true)
        if (otherUserId == userId) {
            keysBackupController.onOwnDeviceVerified(otherDeviceId)
        }
    }

    companion object {
        const val SAS_METHOD = "m.sas.v1"
        const val RECIPROCATE_METHOD = "m.reciprocate.v1"
        private const val QR_SECRET_SIZE = 16

        /**
         * These strings go out in messages; toVerificationMethod below is the inverse and must
         * stay in step with this mapping.
         */
        fun VerificationMethod.toValue() = when (this) {
            VerificationMethod.SAS -> SAS_METHOD
            VerificationMethod.QR_CODE_SHOW -> "m.qr_code.show.v1"
            VerificationMethod.QR_CODE_SCAN -> "m.qr_code.scan.v1"
        }

        fun String.toVerificationMethod() = when (this) {
            SAS_METHOD -> VerificationMethod.SAS
            "m.qr_code.show.v1" -> VerificationMethod.QR_CODE_SHOW
            "m.qr_code.scan.v1" -> VerificationMethod.QR_CODE_SCAN
            else -> null
        }
    }
}

/** One SAS exchange with another device: keys, then short codes, then MACs. */
class SasTransaction(
        private val service: DefaultVerificationService,
        override val transactionId: String,
        private val userId: String,
        private val deviceId: String,
        override val otherUserId: String,
        override val otherDeviceId: String?,
        override val isIncoming: Boolean
) : SasVerificationTransaction {
    /**
     * Native SAS state, released once in moveTo; the key and MAC steps check released before they
     * touch it.
     */
    private val sas = OlmSAS()
    @Volatile private var state = SasTransactionState.Started
    /**
     * The 6 SAS bytes, null until onKey; the emoji and decimal forms are both derived from them.
     */
    @Volatile private var shortCode: ByteArray? = null
    /**
     * Each side sends its public key once, whichever of onAccepted or onKey reaches sendKey first.
     */
    @Volatile private var keySent = false
    @Volatile private var userConfirmed = false
    @Volatile private var theirMac: Map<String, String>? = null
    @Volatile private var released = false
    /** The content of the start message, and the accepter's commitment to its key that the starter received. */
    @Volatile internal var startContent: Map<String, Any> = emptyMap()
    @Volatile private var theirCommitment: String? = null

    override fun state() = state

    internal fun moveTo(newState: SasTransactionState) {
        state = newState
        // Both terminal states free the native object, and the released flag keeps releaseSas from
        // running twice, for example on a cancel after Verified.
        if ((newState == SasTransactionState.Verified || newState == SasTransactionState.Cancelled) && !released) {
            released = true
            sas.releaseSas()
        }
        service.notifyTransaction(this)
    }

    /**
     * Starter side: the accept carries the commitment, which is kept to check the accepter's key
     * later, and this side's key goes out now.
     */
    internal suspend fun onAccepted(commitment: String?) {
        theirCommitment = commitment
        moveTo(SasTransactionState.Accepted)
        sendKey()
    }

    internal suspend fun sendKey() {
        // The accepter first sends from onKey; the starter's later call from onKey does nothing,
        // since its key already went out in onAccepted.
        if (keySent || released) return
        keySent = true
        service.send(EventType.KEY_VERIFICATION_KEY, otherUserId, otherDeviceId, mapOf("transaction_id" to transactionId, "key" to sas.getPublicKey()))
    }

    /** The hash of a key and of the start content in canonical JSON (sorted keys, no spaces). */
    internal fun commitment(key: String = sas.getPublicKey()): String = Base64.getEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256")
            .digest((key + Moshi.Builder().build().adapter(Any::class.java).toJson(startContent.toSortedMap())).toByteArray()))

    internal suspend fun onKey(theirKey: String) {
        if (released) return
        // Only the starter checks, since only it received a commitment; an accepter's key that
        // does not hash to it cancels with m.mismatched_commitment.
        if (!isIncoming && commitment(theirKey) != theirCommitment) return cancel("m.mismatched_commitment")
        sas.setTheirPublicKey(theirKey)
        sendKey()
        // Both sides derive the same info string: the starting device's ids come first.
        val (first, second) = if (isIncoming) "$otherUserId|$otherDeviceId" to "$userId|$deviceId" else "$userId|$deviceId" to "$otherUserId|$otherDeviceId"
        shortCode = sas.generateShortCode("MATRIX_KEY_VERIFICATION_SAS|$first|$second|$transactionId", 6)
        moveTo(SasTransactionState.ShortCodeReady)
    }

    /**
     * Before the short code exists, the emoji list is empty and the decimal form is null.
     */
    override fun getEmojiCodeRepresentation(): List<EmojiRepresentation> = shortCode?.let { service.rustLikeHelper.emojisFromBytes(it) }.orEmpty()

    override fun getDecimalCodeRepresentation(): String? = shortCode?.let { service.rustLikeHelper.decimalFromBytes(it) }

    override suspend fun userHasVerifiedShortCode() {
        // Confirmation counts only once a short code exists and before any terminal state; any
        // other call changes nothing.
        if (released || (state != SasTransactionState.ShortCodeReady && state != SasTransactionState.MacReceived)) return
        userConfirmed = true
        val keyId = "ed25519:$deviceId"
        // MAC of this device's ed25519 key. Its info names the sender, then the receiver, then the
        // key id, mirroring what checkTheirMac expects from the other side.
        val mac = sas.calculateMac(service.myFingerprint(), macInfo(userId, deviceId, otherUserId, otherDeviceId) + keyId)
        service.send(EventType.KEY_VERIFICATION_MAC, otherUserId, otherDeviceId, mapOf("transaction_id" to transactionId, "mac" to mapOf(keyId to mac)))
        // If their MAC came first, it is checked now; otherwise this side waits in
        // ShortCodeAccepted for onMac.
        if (theirMac == null) moveTo(SasTransactionState.ShortCodeAccepted) else checkTheirMac()
    }

    internal suspend fun onMac(mac: Map<String, String>) {
        theirMac = mac
        // Their MAC is checked only after the user confirmed the code, so an unconfirmed code
        // never leads to trust.
        if (userConfirmed) checkTheirMac() else moveTo(SasTransactionState.MacReceived)
    }

    private suspend fun checkTheirMac() {
        if (released) return
        // Without the other device's id or its stored key the MAC cannot be checked, and the
        // transaction is cancelled with m.user.
        val otherDevice = otherDeviceId ?: return cancel()
        val keyId = "ed25519:$otherDevice"
        val fingerprint = service.otherFingerprint(otherUserId, otherDevice) ?: return cancel()
        val expected = sas.calculateMac(fingerprint, macInfo(otherUserId, otherDevice, userId, deviceId) + keyId)
        // The MAC must sit under "ed25519:" plus the other device's id; a missing entry or a
        // different value cancels.
        if (theirMac?.get(keyId) != expected) return cancel()
        // Trust is stored before the done is sent and before moveTo releases the SAS.
        service.markVerified(otherUserId, otherDevice)
        service.send(EventType.KEY_VERIFICATION_DONE, otherUserId, otherDeviceId, mapOf("transaction_id" to transactionId))
        service.updateRequest(transactionId, EVerificationState.Done)
        moveTo(SasTransactionState.Verified)
    }

    /**
     * The parts are joined without separators, so both sides must build the string in the same
     * order.
     */
    private fun macInfo(fromUser: String, fromDevice: String, toUser: String, toDevice: String?) =
            "MATRIX_KEY_VERIFICATION_MAC$fromUser$fromDevice$toUser$toDevice$transactionId"

    override suspend fun shortCodeDoesNotMatch() = cancel("m.mismatched_sas")

    override suspend fun cancel() = cancel("m.user")

    /**
     * Tells the other device, updates the request, then moves to Cancelled, which releases the SAS
     * and notifies the listeners.
     */
    private suspend fun cancel(code: String) {
        service.send(EventType.KEY_VERIFICATION_CANCEL, otherUserId, otherDeviceId, mapOf("transaction_id" to transactionId, "code" to code, "reason" to code))
        service.updateRequest(transactionId, EVerificationState.Cancelled, cancelCode = code)
        moveTo(SasTransactionState.Cancelled)
    }
}

/** One QR code exchange with another device: the code this device shows ([data]), or the wait after scanning the other's. */
class QrTransaction(
        private val service: DefaultVerificationService,
        override val transactionId: String,
        override val otherUserId: String,
        override val otherDeviceId: String,
        private val data: QrCodeData?,
        @Volatile private var state: QrCodeTransactionState
) : QrCodeVerificationTransaction {

    /**
     * Only the showing side has data, so the scanning side's text is null.
     */
    override val qrCodeText: String? = data?.toEncodedString()

    override fun state() = state

    internal fun moveTo(newState: QrCodeTransactionState) {
        state = newState
        service.notifyQrTransaction(this)
    }

    internal fun secretMatches(secret: String): Boolean {
        // A secret that fails to decode counts as a mismatch rather than an error; the scanning
        // side has no data and never matches.
        val theirs = runCatching { QrCodeData.decodeSecret(secret) }.getOrNull() ?: return false
        return data != null && MessageDigest.isEqual(theirs, data.secret)
    }

    /** The user saw the other device scan this code: it is trusted, and the other device is told. */
    override suspend fun otherUserScannedMyQrCode() {
        // Acts only after the other device's secret matched; any other state, including a repeat
        // call after Verified, does nothing.
        if (state != QrCodeTransactionState.QrScannedByOther) return
        service.markVerified(otherUserId, otherDeviceId)
        service.send(EventType.KEY_VERIFICATION_DONE, otherUserId, otherDeviceId, mapOf("transaction_id" to transactionId))
        service.updateRequest(transactionId, EVerificationState.Done)
        moveTo(QrCodeTransactionState.Verified)
    }

    override suspend fun otherUserDidNotScannedMyQrCode() {
        // Outside QrScannedByOther this does nothing, so it cannot cancel a finished or already
        // cancelled exchange.
        if (state == QrCodeTransactionState.QrScannedByOther) cancel("m.user")
    }

    /** The other device confirmed that this one scanned its code: it is trusted, and it is told in turn. */
    internal suspend fun onDone() {
        // Only the scanning side waits in this state; a done for a showing transaction is ignored
        // here, while the service still marks the request Done.
        if (state != QrCodeTransactionState.WaitingOtherReciprocateConfirm) return
        service.markVerified(otherUserId, otherDeviceId)
        service.send(EventType.KEY_VERIFICATION_DONE, otherUserId, otherDeviceId, mapOf("transaction_id" to transactionId))
        moveTo(QrCodeTransactionState.Verified)
    }

    override suspend fun cancel() = cancel("m.user")

    /**
     * Same order as the SAS cancel: tell the other device, mark the request, then notify the
     * listeners through moveTo.
     */
    internal suspend fun cancel(code: String) {
        service.send(EventType.KEY_VERIFICATION_CANCEL, otherUserId, otherDeviceId, mapOf("transaction_id" to transactionId, "code" to code, "reason" to code))
        service.updateRequest(transactionId, EVerificationState.Cancelled, cancelCode = code)
        moveTo(QrCodeTransactionState.Cancelled)
    }
}
