/*
 * Shows the create-room screen and turns the user's input into CreateRoomAction calls on the
 * activity-scoped CreateRoomViewModel. invalidate redraws the screen from each new state. A
 * sub-space uses the CreateSubSpaceController form alone. A room uses NewCreateRoomController for
 * its fields, plus the fragment's own create and visibility buttons and an alias error line. The
 * view model's events finish the flow: a failure becomes a toast, and a created room opens in
 * place of this screen.
 */
package im.vector.app.features.roomdirectory.createroom

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CoordinatorFormBinding2
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import com.calbenex.app.features.roomdirectory.createroom.NewCreateRoomController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dialogs.GalleryOrCameraHelperFactory
import im.vector.app.core.dialogs.GalleryOrCameraDialogHelper
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import javax.inject.Inject
import viewstate.CreateRoomViewState as NewCreateRoomViewState

/**
 * The form that creates a room (the app's own form: avatar, name and topic, with the create and visibility buttons below),
 * or a space inside a space; the new room opens once it is made.
 */
class CreateRoomFragment : VectorBaseFragment<CoordinatorFormBinding2>(), CreateRoomController.Listener, NewCreateRoomController.Listener,
        GalleryOrCameraDialogHelper.Listener {

    @Inject lateinit var createRoomController: CreateRoomController
    @Inject lateinit var createSpaceController: CreateSubSpaceController
    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraHelperFactory
    lateinit var newCreateRoomController: NewCreateRoomController
    private lateinit var galleryOrCameraDialogHelper: GalleryOrCameraDialogHelper

    private val viewModel: CreateRoomViewModel by activityViewModel()

    /**
     * Read from the view model on each access; isSubSpace comes from CreateRoomArgs.isSpace and no
     * action changes it, so every read gives the same answer.
     */
    private val isSubSpace get() = withState(viewModel) { it.isSubSpace }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as CreateRoomFragment_GeneratedInjector).injectCreateRoomFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = CoordinatorFormBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack()
        views.toolbar.setTitle(if (withState(viewModel) { it.isSubSpace }) R.string.create_space_title else R.string.create_room_title)
        galleryOrCameraDialogHelper = galleryOrCameraDialogHelperFactory.createHelper(this)
        // A sub-space gets no button row; the submit item of its own controller, titled by
        // CreateSubSpaceController, takes the create button's place.
        views.buttonRow.isVisible = !isSubSpace
        views.primaryButton.isVisible = !isSubSpace
        views.secondaryButton.isVisible = !isSubSpace
        // invalidate reuses titleText for the alias error and keeps it hidden until there is one.
        views.titleText.isVisible = false
        views.imageView.isVisible = false
        views.primaryButton.setText(R.string.create_room_action_create)
        views.primaryButton.setOnClickListener { submit() }
        views.secondaryButton.setOnClickListener { selectVisibility() }
        // Only the controller in use gets this fragment as its listener, and only its adapter goes
        // on the list.
        if (isSubSpace) createSpaceController.listener = this else newCreateRoomController.listener = this
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = if (isSubSpace) createSpaceController.adapter else newCreateRoomController.adapter
        // Failure arrives only for errors other than RoomAliasError; an alias error shows through
        // titleText instead.
        viewModel.observeViewEvents {
            when (it) {
                is CreateRoomViewEvents.Failure -> Toast.makeText(
                        requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(it.throwable), Toast.LENGTH_LONG
                ).show()
                is CreateRoomViewEvents.RoomCreated -> {
                    (requireActivity() as VectorBaseActivity<*>).navigator.openRoom(requireActivity(), it.roomId)
                    // Finishing removes the form, so going back from the new room does not land on
                    // it again.
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onDestroyView() {
        createSpaceController.listener = null
        newCreateRoomController.listener = null
        views.listView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.progressBar.isVisible = state.asyncCreateRoomRequest is Loading
        // A sub-space stops here: the button row is hidden, and its whole form, alias field
        // included, comes from createSpaceController.
        if (state.isSubSpace) return@withState createSpaceController.setData(state)
        views.primaryButton.isEnabled = state.asyncCreateRoomRequest !is Loading
        // The visibility button shows the current choice: a public room with alias "team" reads
        // "#team", and a private room shows the private title.
        views.secondaryButton.text = if (state.isPublic) "#${state.aliasLocalPart}" else getString(R.string.create_room_private_title)
        views.titleText.isVisible = state.aliasError != null
        views.titleText.text = createRoomController.roomAliasErrorFormatter.format(state.aliasError)
        // NewCreateRoomController gets only the avatar, name, topic, invitees and request;
        // visibility and alias stay on the buttons above.
        newCreateRoomController.setData(NewCreateRoomViewState(state.avatarUri, state.roomName, state.roomTopic, state.invitees, state.asyncCreateRoomRequest))
    }

    override fun onNameChange(newName: String) = viewModel.handle(CreateRoomAction.SetName(newName))

    override fun onTopicChange(newTopic: String) = viewModel.handle(CreateRoomAction.SetTopic(newTopic))

    override fun setIsPublic(isPublic: Boolean) = viewModel.handle(CreateRoomAction.SetIsPublic(isPublic))

    override fun setAliasLocalPart(aliasLocalPart: String) = viewModel.handle(CreateRoomAction.SetAliasLocalPart(aliasLocalPart))

    override fun submit() = viewModel.handle(CreateRoomAction.Create)

    /** Private, or public under the address typed. */
    override fun selectVisibility() {
        // The field starts from the current aliasLocalPart, so reopening the dialog shows the
        // address last entered.
        val address = EditText(requireContext()).apply { hint = getString(R.string.create_room_alias_hint) }
        withState(viewModel) { address.setText(it.aliasLocalPart) }
        MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.create_room_public_description)
                .setView(address)
                .setPositiveButton(R.string.create_room_public_title) { _, _ ->
                    setAliasLocalPart(address.text.toString())
                    // Both actions clear aliasError in the view model. Choosing private keeps the
                    // typed alias in state, but create uses it only for a public room.
                    setIsPublic(true)
                }
                .setNegativeButton(R.string.create_room_private_title) { _, _ -> setIsPublic(false) }
                .show()
    }

    override fun onAvatarChange() = galleryOrCameraDialogHelper.show()

    override fun onAvatarDelete() = viewModel.handle(CreateRoomAction.SetAvatar(null))

    /**
     * A null uri clears the avatar, the same as onAvatarDelete.
     */
    override fun onImageReady(uri: Uri?) = viewModel.handle(CreateRoomAction.SetAvatar(uri))
}
