/*
 * Shows a room's image and video uploads in a grid built by UploadsMediaController, reading
 * RoomUploadsViewModel from its parent fragment. The column count and thumbnail size are worked
 * out from the screen width before the controller gets any data. The grid uses the controller's
 * span lookup so that button rows can take a full line. Taps on images and videos go to the app's
 * navigator.
 */
package im.vector.app.features.roomprofile.uploads.media

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.RecyclerBinding
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.roomprofile.uploads.RoomUploadsAction
import im.vector.app.features.roomprofile.uploads.RoomUploadsViewModel
import im.vector.app.features.roomprofile.uploads.UploadEvent
import utils.DimensionConverter
import javax.inject.Inject

/** The media tab of a room's uploads: a grid of thumbnails about 120dp wide; opening one shows it in the media viewer. */
class RoomUploadsMediaFragment : VectorBaseFragment<RecyclerBinding>(), UploadsMediaController.Listener {

    /**
     * Injects the controller and the converter by hand through the generated injector before the
     * view is created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as RoomUploadsMediaFragment_GeneratedInjector).injectRoomUploadsMediaFragment(this)
    }

    @Inject lateinit var controller: UploadsMediaController
    @Inject lateinit var dimensionConverter: DimensionConverter

    private val uploadsViewModel: RoomUploadsViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a 1080 px wide screen and dpToPx(120) giving 360, spanCount is 3. On a screen
        // narrower than that conversion the division gives 0, and coerceAtLeast raises it to 1,
        // which also keeps the next line from dividing by zero.
        val spanCount = (resources.displayMetrics.widthPixels / dimensionConverter.dpToPx(120)).coerceAtLeast(1)
        // Each column gets an equal share of the width, 360 px in the example, and that share is
        // the thumbnail size.
        controller.itemSize = resources.displayMetrics.widthPixels / spanCount
        controller.spanCount = spanCount
        controller.listener = this
        // The controller's span lookup lets rows that override their span, such as the button
        // rows, fill a whole line of the grid.
        views.recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount).apply { spanSizeLookup = controller.spanSizeLookup }
        views.recyclerView.adapter = controller.adapter
    }

    /**
     * Unhooks the controller before the view goes, so later taps reach no destroyed view.
     */
    override fun onDestroyView() {
        controller.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(uploadsViewModel) { controller.setData(it) }

    override fun loadMore() = uploadsViewModel.handle(RoomUploadsAction.LoadMore)

    override fun onOpenImageClicked(uploadEvent: UploadEvent) = openMediaViewer(uploadEvent)

    /**
     * Videos go to the same viewer as images.
     */
    override fun onOpenVideoClicked(uploadEvent: UploadEvent) = openMediaViewer(uploadEvent)

    /** Pages through the room's images and videos listed so far, oldest first, from [uploadEvent]. */
    private fun openMediaViewer(uploadEvent: UploadEvent) = withState(uploadsViewModel) { state ->
        (requireActivity() as VectorBaseActivity<*>).navigator.openMediaViewer(requireActivity(), state.roomId,
                uploadEvent.timelineEvent.eventId, state.mediaEvents.map { it.timelineEvent.eventId }.reversed())
    }
}
