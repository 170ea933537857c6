/*
 * Turns the list of live location shares into one epoxy row per user. The fragment pushes each new
 * state through setData, which stores the list and asks for a rebuild. buildModels then formats
 * each share's end time and passes the row's data and the fragment's callback to the item.
 */
package im.vector.app.features.location.live.map

import com.airbnb.epoxy.EpoxyController
import com.calbenex.app.R
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.home.AvatarRenderer
import resources.StringProvider
import time.Clock
import javax.inject.Inject

/** The list under the map of the users who share their live location, each with the end of their share. */
class LiveLocationBottomSheetController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val vectorDateFormatter: VectorDateFormatter,
        private val stringProvider: StringProvider,
        private val clock: Clock,
) : EpoxyController() {

    /**
     * Set by the fragment in onViewCreated and cleared in onDestroyView; each row is given it for
     * selection and stop clicks.
     */
    var callback: LiveLocationUserItem.Callback? = null
    /**
     * Stays null until the first setData, and then no rows are built.
     */
    private var userLocations: List<UserLiveLocationViewState>? = null

    fun setData(userLocations: List<UserLiveLocationViewState>) {
        this.userLocations = userLocations
        requestModelBuild()
    }

    override fun buildModels() {
        val host = this
        userLocations.orEmpty().forEach { liveLocation ->
            val remainingTime = liveLocation.endOfLiveTimestampMillis?.let {
                stringProvider.getString(R.string.live_location_shared_until, vectorDateFormatter.format(it, DateFormatKind.MESSAGE_SIMPLE))
            }
            // Rows are keyed by the user's id, so epoxy keeps one row per user across rebuilds.
            LiveLocationUserItem_()
                    .id(liveLocation.matrixItem.id)
                    .callback(host.callback)
                    .matrixItem(liveLocation.matrixItem)
                    .avatarRenderer(host.avatarRenderer)
                    .stringProvider(host.stringProvider)
                    .clock(host.clock)
                    .remainingTime(remainingTime)
                    .locationUpdateTimeMillis(liveLocation.locationTimestampMillis)
                    .showStopSharingButton(liveLocation.showStopSharingButton)
                    .addTo(this)
        }
    }
}
