// Stand-in for the WalletConnect v1 client library (org.walletconnect), which no registry serves: the
// transport to the bridge server. The real one opens a web socket to the bridge's url with OkHttp;
// the stand-in joins the in-process bridge of StandInBridge instead, whatever the url.
package org.walletconnect.impls

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.walletconnect.Session

class OkHttpTransport(
        private val url: String,
        private val statusHandler: (Session.Transport.Status) -> Unit,
        private val messageHandler: (Session.Transport.Message) -> Unit
) : Session.Transport {

    private var connected = false

    override fun connect(): Boolean {
        if (!connected) {
            connected = true
            StandInBridge.post { statusHandler(Session.Transport.Status.Connected) }
        }
        return true
    }

    override fun send(message: Session.Transport.Message) {
        connect()
        when (message.type) {
            "sub" -> StandInBridge.subscribe(message.topic, messageHandler)
            else -> StandInBridge.publish(message)
        }
    }

    override fun close() {
        if (connected) {
            connected = false
            StandInBridge.unsubscribe(messageHandler)
            StandInBridge.post { statusHandler(Session.Transport.Status.Disconnected) }
        }
    }

    class Builder(val client: OkHttpClient, val moshi: Moshi) : Session.Transport.Builder {
        override fun build(url: String, statusHandler: (Session.Transport.Status) -> Unit, messageHandler: (Session.Transport.Message) -> Unit): Session.Transport =
                OkHttpTransport(url, statusHandler, messageHandler)
    }
}
