package tasks

import database.CryptoDatabase
import database.KeyRequest
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.olm.OlmAccount

/** The cross-signing keys of the user, by usage: the public keys, and the accounts that hold the private ones. */
class CrossSigningStore(private val database: CryptoDatabase) {
    val accounts: MutableMap<String, OlmAccount> get() = database.crossSigningAccounts
    fun getKey(usage: String): String? = database.crossSigningKeys[usage]
    fun storeKey(usage: String, publicKey: String) {
        database.crossSigningKeys[usage] = publicKey
    }
    fun isCrossSigningInitialized() = database.crossSigningKeys.containsKey("master")
}

/** The secrets the user keeps on this device (such as the key backup's recovery key), by name. */
class SecretStore(private val database: CryptoDatabase) {
    fun getSecret(name: String): String? = database.secrets[name]
    fun storeSecret(name: String, secret: String) {
        database.secrets[name] = secret
    }
}

/** The room key requests this device received from other devices. */
class SharingStore(private val database: CryptoDatabase) {
    fun incoming(): List<KeyRequest> = database.incomingKeyRequests.values.toList()
    fun store(request: KeyRequest) {
        database.incomingKeyRequests[request.requestId] = request
    }
    fun update(requestId: String, state: KeyRequest.State) {
        database.incomingKeyRequests[requestId]?.let { database.incomingKeyRequests[requestId] = it.copy(state = state) }
    }
}

/** The verification requests this device sent or received, by transaction id. */
class VerificationStore(private val database: CryptoDatabase) {
    fun get(transactionId: String): PendingVerificationRequest? = database.verificationRequests[transactionId]
    fun store(request: PendingVerificationRequest) {
        database.verificationRequests[request.transactionId] = request
    }
    fun all(): List<PendingVerificationRequest> = database.verificationRequests.values.toList()
}

/** The users whose devices this session follows, and whether each list must be downloaded again. */
class DeviceListStore(private val database: CryptoDatabase) {
    fun startTracking(userIds: Collection<String>) = userIds.forEach { database.trackedUsers.putIfAbsent(it, true) }
    fun markOutdated(userIds: Collection<String>) = userIds.filter { database.trackedUsers.containsKey(it) }.forEach { database.trackedUsers[it] = true }
    fun markUpToDate(userId: String) {
        database.trackedUsers[userId] = false
    }
    fun outdatedUsers(): List<String> = database.trackedUsers.filterValues { it }.keys.toList()
    fun isTracked(userId: String) = database.trackedUsers.containsKey(userId)
}
