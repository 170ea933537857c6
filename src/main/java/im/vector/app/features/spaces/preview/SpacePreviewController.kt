/*
 * Builds the rows of a space preview from its state: a single summary row with id "info" that
 * holds the topic and the member count.
 */
package im.vector.app.features.spaces.preview

import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import im.vector.app.features.home.AvatarRenderer
import resources.StringProvider
import javax.inject.Inject

/** The rows of a space's preview. */
class SpacePreviewController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider
) : TypedEpoxyController<SpacePreviewState>() {

    override fun buildModels(data: SpacePreviewState?) {
        val state = data ?: return
        SpaceTopSummaryItem_()
                .id("info")
                .topic(state.topic)
                .formattedMemberCount(state.memberCount?.let { stringProvider.getQuantityString(R.plurals.room_preview_members, it, it) })
                .addTo(this)
    }
}
