/*
 * Builds one ReleaseCarouselItem per page of the given ReleaseCarouselData, in list order; null
 * data builds no models.
 */
package im.vector.app.features.home.room.list.home.release

import com.airbnb.epoxy.TypedEpoxyController
import javax.inject.Inject

/** The pages of the release notes, one model each. */
class ReleaseNotesCarouselController @Inject constructor() : TypedEpoxyController<ReleaseCarouselData>() {

    override fun buildModels(data: ReleaseCarouselData?) {
        // The page index serves as model id, so ids stay stable across rebuilds.
        data?.items?.forEachIndexed { index, item ->
            ReleaseCarouselItem_()
                    .id(index.toLong())
                    .item(item)
                    .addTo(this)
        }
    }
}
