package im.vector.app.features.roomdirectory.createroom

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CoordinatorFormBinding2
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dialogs.GalleryOrCameraHelperFactory
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import javax.inject.Inject

/** The form that creates a room, or a space inside a space; the new room opens once it is made. */
class CreateRoomFragment : VectorBaseFragment<CoordinatorFormBinding2>(), CreateRoomController.Listener {

    @Inject lateinit var createRoomController: CreateRoomController
    @Inject lateinit var createSpaceController: CreateSubSpaceController
    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraHelperFactory

    private val viewModel: CreateRoomViewModel by activityViewModel()

    private val controller get() = if (withState(viewModel) { it.isSubSpace }) createSpaceController else createRoomController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as CreateRoomFragment_GeneratedInjector).injectCreateRoomFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = CoordinatorFormBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack()
        views.toolbar.setTitle(if (withState(viewModel) { it.isSubSpace }) R.string.create_space_title else R.string.create_room_title)
        views.buttonRow.isVisible = false
        views.primaryButton.isVisible = false
        views.secondaryButton.isVisible = false
        views.titleText.isVisible = false
        views.imageView.isVisible = false
        controller.listener = this
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = controller.adapter
        viewModel.observeViewEvents {
            when (it) {
                is CreateRoomViewEvents.Failure -> Toast.makeText(
                        requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(it.throwable), Toast.LENGTH_LONG
                ).show()
                is CreateRoomViewEvents.RoomCreated -> {
                    (requireActivity() as VectorBaseActivity<*>).navigator.openRoom(requireActivity(), it.roomId)
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onDestroyView() {
        controller.listener = null
        views.listView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.progressBar.isVisible = state.asyncCreateRoomRequest is Loading
        controller.setData(state)
    }

    override fun onNameChange(newName: String) = viewModel.handle(CreateRoomAction.SetName(newName))

    override fun onTopicChange(newTopic: String) = viewModel.handle(CreateRoomAction.SetTopic(newTopic))

    override fun setIsPublic(isPublic: Boolean) = viewModel.handle(CreateRoomAction.SetIsPublic(isPublic))

    override fun setAliasLocalPart(aliasLocalPart: String) = viewModel.handle(CreateRoomAction.SetAliasLocalPart(aliasLocalPart))

    override fun submit() = viewModel.handle(CreateRoomAction.Create)
}
