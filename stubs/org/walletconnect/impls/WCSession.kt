// Stand-in for the WalletConnect v1 client library (org.walletconnect), which no registry serves: the
// session of the app with a wallet, over the bridge that the transport reaches.
package org.walletconnect.impls

import org.walletconnect.Session
import wallet.session.SessionStore
import java.util.UUID

/**
 * Loads its state from the SessionStore under the handshake topic and, on creation, connects and
 * subscribes to the client's own id, where the wallet's answers arrive. offer sends a
 * SessionRequest on the handshake topic, and an approval sets accounts, chain id and the wallet's
 * peer id and is saved; later calls go to that peer id. Payloads are prepared and parsed without
 * the session key, unlike the library, which encrypts each one with it.
 */
class WCSession(
        private val config: Session.Config,
        private val payloadAdapter: Session.PayloadAdapter,
        private val sessionStore: SessionStore,
        transportBuilder: Session.Transport.Builder,
        clientMeta: Session.PeerMeta,
        clientId: String? = null
) : Session {

    private val callbacks = mutableSetOf<Session.Callback>()
    private val requests = mutableMapOf<Long, (Session.MethodCall.Response) -> Unit>()

    private val stored = sessionStore.load(config.handshakeTopic)
    private val clientData = stored?.clientData ?: Session.PeerData(clientId ?: UUID.randomUUID().toString(), clientMeta)
    private var peerData: Session.PeerData? = stored?.peerData
    private var handshakeId: Long? = stored?.handshakeId
    private var accounts: List<String>? = stored?.approvedAccounts
    private var chainId: Long? = stored?.chainId

    private val transport = transportBuilder.build(config.bridge, ::onTransportStatus, ::onMessage)

    init {
        transport.connect()
        transport.send(Session.Transport.Message(clientData.id, "sub", ""))
    }

    override fun addCallback(cb: Session.Callback) {
        callbacks += cb
    }

    override fun removeCallback(cb: Session.Callback) {
        callbacks -= cb
    }

    override fun approvedAccounts(): List<String>? = accounts

    override fun offer() {
        val id = System.currentTimeMillis()
        handshakeId = id
        send(config.handshakeTopic, Session.MethodCall.SessionRequest(id, clientData)) { response ->
            @Suppress("UNCHECKED_CAST")
            val result = response.result as? Map<String, Any?>
            if (response.error == null && result?.get("approved") == true) {
                accounts = (result["accounts"] as? List<*>)?.map { it.toString() }
                chainId = (result["chainId"] as? Number)?.toLong()
                peerData = Session.PeerData(result["peerId"].toString(), null)
                store()
                notify(Session.Status.Approved)
            } else {
                notify(Session.Status.Closed)
            }
        }
    }

    override fun performMethodCall(call: Session.MethodCall, callback: ((Session.MethodCall.Response) -> Unit)?) {
        val peer = peerData ?: error("The wallet has not approved the session")
        send(peer.id, call, callback)
    }

    override fun kill() {
        peerData?.let { send(it.id, Session.MethodCall.SessionUpdate(System.currentTimeMillis(), false, null, null), null) }
        sessionStore.remove(config.handshakeTopic)
        accounts = null
        peerData = null
        transport.close()
        notify(Session.Status.Closed)
    }

    private fun send(topic: String, call: Session.MethodCall, callback: ((Session.MethodCall.Response) -> Unit)?) {
        callback?.let { requests[call.id()] = it }
        transport.send(Session.Transport.Message(topic, "pub", payloadAdapter.prepare(call)))
    }

    private fun onMessage(message: Session.Transport.Message) {
        val call = runCatching { payloadAdapter.parse(message.payload) }.getOrElse {
            notify(Session.Status.Error(it))
            return
        }
        when (call) {
            is Session.MethodCall.Response -> requests.remove(call.id)?.invoke(call)
            is Session.MethodCall.SessionUpdate -> if (!call.approved) kill()
            else -> callbacks.toList().forEach { it.onMethodCall(call) }
        }
    }

    private fun onTransportStatus(status: Session.Transport.Status) {
        when (status) {
            Session.Transport.Status.Connected -> notify(Session.Status.Connected)
            Session.Transport.Status.Disconnected -> notify(Session.Status.Disconnected)
            is Session.Transport.Status.Error -> notify(Session.Status.Error(status.throwable))
        }
    }

    private fun store() {
        sessionStore.save(
                config.handshakeTopic,
                SessionStore.State(config, clientData, peerData, handshakeId, config.key, accounts, chainId)
        )
    }

    private fun notify(status: Session.Status) {
        callbacks.toList().forEach { it.onStatus(status) }
    }
}
