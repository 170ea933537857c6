/*
 * Builds matrix.to links by appending escaped ids to MATRIX_TO_URL_BASE, with via parameters from
 * ViaParameterFinder for room ids. It can also read the first id back out of such a link.
 */
package org.gallarel.android.sdk.internal.session.permalinks

import org.gallarel.android.sdk.api.session.permalinks.PermalinkService
import java.net.URLDecoder
import java.net.URLEncoder

/** matrix.to links to users, rooms and events, naming the servers to join a room through. */
class DefaultPermalinkService(private val viaParameterFinder: ViaParameterFinder) : PermalinkService {
    override fun createPermalink(id: String, forceMatrixTo: Boolean): String? =
            id.takeIf { it.isNotBlank() }?.let { PermalinkService.MATRIX_TO_URL_BASE + escape(it) }

    override fun createRoomPermalink(roomIdOrAlias: String, viaParameters: List<String>?): String? {
        if (roomIdOrAlias.isBlank()) return null
        // Only ids starting with "!" get via parameters, and given viaParameters win over computed
        // ones. An empty list leaves the query off; [a.org, b.org] gives ?via=a.org&via=b.org.
        val via = if (roomIdOrAlias.startsWith("!")) (viaParameters ?: viaParameterFinder.computeViaParams(roomIdOrAlias)).joinToString("&") { "via=$it" } else ""
        return PermalinkService.MATRIX_TO_URL_BASE + escape(roomIdOrAlias) + if (via.isEmpty()) "" else "?$via"
    }

    override fun createPermalink(roomId: String, eventId: String): String =
            PermalinkService.MATRIX_TO_URL_BASE + escape(roomId) + "/" + escape(eventId) + viaParameterFinder.asUrlViaParameters(roomId)

    /**
     * Keeps only the text between the base and the first '?' or '/', so an event link yields its
     * room id.
     */
    override fun getLinkedId(url: String): String? =
            url.takeIf { it.startsWith(PermalinkService.MATRIX_TO_URL_BASE) }
                    ?.removePrefix(PermalinkService.MATRIX_TO_URL_BASE)?.substringBefore('?')?.substringBefore('/')
                    ?.let { URLDecoder.decode(it, "UTF-8") }

    /**
     * URLEncoder turns a literal '+' into %2B, so the '+' replaced here only stands for a space.
     * The characters : @ ! # $ are then restored, so "#room:example.org" comes out unchanged.
     */
    private fun escape(id: String) = URLEncoder.encode(id, "UTF-8").replace("+", "%20").replace("%3A", ":").replace("%40", "@").replace("%21", "!").replace("%23", "#").replace("%24", "$")
}
