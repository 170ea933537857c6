// Stand-in for the servers the app reports to, which cannot be reached from here: the crash
// reports (Sentry envelopes), the analytics events and the bug reports. A small HTTP receiver on
// loopback that keeps every request it gets, in order, and answers 200; the app's settings
// (res/values/strings_core.xml) point at it.
package receiver

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream

class ReportReceiver(port: Int = DEFAULT_PORT) : AutoCloseable {

    /** One request as it came: its method, path, headers (lower-case names) and body. */
    class Received(val method: String, val path: String, val headers: Map<String, String>, val body: ByteArray) {
        val text: String get() = String(body, Charsets.UTF_8)
    }

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val received = CopyOnWriteArrayList<Received>()

    init {
        server.executor = Executors.newSingleThreadExecutor()
        server.createContext("/") { exchange ->
            exchange.use {
                val headers = it.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.joinToString(",") }
                val raw = it.requestBody.readBytes()
                // A compressed body is kept as it was before compression.
                val body = if (headers["content-encoding"] == "gzip") GZIPInputStream(raw.inputStream()).readBytes() else raw
                received.add(Received(it.requestMethod, it.requestURI.path, headers, body))
                val answer = "{}".toByteArray()
                it.responseHeaders.add("Content-Type", "application/json")
                it.sendResponseHeaders(200, answer.size.toLong())
                it.responseBody.write(answer)
            }
        }
        server.start()
    }

    /** The requests whose path starts with [prefix]. */
    fun receivedAt(prefix: String): List<Received> = received.filter { it.path.startsWith(prefix) }

    override fun close() {
        server.stop(0)
        (server.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
    }

    companion object {
        const val DEFAULT_PORT = 8795

        /** Runs the receiver until the process is stopped, printing what it gets. */
        @JvmStatic
        fun main(args: Array<String>) {
            val receiver = ReportReceiver(args.firstOrNull()?.toInt() ?: DEFAULT_PORT)
            var shown = 0
            while (true) {
                Thread.sleep(500)
                while (shown < receiver.received.size) {
                    val r = receiver.received[shown++]
                    println("${r.method} ${r.path} ${r.body.size} bytes")
                }
            }
        }
    }
}
