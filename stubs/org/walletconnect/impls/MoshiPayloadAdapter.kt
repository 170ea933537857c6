// Stand-in for the WalletConnect v1 client library (org.walletconnect), which no registry serves: the
// JSON-RPC encoding of the method calls. The stand-in sends them as plain JSON, without the library's
// encryption with the session key.
package org.walletconnect.impls

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.walletconnect.Session

class MoshiPayloadAdapter(moshi: Moshi) : Session.PayloadAdapter {

    private val mapAdapter = moshi.adapter<Map<String, Any?>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    ).serializeNulls()

    override fun prepare(data: Session.MethodCall): String = mapAdapter.toJson(data.toRpc())

    @Suppress("UNCHECKED_CAST")
    override fun parse(payload: String): Session.MethodCall {
        val rpc = mapAdapter.fromJson(payload) ?: error("Empty payload")
        val id = (rpc["id"] as Number).toLong()
        val params = rpc["params"] as? List<Any?>
        // Only these method names are decoded, and any other throws; the library's adapter also
        // decodes further calls, such as eth_sendTransaction, and gives a custom call for a method
        // it does not know.
        return when (rpc["method"]) {
            null -> {
                val error = (rpc["error"] as? Map<String, Any?>)?.let {
                    Session.Error((it["code"] as Number).toLong(), it["message"].toString())
                }
                Session.MethodCall.Response(id, rpc["result"], error)
            }
            "wc_sessionRequest" -> {
                val request = params!!.first() as Map<String, Any?>
                val meta = request["peerMeta"] as? Map<String, Any?>
                Session.MethodCall.SessionRequest(
                        id,
                        Session.PeerData(
                                request["peerId"].toString(),
                                meta?.let { Session.PeerMeta(it["url"] as? String, it["name"] as? String, it["description"] as? String, it["icons"] as? List<String>) }
                        )
                )
            }
            "wc_sessionUpdate" -> {
                val update = params!!.first() as Map<String, Any?>
                Session.MethodCall.SessionUpdate(id, update["approved"] == true, update["accounts"] as? List<String>, (update["chainId"] as? Number)?.toLong())
            }
            "eth_sign" -> Session.MethodCall.SignMessage(id, params!![0].toString(), params[1].toString())
            "personal_sign" -> Session.MethodCall.PersonalSign(id, params!![1].toString(), params[0].toString())
            else -> error("Unknown method ${rpc["method"]}")
        }
    }

    private fun Session.MethodCall.toRpc(): Map<String, Any?> = when (this) {
        is Session.MethodCall.SessionRequest -> rpc(id, "wc_sessionRequest", listOf(mapOf(
                "peerId" to peer.id,
                "peerMeta" to peer.meta?.let { mapOf("url" to it.url, "name" to it.name, "description" to it.description, "icons" to it.icons) },
                "chainId" to null
        )))
        is Session.MethodCall.SessionUpdate -> rpc(id, "wc_sessionUpdate", listOf(mapOf("approved" to approved, "accounts" to accounts, "chainId" to chainId)))
        is Session.MethodCall.SignMessage -> rpc(id, "eth_sign", listOf(address, message))
        is Session.MethodCall.PersonalSign -> rpc(id, "personal_sign", listOf(message, address))
        is Session.MethodCall.Response -> mapOf(
                "id" to id,
                "jsonrpc" to "2.0",
                (if (error == null) "result" to result else "error" to mapOf("code" to error.code, "message" to error.message))
        )
    }

    private fun rpc(id: Long, method: String, params: List<Any?>) = mapOf("id" to id, "jsonrpc" to "2.0", "method" to method, "params" to params)
}
