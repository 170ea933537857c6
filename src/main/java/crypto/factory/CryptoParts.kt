package crypto.factory

import app.sessioncache.SessionCache
import cryptostore.RealmCryptoStore
import database.CryptoDatabase
import dispatchers.CryptoDispatchers
import inbound.SessionRealm
import io.realm.RealmConfiguration
import io.realm.RealmMigration
import olm.AccountRealm
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice
import org.gallarel.olm.OlmAccount
import org.gallarel.olm.OlmSession
import realmconfig.RealmConfigProvider
import storage.StoreRealm
import storeprovider.CryptoStoreProvider
import java.io.File

/** Where this device's olm account is kept. */
class OlmCryptoStore(private val database: CryptoDatabase) {
    fun getOrCreateAccount(): OlmAccount = synchronized(database) { database.olmAccount ?: OlmAccount().also { database.olmAccount = it } }
}

/** Where the olm sessions to other devices are kept, beside the account that opened them. */
class OlmSessionStore(private val sessionRealm: SessionRealm, private val accountRealm: AccountRealm) {
    fun account(): OlmAccount = accountRealm.getOrCreateAccount()

    fun sessions(deviceKey: String): List<OlmSession> = sessionRealm.sessions(deviceKey).toList()

    fun store(deviceKey: String, session: OlmSession) {
        val sessions = sessionRealm.sessions(deviceKey)
        synchronized(sessions) {
            sessions.removeAll { it.sessionIdentifier == session.sessionIdentifier }
            sessions.add(session)
        }
    }
}

/** The crypto identity of the session: its credentials, its crypto data and its olm device. */
class SessionCryptoContext(
        val credentials: Credentials,
        val cryptoDatabase: CryptoDatabase,
        val olmDevice: MXOlmDevice
) {
    val userId: String get() = credentials.userId
    val deviceId: String get() = credentials.deviceId.orEmpty()
}

/** This device's credentials with its published keys: the ids and keys other devices address it by. */
class DeviceCredentials(val credentials: Credentials, val olmDevice: MXOlmDevice) {
    val userId: String get() = credentials.userId
    val deviceId: String get() = credentials.deviceId.orEmpty()
    fun identityKey(): String = olmDevice.deviceCurve25519Key
    fun fingerprintKey(): String = olmDevice.deviceEd25519Key
}

/** How the crypto parts of a session are made. */
object CryptoModule {
    @JvmStatic fun dispatchers(): CryptoDispatchers = CryptoDispatchers()

    @JvmStatic fun sessionCache(realm: RealmConfiguration): SessionCache = SessionCache(realm)

    @JvmStatic fun cryptoStore(store: StoreRealm): RealmCryptoStore = RealmCryptoStore(store)

    @JvmStatic fun cryptoStoreProvider(provider: StoreRealm): CryptoStoreProvider = CryptoStoreProvider(provider)

    /** The crypto Realm's configuration: a file in the session's directory, encrypted with a key from [saltProvider]. */
    @JvmStatic fun realm(fileProvider: File, saltProvider: String, providerProvider: RealmConfigProvider, configsProvider: RealmMigration): RealmConfiguration =
            providerProvider.configuration(fileProvider, "crypto_store.realm", saltProvider, configsProvider)
}
