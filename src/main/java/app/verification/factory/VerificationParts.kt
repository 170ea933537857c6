/*
 * Supplies the three parts of a device verification: VerificationTransport sends its to-device
 * messages, DefaultVerificationRequest creates and updates PendingVerificationRequest records in a
 * VerificationStore, and VerificationTransaction keeps SasTransaction objects in memory. A request
 * and a transaction are tied together only by their transaction id, so a SAS transaction is found
 * alongside its request only when create is given the id of that request. Requests live in the
 * store, while transactions live only in this object's map.
 */
package app.verification.factory

import cryptotasks.VerificationMessageSender
import dispatchers.CryptoDispatchers
import org.gallarel.android.sdk.api.session.crypto.verification.EVerificationState
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.SasTransactionState
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService
import org.gallarel.android.sdk.internal.crypto.verification.SasTransaction
import org.gallarel.android.sdk.internal.task.TaskExecutor
import scope.SessionScope
import tasks.VerificationStore
import time.Clock
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** Sends the to-device messages of a verification from this user's device. */
class VerificationTransport(
        private val messageSender: VerificationMessageSender,
        private val userId: String,
        private val taskExecutor: TaskExecutor,
        private val sessionScope: SessionScope
) {
    suspend fun send(eventType: String, otherUserId: String, otherDeviceId: String?, content: Map<String, Any>) {
        // A null device id is passed on as "*", so the sender always gets a non-null device id.
        messageSender.send(eventType, otherUserId, otherDeviceId ?: "*", content)
    }
}

/** Keeps the verification requests of this device and their states. */
class DefaultVerificationRequest(
        private val verificationStore: VerificationStore,
        private val userId: String,
        private val deviceId: String,
        private val clock: Clock,
        private val dispatchers: CryptoDispatchers,
        private val sessionScope: SessionScope
) {
    /**
     * An outgoing request starts in WaitingForReady with a fresh random UUID as its transaction
     * id. It is stored before it is returned, so get(transactionId) finds it at once.
     */
    fun createOutgoing(otherUserId: String, otherDeviceId: String?, methods: List<VerificationMethod>): PendingVerificationRequest =
            PendingVerificationRequest(
                    ageLocalTs = clock.epochMillis(),
                    state = EVerificationState.WaitingForReady,
                    isIncoming = false,
                    otherUserId = otherUserId,
                    otherDeviceId = otherDeviceId,
                    transactionId = UUID.randomUUID().toString(),
                    requestedMethods = methods
            ).also { verificationStore.store(it) }

    /**
     * An incoming request keeps the transaction id chosen by the other side and starts in
     * Requested.
     */
    fun createIncoming(otherUserId: String, otherDeviceId: String?, transactionId: String, methods: List<VerificationMethod>): PendingVerificationRequest =
            PendingVerificationRequest(clock.epochMillis(), EVerificationState.Requested, true, otherUserId, otherDeviceId, transactionId, methods)
                    .also { verificationStore.store(it) }

    /**
     * The state is always replaced, but each nullable argument left null keeps the stored value.
     * For example, update(id, Ready, readyMethods = methods) keeps otherDeviceId and cancelCode.
     * As a result, a field that is already set cannot be cleared back to null through this method.
     */
    fun update(transactionId: String, state: EVerificationState, otherDeviceId: String? = null, cancelCode: String? = null,
               readyMethods: List<VerificationMethod>? = null): PendingVerificationRequest? {
        // An unknown transaction id changes nothing and yields null.
        val request = verificationStore.get(transactionId) ?: return null
        return request.copy(state = state, otherDeviceId = otherDeviceId ?: request.otherDeviceId, cancelCode = cancelCode ?: request.cancelCode,
                readyMethods = readyMethods ?: request.readyMethods)
                .also { verificationStore.store(it) }
    }

    fun get(transactionId: String): PendingVerificationRequest? = verificationStore.get(transactionId)

    /**
     * Scans every stored request and returns both incoming and outgoing ones, whatever their
     * state.
     */
    fun requestsWith(otherUserId: String): List<PendingVerificationRequest> = verificationStore.all().filter { it.otherUserId == otherUserId }

    fun myDeviceId() = deviceId
    fun myUserId() = userId
}

/** The SAS transactions of this device, by transaction id. */
class VerificationTransaction(
        private val verificationService: DefaultVerificationService,
        private val userId: String,
        private val deviceId: String,
        private val sessionScope: SessionScope
) {
    /**
     * A concurrent map, so transactions can be created and looked up from different threads
     * without outside locking.
     */
    private val transactions = ConcurrentHashMap<String, SasTransaction>()

    /**
     * Creating a transaction under an id already in the map replaces the earlier transaction.
     */
    fun create(transactionId: String, otherUserId: String, otherDeviceId: String?, isIncoming: Boolean): SasTransaction =
            SasTransaction(verificationService, transactionId, userId, deviceId, otherUserId, otherDeviceId, isIncoming)
                    .also { transactions[transactionId] = it }

    fun get(transactionId: String): SasTransaction? = transactions[transactionId]

    /**
     * Any transaction whose state is neither Verified nor Cancelled counts as active.
     */
    fun active(): List<SasTransaction> = transactions.values.filter { it.state() != SasTransactionState.Verified && it.state() != SasTransactionState.Cancelled }
}
