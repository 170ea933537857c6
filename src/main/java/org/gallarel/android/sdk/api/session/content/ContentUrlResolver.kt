package org.gallarel.android.sdk.api.session.content

import org.gallarel.android.sdk.api.session.crypto.attachments.ElementToDecrypt

interface ContentUrlResolver {

    /**
     * Get the suitable uri to download a file (encrypted or not) with the passed url (Matrix MXC scheme).
     * @param contentUrl the matrix content uri.
     * @return the @see URL to get the full-size image.
     */
    fun getDownloadUrl(contentUrl: String): String?

    /**
     * Get the suitable uri to download a file (encrypted or not) with the passed url (Matrix MXC scheme).
     * @param contentUrl the matrix content uri.
     * @param width the desired width.
     * @param height the desired height.
     * @param method the method used to resize the content.
     * @return the @see URL to get the media data.
     */
    fun getThumbnailUrl(contentUrl: String?, width: Int, height: Int, method: ThumbnailMethod): String?

    enum class ThumbnailMethod(val value: String) {
        // Each constant carries its lowercase string form in value.
        CROP("crop"),
        SCALE("scale")
    }

    /**
     * Return the base url of the content community
     */
    fun getBaseUrl(): String

    /**
     * GET carries only a url. POST also carries a JSON body to send with it.
     */
    sealed class Request {
        data class GET(val url: String) : Request()
        data class POST(val url: String, val jsonBody: String) : Request()
    }

    /**
     * elementToDecrypt may be null. Returns a GET or POST Request.
     */
    fun getDownloadRequest(contentUrl: String, elementToDecrypt: ElementToDecrypt?): Request
}
