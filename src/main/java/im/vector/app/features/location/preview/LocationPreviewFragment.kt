/*
 * Shows a static map image of one shared location with its owner's pin, and reports a failed map
 * load to the view model. A tap opens the location in an external maps app. The map is set up once
 * in onViewCreated from the state; after that, invalidate only toggles the error view.
 */
package im.vector.app.features.location.preview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import app.ui.binding.MapViewBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import im.vector.app.core.di.MediaFragmentInjectors
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider
import im.vector.app.features.location.UrlMapProvider
import javax.inject.Inject

/** Shows a location shared in a room on its map, with the pin of its owner; a tap opens it in a maps app. */
class LocationPreviewFragment : VectorBaseFragment<MapViewBinding>() {

    @Inject lateinit var urlMapProvider: UrlMapProvider
    @Inject lateinit var locationPinProvider: LocationPinProvider

    private val viewModel: LocationPreviewViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = MapViewBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        MediaFragmentInjectors.of(this).injectLocationPreviewFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withState(viewModel) { state ->
            val location = state.pinLocationData ?: return@withState
            val metrics = resources.displayMetrics
            // The image is sized to the full display, for example 1080 by 2400 pixels, at the
            // provider's fixed zoom.
            val url = urlMapProvider.getStaticMapUrl(location, UrlMapProvider.MAP_ZOOM, metrics.widthPixels, metrics.heightPixels)
            // The map renders once the pin is ready, and its failure callback sets
            // loadingMapHasFailed through the view model.
            locationPinProvider.create(state.pinUserId) { pin ->
                views.mapView.render(url, pin) { viewModel.handle(LocationPreviewAction.ShowMapLoadingError) }
            }
            views.mapView.setOnClickListener { openInMapsApp(location.latitude, location.longitude) }
        }
    }

    private fun openInMapsApp(latitude: Double, longitude: Double) {
        try {
            // The geo URI both centres on the point and queries it, for example
            // geo:48.85,2.35?q=48.85,2.35.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.error_no_external_application_found, Toast.LENGTH_SHORT).show()
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.errorView.isVisible = state.loadingMapHasFailed
    }
}
