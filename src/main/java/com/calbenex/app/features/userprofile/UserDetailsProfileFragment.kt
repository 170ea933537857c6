/*
 * A profile screen that injects itself while attaching and then draws the view model's state: the
 * header shows the resolved user, and the controller draws the rows. The controller's row clicks
 * come back through the callback methods and go to the view model, either as an action or as the
 * ignore toggle. The view model's one-off events drive the progress bar, error toasts and room
 * navigation. The controller callback and the list adapter are set up in onViewCreated and cleared
 * in onDestroyView.
 */
package com.calbenex.app.features.userprofile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CoordinatorFormBinding2
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.internal.managers.FragmentComponentManager
import features.userprofile.RoomEntryState
import features.userprofile.UserProfileAction
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import javax.inject.Inject

/** A user's profile: their avatar and name, and the controller's rows to ignore them and to open or make the direct chat. */
class UserDetailsProfileFragment : VectorBaseFragment<CoordinatorFormBinding2>(), UserDetailsProfileController.Callback {

    /**
     * Injection runs right after super.onAttach. The lateinit controller and avatarRenderer are
     * first read in onViewCreated and invalidate, which both come after attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as UserDetailsProfileFragment_GeneratedInjector).injectUserDetailsProfileFragment(this)
    }

    @Inject lateinit var controller: UserDetailsProfileController
    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: UserDetailsProfileViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = CoordinatorFormBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack()
        // The shared form layout's button row and both of its buttons are hidden, because this
        // screen's actions are rows in the controller's list.
        views.buttonRow.isVisible = false
        views.primaryButton.isVisible = false
        views.secondaryButton.isVisible = false
        // This pairs with onDestroyView, which sets the callback and the adapter back to null, so
        // the controller does not keep calling a fragment whose views are gone.
        controller.callback = this
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = controller.adapter
        viewModel.observeViewEvents { entry ->
            views.progressBar.isVisible = entry is RoomEntryState.Loading
            // The host must be a VectorBaseActivity, because its errorFormatter and navigator are
            // used below; any other host throws ClassCastException on the first event.
            val activity = requireActivity() as VectorBaseActivity<*>
            // An existing room and a newly created direct room are both opened by room id in the
            // same way.
            when (entry) {
                is RoomEntryState.Failure -> Toast.makeText(activity, activity.errorFormatter.toHumanReadable(entry.throwable), Toast.LENGTH_LONG).show()
                is RoomEntryState.OpenRoom -> activity.navigator.openRoom(activity, entry.roomId, null)
                is RoomEntryState.AddFriendsCreateRoom -> activity.navigator.openRoom(activity, entry.roomId, null)
                else -> Unit
            }
        }
    }

    override fun onDestroyView() {
        controller.callback = null
        views.listView.adapter = null
        super.onDestroyView()
    }

    /**
     * The header waits for userMatrixItem, which stays null until the view model has resolved the
     * user or fallen back to the bare id. The controller is given every state.
     */
    override fun invalidate() = withState(viewModel) { state ->
        state.userMatrixItem()?.let { matrixItem ->
            avatarRenderer.render(matrixItem, views.imageView)
            views.toolbar.title = matrixItem.getBestName()
            // The toolbar carries the best display name, and this text carries the raw user id.
            views.titleText.text = matrixItem.id
        }
        controller.setData(state)
    }

    /**
     * This sends the same action as onOpenDmClicked; the view model decides whether to open an
     * existing room or create one.
     */
    override fun onAddFriendsClicked() = withState(viewModel) { viewModel.handle(UserProfileAction.OpenOrCreateDm(it.userId)) }

    /**
     * This bypasses handle(). The view model reads the current ignored list and flips the state.
     */
    override fun onIgnoreClicked() = viewModel.toggleIgnore()

    override fun onOpenDmClicked() = withState(viewModel) { viewModel.handle(UserProfileAction.OpenOrCreateDm(it.userId)) }
}
