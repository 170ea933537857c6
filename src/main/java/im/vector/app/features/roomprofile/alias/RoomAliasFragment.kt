/*
 * Shows a room's addresses in the shared form layout and relays the controller's callbacks to
 * RoomAliasViewModel as actions. Mavericks calls invalidate on each state change, which toggles
 * the progress bar and hands the whole state to the controller to rebuild its rows. Failures that
 * the view model posts as view events appear as a long toast. Clicking an address opens a dialog
 * to make it the main address or to unpublish it.
 */
package im.vector.app.features.roomprofile.alias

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

/** A room's addresses: a click on one makes it the main address, or unpublishes it; the form adds one. */
class RoomAliasFragment : VectorBaseFragment<CoordinatorFormBinding2>(), RoomAliasController.Callback {

    /**
     * Injection happens here, before onViewCreated reads controller; the cast relies on the
     * generated component implementing RoomAliasFragment_GeneratedInjector.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as RoomAliasFragment_GeneratedInjector).injectRoomAliasFragment(this)
    }

    @Inject lateinit var controller: RoomAliasController
    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: RoomAliasViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = CoordinatorFormBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack()
        views.toolbar.setTitle(R.string.room_profile_aliases)
        // This screen does not use the shared layout's button row, title or image.
        views.buttonRow.isVisible = false
        views.titleText.isVisible = false
        views.imageView.isVisible = false
        controller.callback = this
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = controller.adapter
        viewModel.observeViewEvents {
            when (it) {
                is RoomAliasViewEvents.Failure -> Toast.makeText(
                        requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(it.throwable), Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the callback and the adapter releases the references between controller,
        // fragment and RecyclerView once the view is gone.
        controller.callback = null
        views.listView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.progressBar.isVisible = state.isLoading
        controller.setData(state)
    }

    override fun onAliasClicked(alias: String, isMain: Boolean) {
        // The choices are resource ids, so a tap is matched by id rather than by position. For a
        // non-main address the list is [make main, unpublish], and which 0 sends
        // SetCanonicalAlias; for the main address only unpublish is offered.
        val choices = listOfNotNull(R.string.room_alias_make_main.takeIf { !isMain }, R.string.room_alias_unpublish)
        AlertDialog.Builder(requireContext())
                .setTitle(alias)
                .setItems(choices.map { getString(it) }.toTypedArray()) { _, which ->
                    viewModel.handle(if (choices[which] == R.string.room_alias_unpublish) RoomAliasAction.UnpublishAlias(alias) else RoomAliasAction.SetCanonicalAlias(alias))
                }
                .show()
    }

    override fun onNewAliasChanged(aliasLocalPart: String) = viewModel.handle(RoomAliasAction.SetNewAliasLocalPart(aliasLocalPart))

    override fun onAddAliasClicked() = viewModel.handle(RoomAliasAction.AddAlias)
}
