/*
 * Lists room directories from the picker view model's state through RoomDirectoryPickerController
 * and sends the controller's clicks back out. State goes from the view model to invalidate and
 * then to controller.setData. Each server edit goes from a controller callback to one
 * viewModel.handle action. Choosing a directory skips the picker's view model and is posted to the
 * activity-scoped RoomDirectorySharedActionViewModel. The controller is injected in onAttach, so
 * it exists before onViewCreated links callback and adapter, and onDestroyView unlinks them.
 */
package im.vector.app.features.roomdirectory.picker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CoordinatorListBinding2
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.roomdirectory.RoomDirectorySharedAction
import im.vector.app.features.roomdirectory.RoomDirectorySharedActionViewModel
import javax.inject.Inject

/** Picks the server (and directory) whose public rooms the room directory lists; the user can add and remove servers. */
class RoomDirectoryPickerFragment : VectorBaseFragment<CoordinatorListBinding2>(), RoomDirectoryPickerController.Callback {

    @Inject lateinit var roomDirectoryPickerController: RoomDirectoryPickerController

    /**
     * Scoped to this fragment, so the entered server and the added servers last as long as this
     * fragment's view model does.
     */
    private val viewModel: RoomDirectoryPickerViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as RoomDirectoryPickerFragment_GeneratedInjector).injectRoomDirectoryPickerFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = CoordinatorListBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack()
        views.toolbar.setTitle(R.string.directory_pick_server)
        // Bundle.getParcelable(String) is deprecated from API 33; the value is null when the
        // fragment has no arguments or newArguments was given null.
        @Suppress("DEPRECATION")
        roomDirectoryPickerController.currentRoomDirectoryData = arguments?.getParcelable(ARG_CURRENT)
        roomDirectoryPickerController.callback = this
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = roomDirectoryPickerController.adapter
    }

    /**
     * Unlinks the controller before the view goes: the controller lives as long as the fragment,
     * so it must not keep calling back into it or stay attached to the destroyed RecyclerView.
     */
    override fun onDestroyView() {
        roomDirectoryPickerController.callback = null
        views.listView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        roomDirectoryPickerController.setData(state)
    }

    /**
     * Posted on the activity's shared view model rather than handled here, so the change reaches
     * whatever observes that view model in the activity.
     */
    override fun onRoomDirectoryClicked(roomDirectoryData: RoomDirectoryData) {
        ViewModelProvider(requireActivity())[RoomDirectorySharedActionViewModel::class.java]
                .post(RoomDirectorySharedAction.ChangeDirectory(roomDirectoryData))
    }

    override fun onRemoveServer(server: String) = viewModel.handle(RoomDirectoryPickerAction.RemoveServer(server))

    override fun onStartEnterServer() = viewModel.handle(RoomDirectoryPickerAction.EnterEditMode)

    override fun onEnterServer(server: String) = viewModel.handle(RoomDirectoryPickerAction.SetServerUrl(server))

    override fun onSubmitServer() = viewModel.handle(RoomDirectoryPickerAction.Submit)

    companion object {
        private const val ARG_CURRENT = "current_directory"

        fun newArguments(current: RoomDirectoryData?) = bundleOf(ARG_CURRENT to current)
    }
}
