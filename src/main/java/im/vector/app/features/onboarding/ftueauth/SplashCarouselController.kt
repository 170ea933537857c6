/*
 * Builds one carousel item model per page of the state, in list order. The page's index is the
 * model id, so ids are unique and stay stable while the list is fixed.
 */
package im.vector.app.features.onboarding.ftueauth

import com.airbnb.epoxy.TypedEpoxyController
import javax.inject.Inject

class SplashCarouselController @Inject constructor() : TypedEpoxyController<SplashCarouselState>() {

    override fun buildModels(data: SplashCarouselState) {
        data.items.forEachIndexed { index, item ->
            SplashCarouselItem_()
                    .id(index)
                    .item(item)
                    .addTo(this)
        }
    }
}
