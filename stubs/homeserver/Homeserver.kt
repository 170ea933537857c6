// Stand-in for the Matrix homeserver (and the identity server beside it) that the app's SDK talks to,
// which cannot be had here. A small working server on loopback: it serves the endpoints the SDK's own
// API interfaces name, keeps accounts, devices, rooms, events, keys and bindings from the requests it
// gets, and answers from that state. Tests start it; `Homeserver.main` runs it alone (port 8008 by
// default, the app's default_homeserver_url). Emails and SMS cannot be sent: their codes are kept in
// an outbox that the tests read, as a user reads their mail.
package homeserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

/** An error answer: the HTTP status, the Matrix errcode and what else the body carries. */
class HttpError(val status: Int, val errcode: String, message: String, val extra: Map<String, Any?> = emptyMap()) : Exception(message)

/** A raw answer (media), as opposed to the JSON that the handlers return. */
class RawReply(val contentType: String, val bytes: ByteArray, val headers: Map<String, String> = emptyMap())

/** One request: its method, decoded path segments, query, body and the server it came to. */
class Call(
        val server: Homeserver,
        val method: String,
        val path: List<String>,
        val query: Map<String, List<String>>,
        val rawBody: ByteArray,
        val headers: Map<String, String>
) {
    val body: Map<String, Any?> by lazy {
        if (rawBody.isEmpty()) emptyMap() else {
            @Suppress("UNCHECKED_CAST")
            Json.parse(String(rawBody, Charsets.UTF_8)) as? Map<String, Any?> ?: throw HttpError(400, "M_NOT_JSON", "Body is not a JSON object")
        }
    }

    fun q(name: String): String? = query[name]?.firstOrNull()

    val accessToken: String?
        get() = headers["authorization"]?.removePrefix("Bearer ")?.trim() ?: q("access_token")

    /** The device whose access token came with the request. */
    fun device(): Device {
        val token = accessToken ?: throw HttpError(401, "M_MISSING_TOKEN", "Missing access token")
        val device = server.state.deviceByToken(token) ?: throw HttpError(401, "M_UNKNOWN_TOKEN", "Unknown access token", mapOf("soft_logout" to false))
        // An expired token: the device and its data stay, the user signs in again on it (soft logout).
        if (device.tokenValidUntil < System.currentTimeMillis()) throw HttpError(401, "M_UNKNOWN_TOKEN", "Access token has expired", mapOf("soft_logout" to true))
        return device
    }

    fun string(key: String): String = body[key] as? String ?: throw HttpError(400, "M_MISSING_PARAM", "Missing $key")
}

private class Route(val method: String, val pattern: List<String>, val handler: (Call, Map<String, String>) -> Any?)

/** The routes and the HTTP plumbing; the state lives in [HomeserverState]. */
class Homeserver(val serverName: String = "localhost") {
    val state = HomeserverState(this)
    private val routes = mutableListOf<Route>()
    private var http: HttpServer? = null

    /** Where the server listens, e.g. http://127.0.0.1:8008. */
    lateinit var baseUrl: String
        private set

    init {
        AuthRoutes.register(this)
        AccountRoutes.register(this)
        RoomRoutes.register(this)
        SyncRoutes.register(this)
        KeyRoutes.register(this)
        MediaRoutes.register(this)
        IdentityRoutes.register(this)
    }

    /** Adds a route; [path] is "C/..." for the client API, "M/..." for media, "I/..." for identity, {name} for a variable. */
    fun route(method: String, path: String, handler: (Call, Map<String, String>) -> Any?) {
        routes += Route(method, path.split('/').filter { it.isNotEmpty() }, handler)
    }

    fun start(port: Int = 0, host: String = "127.0.0.1"): Homeserver {
        val server = HttpServer.create(InetSocketAddress(host, port), 64)
        server.executor = Executors.newCachedThreadPool(ThreadFactory { r -> Thread(r, "homeserver").apply { isDaemon = true } })
        server.createContext("/") { exchange -> serve(exchange) }
        server.start()
        http = server
        baseUrl = "http://$host:${server.address.port}"
        return this
    }

    fun stop() {
        http?.stop(0)
        http = null
        state.wakeAll()
    }

    /** The host:port the identity server part answers as (the id_server the SDK sends). */
    val authority: String get() = URI(baseUrl).authority

    /** What was sent by email or SMS to [address] (a code, or the link of a validation email), oldest first: what the user would read. */
    fun sentMessages(address: String): List<String> = synchronized(state) { state.outbox.filter { it.first.equals(address, ignoreCase = true) }.map { it.second } }

    private fun serve(exchange: HttpExchange) {
        val reply: Any? = try {
            val call = Call(
                    this, exchange.requestMethod.uppercase(), normalise(exchange.requestURI.rawPath),
                    parseQuery(exchange.requestURI.rawQuery), exchange.requestBody.readBytes(),
                    exchange.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            )
            if (call.method == "OPTIONS") emptyMap<String, Any?>() else dispatch(call)
        } catch (error: HttpError) {
            error
        } catch (error: Throwable) {
            HttpError(500, "M_UNKNOWN", error.toString())
        }
        exchange.responseHeaders.add("Access-Control-Allow-Origin", "*")
        when (reply) {
            is RawReply -> {
                reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
                exchange.responseHeaders.add("Content-Type", reply.contentType)
                send(exchange, 200, reply.bytes)
            }
            is HttpError -> {
                exchange.responseHeaders.add("Content-Type", "application/json")
                send(exchange, reply.status, Json.write(mapOf("errcode" to reply.errcode, "error" to reply.message) + reply.extra).toByteArray())
            }
            else -> {
                exchange.responseHeaders.add("Content-Type", "application/json")
                send(exchange, 200, Json.write(reply ?: emptyMap<String, Any?>()).toByteArray())
            }
        }
    }

    private fun send(exchange: HttpExchange, status: Int, bytes: ByteArray) {
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun dispatch(call: Call): Any? {
        var pathMatched = false
        for (route in routes) {
            val vars = match(route.pattern, call.path) ?: continue
            pathMatched = true
            if (route.method == call.method) return synchronized(state) { route.handler(call, vars) }
        }
        if (pathMatched) throw HttpError(405, "M_UNRECOGNIZED", "Method not allowed")
        throw HttpError(404, "M_UNRECOGNIZED", "Unrecognized request: ${call.method} /${call.path.joinToString("/")}")
    }

    private fun match(pattern: List<String>, path: List<String>): Map<String, String>? {
        val tail = pattern.lastOrNull()?.let { it.startsWith("{") && it.endsWith("...}") } == true
        if (if (tail) path.size < pattern.size - 1 else path.size != pattern.size) return null
        val vars = HashMap<String, String>()
        for ((i, p) in pattern.withIndex()) {
            if (tail && i == pattern.lastIndex) {
                vars[p.removeSurrounding("{", "...}")] = path.drop(i).joinToString("/")
                return vars
            }
            if (p.startsWith("{")) vars[p.removeSurrounding("{", "}")] = path[i] else if (p != path[i]) return null
        }
        return vars
    }

    companion object {
        private val clientPrefix = Regex("^_matrix/client/(r0|v1|v3|unstable)/")
        private val mediaPrefix = Regex("^_matrix/media/(r0|v1|v3)/")
        private val clientMediaPrefix = Regex("^_matrix/client/v1/media/")
        private val identityPrefix = Regex("^_matrix/identity/v2/?")

        /** The path as segments, the API prefix replaced by C, M or I. */
        fun normalise(rawPath: String): List<String> {
            val path = rawPath.trimStart('/')
            val short = when {
                clientMediaPrefix.containsMatchIn(path) -> "M/" + path.replace(clientMediaPrefix, "")
                clientPrefix.containsMatchIn(path) -> "C/" + path.replace(clientPrefix, "")
                mediaPrefix.containsMatchIn(path) -> "M/" + path.replace(mediaPrefix, "")
                identityPrefix.containsMatchIn(path) -> "I/" + path.replace(identityPrefix, "")
                else -> path
            }
            return short.split('/').filter { it.isNotEmpty() }.map { percentDecode(it) }
        }

        fun parseQuery(raw: String?): Map<String, List<String>> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.map {
            val (k, v) = if ('=' in it) it.substringBefore('=') to it.substringAfter('=') else it to ""
            percentDecode(k.replace('+', ' ')) to percentDecode(v.replace('+', ' '))
        }.groupBy({ it.first }, { it.second })

        private fun percentDecode(s: String): String {
            if ('%' !in s) return s
            val out = java.io.ByteArrayOutputStream()
            var i = 0
            while (i < s.length) {
                val c = s[i]
                if (c == '%' && i + 2 <= s.lastIndex) {
                    out.write(s.substring(i + 1, i + 3).toInt(16)); i += 3
                } else {
                    out.write(c.toString().toByteArray()); i++
                }
            }
            return out.toString("UTF-8")
        }

        /** Runs the server alone: `java homeserver.Homeserver [port] [server name]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = Homeserver(args.getOrNull(1) ?: "localhost").start(args.getOrNull(0)?.toInt() ?: 8008)
            println("Homeserver stand-in at ${server.baseUrl}")
            Thread.currentThread().join()
        }
    }
}

/** JSON in and out as plain maps and lists; whole numbers come back as Long. */
object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    fun parse(text: String): Any? = normalise(adapter.fromJson(text))

    fun write(value: Any?): String = adapter.toJson(value)

    /** A deep copy with integral doubles turned into longs and maps made mutable. */
    fun normalise(value: Any?): Any? = when (value) {
        is Double -> if (value % 1.0 == 0.0 && Math.abs(value) < 9.0e15) value.toLong() else value
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> value.forEach { (k, v) -> m[k.toString()] = normalise(v) } }
        is List<*> -> value.map { normalise(it) }.toMutableList()
        else -> value
    }

    @Suppress("UNCHECKED_CAST")
    fun obj(value: Any?): Map<String, Any?> = value as? Map<String, Any?> ?: emptyMap()

    @Suppress("UNCHECKED_CAST")
    fun copy(value: Map<String, Any?>): MutableMap<String, Any?> = normalise(value) as MutableMap<String, Any?>
}
