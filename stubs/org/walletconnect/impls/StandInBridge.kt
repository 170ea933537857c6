// Stand-in for the WalletConnect bridge server that the library and the wallet apps reach over the
// network: an in-process relay of the messages published on each topic. A session request on a topic
// that nobody reads goes to the stand-in wallet, as a wallet app would read it once the user opened
// the wc: uri in it.
package org.walletconnect.impls

import android.os.Handler
import android.os.Looper
import org.walletconnect.Session

object StandInBridge {

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private val subscribers = mutableMapOf<String, MutableList<(Session.Transport.Message) -> Unit>>()

    /** Delivers later, on the main thread, as messages from the network arrive. */
    fun post(block: () -> Unit) {
        handler.post(block)
    }

    @Synchronized
    fun subscribe(topic: String, subscriber: (Session.Transport.Message) -> Unit) {
        subscribers.getOrPut(topic) { mutableListOf() }.add(subscriber)
    }

    @Synchronized
    fun unsubscribe(subscriber: (Session.Transport.Message) -> Unit) {
        subscribers.values.forEach { it.remove(subscriber) }
    }

    fun publish(message: Session.Transport.Message) {
        val readers = synchronized(this) { subscribers[message.topic]?.toList().orEmpty() }
        if (readers.isEmpty()) {
            StandInWallet.onUnreadMessage(message)
        } else {
            readers.forEach { reader -> post { reader(message) } }
        }
    }
}
