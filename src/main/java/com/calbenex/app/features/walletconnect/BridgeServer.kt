package com.calbenex.app.features.walletconnect

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A WalletConnect bridge kept in the app: it relays the frames published on a topic to the peers
 * that subscribed to it, and keeps those published before any peer subscribed until one does.
 */
class BridgeServer(moshi: Moshi) {

    private val frameAdapter = moshi.adapter<Map<String, String>>(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
    )
    private val subscribers = mutableMapOf<String, MutableList<(String) -> Unit>>()
    private val pending = mutableMapOf<String, MutableList<String>>()

    @Volatile
    var isRunning = false
        private set

    fun start() {
        isRunning = true
    }

    @Synchronized
    fun stop() {
        isRunning = false
        subscribers.clear()
        pending.clear()
    }

    /** Handles a frame a peer sent: "sub" subscribes [peer] to the topic, "pub" relays the payload. */
    @Synchronized
    fun onFrame(json: String, peer: (String) -> Unit) {
        check(isRunning) { "The bridge is not started" }
        val frame = frameAdapter.fromJson(json) ?: return
        val topic = frame["topic"] ?: return
        when (frame["type"]) {
            "sub" -> {
                subscribers.getOrPut(topic) { mutableListOf() }.add(peer)
                pending.remove(topic)?.forEach(peer)
            }
            "pub" -> {
                val readers = subscribers[topic]
                if (readers.isNullOrEmpty()) pending.getOrPut(topic) { mutableListOf() }.add(json) else readers.forEach { it(json) }
            }
        }
    }
}
