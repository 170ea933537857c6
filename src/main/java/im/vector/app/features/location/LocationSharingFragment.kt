/*
 * Sharing screen for a location in a room. LocationSharingViewModel holds the state, and
 * invalidate redraws from it: which options show, the user's pin, and a static map image loaded by
 * URL. The option clicks become view model actions. Live sharing first asks for a duration. The
 * view model answers with events: close, a toast when no location is available, or a request to
 * start the foreground service that shares live location. The fine location permission is
 * requested when the view is created.
 */
package im.vector.app.features.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bumptech.glide.Glide
import com.calbenex.app.R
import im.vector.app.core.di.MediaFragmentInjectors
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import im.vector.app.features.location.live.tracking.LocationSharingAndroidService
import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * Shares a location in a room: the map around the user's location, and the options to send the
 * user's location, the location the map shows, or a live location for a chosen time.
 */
class LocationSharingFragment : VectorBaseFragment<FragmentLocationSharingBinding>() {

    /**
     * These fields are set in onAttach, before the view is created and before invalidate reads
     * them.
     */
    @Inject lateinit var urlMapProvider: UrlMapProvider
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var matrixItemColorProvider: MatrixItemColorProvider
    @Inject lateinit var vectorPreferences: VectorPreferences

    private val viewModel: LocationSharingViewModel by fragmentViewModel()

    /**
     * A grant tells the view model it may now read the location. A refusal sends nothing.
     */
    private val locationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.handle(LocationSharingAction.LocationPermissionGranted)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentLocationSharingBinding.inflate(inflater, container)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are set before any later callback of
        // this fragment.
        MediaFragmentInjectors.of(this).injectLocationSharingFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).setTitle(getString(R.string.location_sharing_title)).allowBack()
        val options = views.shareLocationOptions
        options.currentLocationOption.setText(R.string.location_share_option_user_current)
        options.customLocationOption.setText(R.string.location_share_option_pinned)
        options.liveLocationOption.setText(R.string.location_share_option_user_live)
        options.currentLocationOption.setOnClickListener { viewModel.handle(LocationSharingAction.CurrentUserLocationSharing) }
        // The pinned target is read from the state at click time, not when the listener is set.
        options.customLocationOption.setOnClickListener {
            withState(viewModel) { viewModel.handle(LocationSharingAction.PinnedLocationSharing(it.locationTargetChanged)) }
        }
        options.liveLocationOption.setOnClickListener { showLiveDurationChoice() }
        viewModel.observeViewEvents { event ->
            when (event) {
                LocationSharingViewEvents.Close -> requireActivity().finish()
                LocationSharingViewEvents.LocationNotAvailableError ->
                    Toast.makeText(requireContext(), R.string.location_not_available_dialog_content, Toast.LENGTH_LONG).show()
                is LocationSharingViewEvents.StartLiveLocationService -> startLiveLocationService(event)
            }
        }
        // Asked each time the view is created, as long as the permission is missing.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun showLiveDurationChoice() {
        // The durations are 15 minutes (900000 ms), 1 hour (3600000 ms) and 8 hours (28800000 ms).
        // They are in the same order as labels, so the clicked index picks both.
        val durations = longArrayOf(15 * 60_000L, 60 * 60_000L, 8 * 60 * 60_000L)
        val labels = arrayOf(getString(R.string.location_share_live_duration_15_minutes),
                getString(R.string.location_share_live_duration_1_hour), getString(R.string.location_share_live_duration_8_hours))
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.location_share_live_select_duration_title)
                .setItems(labels) { _, which -> viewModel.handle(LocationSharingAction.StartLiveLocationSharing(durations[which])) }
                .show()
    }

    /**
     * The session, room and duration go to the service in one RoomArgs extra.
     */
    private fun startLiveLocationService(event: LocationSharingViewEvents.StartLiveLocationService) {
        val args = LocationSharingAndroidService.RoomArgs(event.sessionId, event.roomId, event.durationMillis)
        val intent = Intent(requireContext(), LocationSharingAndroidService::class.java)
                .putExtra(LocationSharingAndroidService.EXTRA_ROOM_ARGS, args)
        // The service is started as a foreground service and keeps sharing after the activity
        // below finishes.
        ContextCompat.startForegroundService(requireContext(), intent)
        requireActivity().finish()
    }

    override fun invalidate() = withState(viewModel) { state ->
        val options = views.shareLocationOptions
        // The pinned option shows only once the map target has moved and the state does not say it
        // equals the user's location; an unknown (null) comparison counts as different.
        options.customLocationOption.isVisible = state.locationTargetChanged != null && state.areTargetAndUserLocationEqual != true
        options.liveLocationOption.isVisible = state.canShareLiveLocation
        views.userPin.setImageDrawable(state.locationPin)
        val target = state.mapTarget
        // With no target the old image is cleared, so a stale map is not left on screen.
        if (target == null) {
            Glide.with(views.staticMapImage).clear(views.staticMapImage)
        } else {
            // The image is requested at the map container's current size, at the fixed MAP_ZOOM.
            val url = urlMapProvider.getStaticMapUrl(target, UrlMapProvider.MAP_ZOOM, views.mapContainer.width, views.mapContainer.height)
            Glide.with(views.staticMapImage).load(url).into(views.staticMapImage)
        }
        // Makes the lambda, and so invalidate, return Unit and not the value of the if/else above.
        Unit
    }
}
