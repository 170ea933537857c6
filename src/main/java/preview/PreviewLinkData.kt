package preview

import com.calbenex.app.features.home.room.detail.timeline.url.LinkType
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The data class holding information about links
 */
data class PreviewLinkData(
        val linkType: LinkType,
        val link: String,
        val matrixItem: MatrixItem? = null,
        val any: Any? = null
)
