/*
 * Shows the map of a room's live shares. The list of sharing users sits in pinsList, driven by
 * LiveLocationBottomSheetController, and a static map image of the selected user's location sits
 * above it. State comes from the activity-scoped LiveLocationMapViewModel: invalidate feeds the
 * list, shows the ended banner and loads the map URL. Row clicks come back through
 * LiveLocationUserItem.Callback as SelectUser or StopSharing actions. onResume asks for a refresh
 * and errors appear as toasts.
 */
package im.vector.app.features.location.live.map

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.LocationMapBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.bumptech.glide.Glide
import im.vector.app.core.di.MediaFragmentInjectors
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.location.UrlMapProvider
import utils.DimensionConverter
import javax.inject.Inject

/**
 * The map of the live shares of a room: the map around the selected user's last location, and the
 * list of the users who share, from which the user may stop their own share.
 */
class LiveLocationMapViewFragment : VectorBaseFragment<LocationMapBinding>(), LiveLocationUserItem.Callback {

    @Inject lateinit var urlMapProvider: UrlMapProvider
    @Inject lateinit var bottomSheetController: LiveLocationBottomSheetController
    @Inject lateinit var dimensionConverter: DimensionConverter

    /**
     * Scoped to the activity, so it is created from the arguments the activity passed in.
     */
    private val viewModel: LiveLocationMapViewModel by activityViewModel()

    private lateinit var mapImage: ImageView

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = LocationMapBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before the base
        // fragment's own attach work.
        MediaFragmentInjectors.of(this).injectLiveLocationMapViewFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.pinsList.layoutManager = LinearLayoutManager(requireContext())
        views.pinsList.adapter = bottomSheetController.adapter
        bottomSheetController.callback = this
        mapImage = ImageView(requireContext()).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        // The map height is fixed at MAP_HEIGHT_DP, converted to pixels, and the width fills the
        // container.
        views.mapContainer.addView(mapImage, ViewGroup.LayoutParams.MATCH_PARENT, dimensionConverter.dpToPx(MAP_HEIGHT_DP))
        viewModel.observeViewEvents { event ->
            when (event) {
                is LiveLocationMapViewEvents.Error -> Toast.makeText(requireContext(), event.error.localizedMessage ?: event.error.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Shares are filtered by the current time, so refreshing on each resume drops those that
        // ended while the screen was hidden.
        viewModel.handle(LiveLocationMapAction.Refresh)
    }

    override fun onDestroyView() {
        // The injected controller is released from this view and from the fragment as the
        // callback, so neither holds on to the destroyed view.
        views.pinsList.adapter = null
        bottomSheetController.callback = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        bottomSheetController.setData(state.userLocations)
        // The banner shows when the last refresh found no live share.
        views.liveLocationSharingEndedBanner.isVisible = state.showLocationSharingEndedBanner
        val selected = state.selectedUserLocation
        views.mapContainer.isVisible = selected != null
        if (selected != null) {
            // Root width is 0 before layout and is coerced to 1. The height is 240 dp in pixels,
            // for example 480 at density 2.
            val url = urlMapProvider.getStaticMapUrl(selected.locationData, UrlMapProvider.MAP_ZOOM, views.root.width.coerceAtLeast(1), dimensionConverter.dpToPx(MAP_HEIGHT_DP))
            Glide.with(this).load(url).into(mapImage)
        }
    }

    /**
     * Only records the chosen user; invalidate then moves the map.
     */
    override fun onUserSelected(userId: String) = viewModel.handle(LiveLocationMapAction.SelectUser(userId))

    override fun onStopSharingClicked() = viewModel.handle(LiveLocationMapAction.StopSharing)

    companion object {
        private const val MAP_HEIGHT_DP = 240
    }
}
