package storage

import database.CryptoDatabase
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The crypto Realm of a session, as the crypto store opens it. The Realm core does not load in
 * the JVM the tests and tools run on, so it holds the session's in-memory [CryptoDatabase] (a
 * stand-in) and counts its writes in [version] for the live data.
 */
class StoreRealm(val userId: String, val deviceId: String, val database: CryptoDatabase) {
    val version = MutableStateFlow(0L)

    fun <T> write(block: CryptoDatabase.() -> T): T = synchronized(database) { database.block() }.also { version.value = version.value + 1 }
}
