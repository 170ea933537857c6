package olm

import database.CryptoDatabase
import org.gallarel.olm.OlmAccount
import org.gallarel.olm.OlmSession

/** The olm sessions to other devices, by the devices' curve25519 keys. */
class OlmStore(private val database: CryptoDatabase) {
    fun sessionsWith(deviceKey: String): List<OlmSession> = database.olmSessions[deviceKey].orEmpty()

    fun lastSessionWith(deviceKey: String): OlmSession? = database.olmSessions[deviceKey]?.lastOrNull()

    fun store(deviceKey: String, session: OlmSession) {
        database.olmSessions.getOrPut(deviceKey) { mutableListOf() }.let { list ->
            list.removeAll { it.sessionIdentifier == session.sessionIdentifier }
            list.add(session)
        }
    }
}

/** The part of the crypto Realm that holds this device's olm account. */
class AccountRealm(private val database: CryptoDatabase) {
    fun getOrCreateAccount(): OlmAccount = database.olmAccount ?: OlmAccount().also { database.olmAccount = it }
}
