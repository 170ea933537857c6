// Stand-in for the WalletConnect v1 client library (org.walletconnect, kotlin-walletconnect-lib), which
// no registry serves: the members the app calls. The wallet on the other side of the bridge is the
// stand-in wallet of impls/StandInWallet.kt.
package org.walletconnect

import java.net.URLEncoder

/** A WalletConnect session between this app and a wallet, reached through a bridge server. */
interface Session {

    fun addCallback(cb: Callback)
    fun removeCallback(cb: Callback)

    /** Sends the session request on the handshake topic; the wallet answers once it read the wc: uri. */
    fun offer()

    /** The accounts the wallet approved, or null before it approved. */
    fun approvedAccounts(): List<String>?

    /** Sends a request to the wallet; [callback] gets its response. */
    fun performMethodCall(call: MethodCall, callback: ((MethodCall.Response) -> Unit)? = null)

    /** Ends the session, on both sides. */
    fun kill()

    data class Config(
            val handshakeTopic: String,
            val bridge: String,
            val key: String,
            val protocol: String = "wc",
            val version: Int = 1
    ) {
        /** The uri a wallet app opens to join the session. */
        fun toWCUri() = "$protocol:$handshakeTopic@$version?bridge=${URLEncoder.encode(bridge, "UTF-8")}&key=$key"
    }

    data class PeerMeta(
            val url: String? = null,
            val name: String? = null,
            val description: String? = null,
            val icons: List<String>? = null
    )

    data class PeerData(val id: String, val meta: PeerMeta?)

    interface Callback {
        fun onStatus(status: Status)
        fun onMethodCall(call: MethodCall)
    }

    sealed class Status {
        object Connected : Status()
        object Disconnected : Status()
        object Approved : Status()
        object Closed : Status()
        data class Error(val throwable: Throwable) : Status()
    }

    sealed class MethodCall(private val internalId: Long) {
        fun id() = internalId

        data class SessionRequest(val id: Long, val peer: PeerData) : MethodCall(id)

        data class SessionUpdate(val id: Long, val approved: Boolean, val accounts: List<String>?, val chainId: Long?) : MethodCall(id)

        /** eth_sign: the wallet signs [message] with the key of [address]. */
        data class SignMessage(val id: Long, val address: String, val message: String) : MethodCall(id)

        /** personal_sign: the same, as the wallets that ask for it name it. */
        data class PersonalSign(val id: Long, val address: String, val message: String) : MethodCall(id)

        data class Response(val id: Long, val result: Any?, val error: Error? = null) : MethodCall(id)
    }

    data class Error(val code: Long, val message: String)

    /** Encodes the method calls that go through the bridge. */
    interface PayloadAdapter {
        fun parse(payload: String): MethodCall
        fun prepare(data: MethodCall): String
    }

    /** A connection to the bridge server. */
    interface Transport {
        fun connect(): Boolean
        fun send(message: Message)
        fun close()

        data class Message(val topic: String, val type: String, val payload: String)

        interface Builder {
            fun build(url: String, statusHandler: (Status) -> Unit, messageHandler: (Message) -> Unit): Transport
        }

        sealed class Status {
            object Connected : Status()
            object Disconnected : Status()
            data class Error(val throwable: Throwable) : Status()
        }
    }
}
