// Part of the homeserver stand-in (see Homeserver.kt): the media repository (upload, download,
// thumbnails scaled from the image uploaded, the upload limit) and URL previews read from the page.
package homeserver

import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO

object MediaRoutes {
    private const val MAX_UPLOAD = 50L * 1024 * 1024

    fun register(server: Homeserver) {
        val state = server.state

        server.route("GET", "M/config") { call, _ -> call.device(); mapOf("m.upload.size" to MAX_UPLOAD) }

        server.route("POST", "M/upload") { call, _ ->
            call.device()
            if (call.rawBody.size > MAX_UPLOAD) throw HttpError(413, "M_TOO_LARGE", "The file is too large")
            val mediaId = state.token(12)
            val name = call.q("filename")
            val headers = name?.let { mapOf("Content-Disposition" to "inline; filename=\"$it\"") }.orEmpty()
            state.media[mediaId] = RawReply(call.headers["content-type"] ?: "application/octet-stream", call.rawBody, headers)
            mapOf("content_uri" to "mxc://${server.serverName}/$mediaId")
        }

        fun find(serverName: String, mediaId: String): RawReply {
            // Media of any other server name is refused, whereas a homeserver fetches remote media
            // over federation and caches it.
            if (serverName != server.serverName) throw HttpError(404, "M_NOT_FOUND", "Remote media is not reachable")
            return state.media[mediaId] ?: throw HttpError(404, "M_NOT_FOUND", "Unknown media")
        }
        server.route("GET", "M/download/{serverName}/{mediaId}") { _, v -> find(v.getValue("serverName"), v.getValue("mediaId")) }
        server.route("GET", "M/download/{serverName}/{mediaId}/{fileName}") { _, v -> find(v.getValue("serverName"), v.getValue("mediaId")) }

        server.route("GET", "M/thumbnail/{serverName}/{mediaId}") { call, v ->
            val original = find(v.getValue("serverName"), v.getValue("mediaId"))
            val image = runCatching { ImageIO.read(ByteArrayInputStream(original.bytes)) }.getOrNull()
                    ?: throw HttpError(400, "M_UNKNOWN", "Cannot make a thumbnail of ${original.contentType}")
            val width = call.q("width")?.toIntOrNull() ?: image.width
            val height = call.q("height")?.toIntOrNull() ?: image.height
            val scale = if (call.q("method") == "crop") maxOf(width.toDouble() / image.width, height.toDouble() / image.height)
            else minOf(width.toDouble() / image.width, height.toDouble() / image.height)
            if (scale >= 1.0) return@route original
            val w = maxOf(1, (image.width * scale).toInt())
            val h = maxOf(1, (image.height * scale).toInt())
            val scaled = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
            scaled.createGraphics().apply { drawImage(image, 0, 0, w, h, null); dispose() }
            RawReply("image/png", ByteArrayOutputStream().also { ImageIO.write(scaled, "png", it) }.toByteArray())
        }

        // Reads the page's title and Open Graph tags, as a homeserver's URL preview does.
        server.route("GET", "M/preview_url") { call, _ ->
            call.device()
            val url = call.q("url") ?: throw HttpError(400, "M_MISSING_PARAM", "Missing url")
            val html = try {
                (URL(url).openConnection() as HttpURLConnection).run {
                    connectTimeout = 5000
                    readTimeout = 5000
                    inputStream.use { String(it.readBytes().take(1_000_000).toByteArray(), Charsets.UTF_8) }
                }
            } catch (e: Exception) {
                throw HttpError(502, "M_UNKNOWN", "Could not fetch $url")
            }
            // Only meta tags that have property before content are read. A homeserver's preview
            // parses the HTML, so it finds tags whatever the attribute order.
            val meta = Regex("<meta[^>]+property=\"(og:[^\"]+)\"[^>]+content=\"([^\"]*)\"", RegexOption.IGNORE_CASE).findAll(html).associate { it.groupValues[1] to it.groupValues[2] }
            val title = Regex("<title>([^<]*)</title>", RegexOption.IGNORE_CASE).find(html)?.groupValues?.get(1)
            (mapOf("og:title" to title, "og:url" to url) + meta).filterValues { it != null }
        }
    }
}
