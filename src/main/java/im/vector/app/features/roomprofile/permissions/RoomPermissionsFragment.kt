/*
 * Hosts the permissions list in the shared form layout and keeps its title text to say whether the
 * user may edit. Mavericks calls invalidate on each state change to set the progress bar, the
 * title and the rows. A row click, passed on only when editing is allowed, opens a single-choice
 * dialog of the three named levels. The pick goes to the view model as UpdatePermission, and a
 * failure comes back as a view event shown in a long toast.
 */
package im.vector.app.features.roomprofile.permissions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CoordinatorFormBinding2
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import javax.inject.Inject

/** A room's permissions; a click on one, when the user may change them, picks the role it needs. */
class RoomPermissionsFragment : VectorBaseFragment<CoordinatorFormBinding2>(), RoomPermissionsController.Callback {

    /**
     * Injection happens here, before onViewCreated reads controller.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as RoomPermissionsFragment_GeneratedInjector).injectRoomPermissionsFragment(this)
    }

    @Inject lateinit var controller: RoomPermissionsController
    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: RoomPermissionsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = CoordinatorFormBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack()
        views.toolbar.setTitle(R.string.room_profile_permissions)
        // titleText stays visible on this screen; invalidate fills it.
        views.buttonRow.isVisible = false
        views.imageView.isVisible = false
        controller.callback = this
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = controller.adapter
        viewModel.observeViewEvents {
            when (it) {
                is RoomPermissionsViewEvents.Failure -> Toast.makeText(
                        requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(it.throwable), Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the callback and the adapter releases controller, fragment and list from each
        // other once the view is gone.
        controller.callback = null
        views.listView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.progressBar.isVisible = state.isLoading
        views.titleText.setText(if (state.canChangePowerLevels) R.string.room_permissions_editable else R.string.room_permissions_read_only)
        controller.setData(state)
    }

    override fun onPermissionClicked(permission: RoomPermission, currentLevel: Int) {
        // Only these three levels are offered. For a permission set elsewhere to another level,
        // such as 75, indexOf returns -1, so the dialog opens with no item checked.
        val levels = listOf(RoleFormatter.ADMIN, RoleFormatter.MODERATOR, RoleFormatter.DEFAULT)
        AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(levels.map { controller.roleName(it) }.toTypedArray(), levels.indexOf(currentLevel)) { dialog, which ->
                    viewModel.handle(RoomPermissionsAction.UpdatePermission(permission, levels[which]))
                    // The dialog is dismissed by hand because a single-choice list does not close
                    // on its own when an item is tapped.
                    dialog.dismiss()
                }
                .show()
    }
}
