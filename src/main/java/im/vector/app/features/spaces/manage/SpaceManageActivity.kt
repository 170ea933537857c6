/*
 * Shows one of two lists for a space and applies the user's pick through
 * SpaceManageRoomsViewModel. ToggleAddMode switches between the children list and the add list, a
 * row tap toggles its id in the selection, and the primary button sends ApplySelection. invalidate
 * runs on every state change through onEach. It swaps the list's adapter when the mode changes and
 * sets the texts, the button state and the progress bar from the state.
 */
package im.vector.app.features.spaces.manage

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CoordinatorFormBinding2
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The settings of a space: its rooms, to pick and remove from it, and the rooms the user is in that
 * it lacks, to pick and add to it.
 */
@AndroidEntryPoint
class SpaceManageActivity : Hilt_SpaceManageActivity<CoordinatorFormBinding2>() {

    @Inject lateinit var roomsController: SpaceManageRoomsController
    @Inject lateinit var addRoomListController: AddRoomListController

    /**
     * Scoped to this activity; its first state comes from the SpaceManageArgs in the intent under
     * Mavericks.KEY_ARG.
     */
    private val viewModel: SpaceManageRoomsViewModel by viewModel()

    /**
     * The last Fail shown as a toast, kept so the same failure is not shown again on each later
     * redraw.
     */
    private var shownFailure: Any? = null

    override fun getBinding() = CoordinatorFormBinding2.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        views.imageView.isVisible = false
        views.primaryButton.isVisible = true
        views.secondaryButton.isVisible = true
        views.listView.layoutManager = LinearLayoutManager(this)
        roomsController.listener = { viewModel.handle(SpaceManageRoomsAction.ToggleSelection(it)) }
        // Both lists share one listener, so a tap in either toggles the same selection;
        // ToggleAddMode empties it whenever the list changes.
        addRoomListController.listener = roomsController.listener
        views.primaryButton.setOnClickListener { viewModel.handle(SpaceManageRoomsAction.ApplySelection) }
        views.secondaryButton.setOnClickListener { viewModel.handle(SpaceManageRoomsAction.ToggleAddMode) }
        viewModel.onEach { invalidate() }
    }

    override fun invalidate(): Unit = withState(viewModel) { state ->
        val controller = if (state.isAdding) addRoomListController else roomsController
        // The adapter is replaced only when the mode changes, not on every state change, since
        // replacing it drops the views the list already holds.
        if (views.listView.adapter !== controller.adapter) views.listView.adapter = controller.adapter
        controller.setData(state)
        views.toolbar.title = state.spaceSummary?.displayName ?: state.spaceId
        views.titleText.setText(if (state.isAdding) R.string.space_manage_pick_rooms_to_add else R.string.space_manage_pick_rooms_to_remove)
        views.primaryButton.setText(if (state.isAdding) R.string.space_manage_add else R.string.space_manage_remove)
        // Applying needs at least one picked room and no request running, the same checks the view
        // model makes.
        views.primaryButton.isEnabled = state.selected.isNotEmpty() && state.request !is Loading
        views.secondaryButton.setText(if (state.isAdding) R.string.space_manage_cancel else R.string.space_manage_add_rooms)
        views.progressBar.isVisible = state.request is Loading
        (state.request as? Fail)?.takeIf { it !== shownFailure }?.let {
            shownFailure = it
            Toast.makeText(this, errorFormatter.toHumanReadable(it.error), Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        fun newIntent(context: Context, spaceId: String): Intent =
                Intent(context, SpaceManageActivity::class.java).putExtra(Mavericks.KEY_ARG, SpaceManageArgs(spaceId))
    }
}
