/*
 * Lists a room's non-media uploads in a vertical list built by UploadsFileController. It reads
 * RoomUploadsViewModel from its parent fragment, so it shows the same state as the media tab. It
 * forwards the controller's callbacks to the view model as actions: load more pages, or download a
 * tapped file.
 */
package im.vector.app.features.roomprofile.uploads.files

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.roomprofile.uploads.RoomUploadsAction
import im.vector.app.features.roomprofile.uploads.RoomUploadsViewModel
import im.vector.app.features.roomprofile.uploads.UploadEvent
import javax.inject.Inject

/** The files tab of a room's uploads; opening or downloading a file downloads it to the app's cache. */
class RoomUploadsFilesFragment : VectorBaseFragment<RecyclerBinding>(), UploadsFileController.Listener {

    /**
     * Injects the controller by hand through the generated injector before the view is created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as RoomUploadsFilesFragment_GeneratedInjector).injectRoomUploadsFilesFragment(this)
    }

    @Inject lateinit var controller: UploadsFileController

    /**
     * Shared with the host fragment, so a page loaded while either tab is shown appears in both.
     */
    private val uploadsViewModel: RoomUploadsViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.listener = this
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
    }

    /**
     * Unhooks the controller before the view goes, so later clicks reach no destroyed view.
     */
    override fun onDestroyView() {
        controller.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(uploadsViewModel) { controller.setData(it) }

    override fun loadMore() = uploadsViewModel.handle(RoomUploadsAction.LoadMore)

    /**
     * A tap on the row sends the same Download action as the button, so both lead to the host's
     * download toast.
     */
    override fun onOpenClicked(uploadEvent: UploadEvent) = uploadsViewModel.handle(RoomUploadsAction.Download(uploadEvent))

    override fun onDownloadClicked(uploadEvent: UploadEvent) = uploadsViewModel.handle(RoomUploadsAction.Download(uploadEvent))
}
