package thumbnails

import org.gallarel.android.sdk.api.session.content.ContentUrlResolver

/** The URLs of the thumbnails of the homeserver's media, for avatars and previews. */
interface ThumbnailService {
    fun thumbnailUrl(mxcUrl: String?, size: Int): String?
}

class DefaultThumbnailService(private val contentUrlResolver: ContentUrlResolver) : ThumbnailService {
    override fun thumbnailUrl(mxcUrl: String?, size: Int): String? =
            contentUrlResolver.getThumbnailUrl(mxcUrl, size, size, ContentUrlResolver.ThumbnailMethod.SCALE)
}
