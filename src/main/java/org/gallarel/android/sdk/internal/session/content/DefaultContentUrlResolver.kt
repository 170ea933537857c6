package org.gallarel.android.sdk.internal.session.content

import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.crypto.attachments.ElementToDecrypt
import org.gallarel.android.sdk.internal.network.NetworkConstants

/** Turns the mxc:// URLs of the homeserver's media into download and thumbnail URLs. */
class DefaultContentUrlResolver(homeServerUrl: String) : ContentUrlResolver {
    /**
     * Adds a trailing slash only when it is missing, so the concatenations below never glue the
     * base and the API prefix together without one.
     */
    private val baseUrl = if (homeServerUrl.endsWith("/")) homeServerUrl else "$homeServerUrl/"

    override fun getBaseUrl() = baseUrl

    override fun getDownloadUrl(contentUrl: String): String? = mediaPath(contentUrl)?.let { "${baseUrl}${NetworkConstants.URI_API_MEDIA_PREFIX_PATH}download/$it" }

    override fun getThumbnailUrl(contentUrl: String?, width: Int, height: Int, method: ContentUrlResolver.ThumbnailMethod): String? =
            contentUrl?.let { mediaPath(it) }?.let { "${baseUrl}${NetworkConstants.URI_API_MEDIA_PREFIX_PATH}thumbnail/$it?width=$width&height=$height&method=${method.value}" }

    override fun getDownloadRequest(contentUrl: String, elementToDecrypt: ElementToDecrypt?): ContentUrlResolver.Request =
            ContentUrlResolver.Request.GET(getDownloadUrl(contentUrl) ?: contentUrl)

    private fun mediaPath(contentUrl: String): String? = contentUrl.takeIf { it.startsWith(MXC_PREFIX) }?.removePrefix(MXC_PREFIX)

    companion object {
        const val MXC_PREFIX = "mxc://"
    }
}
