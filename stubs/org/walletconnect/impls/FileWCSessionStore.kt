// Stand-in for the WalletConnect v1 client library (org.walletconnect), which no registry serves: the
// store that keeps the sessions in a file, so that a session can be restored by its handshake topic.
package org.walletconnect.impls

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.walletconnect.Session
import wallet.session.SessionStore
import java.io.File

class FileWCSessionStore(private val storageFile: File, moshi: Moshi) : SessionStore {

    private val adapter = moshi.adapter<Map<String, Map<String, Any?>>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
    )

    private val states: MutableMap<String, Map<String, Any?>> =
            storageFile.takeIf { it.exists() }?.readText()?.takeIf { it.isNotBlank() }?.let { adapter.fromJson(it)?.toMutableMap() } ?: mutableMapOf()

    @Synchronized
    override fun save(id: String, state: SessionStore.State) {
        states[id] = state.toMap()
        write()
    }

    @Synchronized
    override fun load(id: String): SessionStore.State? = states[id]?.toState()

    @Synchronized
    override fun remove(id: String) {
        states.remove(id)
        write()
    }

    private fun write() {
        storageFile.parentFile?.mkdirs()
        storageFile.writeText(adapter.toJson(states))
    }

    private fun SessionStore.State.toMap(): Map<String, Any?> = mapOf(
            "handshakeTopic" to config.handshakeTopic,
            "bridge" to config.bridge,
            "key" to config.key,
            "clientId" to clientData.id,
            "clientName" to clientData.meta?.name,
            "clientUrl" to clientData.meta?.url,
            "peerId" to peerData?.id,
            "handshakeId" to handshakeId,
            "currentKey" to currentKey,
            "approvedAccounts" to approvedAccounts,
            "chainId" to chainId
    )

    /**
     * Restores only the name and url of the app's metadata and drops all the wallet's metadata, so
     * peerData comes back with null meta; the library's store writes and reads back the whole
     * state as it was saved.
     */
    private fun Map<String, Any?>.toState() = SessionStore.State(
            Session.Config(get("handshakeTopic").toString(), get("bridge").toString(), get("key").toString()),
            Session.PeerData(get("clientId").toString(), Session.PeerMeta(url = get("clientUrl") as? String, name = get("clientName") as? String)),
            (get("peerId") as? String)?.let { Session.PeerData(it, null) },
            (get("handshakeId") as? Number)?.toLong(),
            get("currentKey").toString(),
            (get("approvedAccounts") as? List<*>)?.map { it.toString() },
            (get("chainId") as? Number)?.toLong()
    )
}
