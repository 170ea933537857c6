/*
 * Shows the joined rooms of a space as switches through SelectChildrenController, with a button
 * that leaves the space along with the picked ones. Taps become ToggleSelection and DoLeave
 * actions on SpaceLeaveAdvancedViewModel, which is scoped to the activity. Each state change
 * redraws the title, the progress bar, the button and the list in invalidate. The LeftSpace event
 * closes the activity, and a Failure event shows a toast.
 */
package im.vector.app.features.spaces.leave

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
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import javax.inject.Inject

/** Leaving a space: the rooms of the space to leave as well, and the button that leaves. */
class SpaceLeaveAdvancedFragment : VectorBaseFragment<CoordinatorFormBinding2>(), SelectChildrenController.Listener {

    @Inject lateinit var controller: SelectChildrenController

    /**
     * The view model is shared with the hosting activity, whose intent carries the args, so the
     * state outlives a recreated fragment view.
     */
    private val viewModel: SpaceLeaveAdvancedViewModel by activityViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as SpaceLeaveAdvancedFragment_GeneratedInjector).injectSpaceLeaveAdvancedFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = CoordinatorFormBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack()
        views.imageView.isVisible = false
        views.secondaryButton.isVisible = false
        views.primaryButton.isVisible = true
        views.primaryButton.setText(R.string.space_leave)
        views.primaryButton.setOnClickListener { viewModel.handle(SpaceLeaveAdvanceViewAction.DoLeave) }
        // The controller calls back into this fragment for each tap; onDestroyView cuts the link
        // again.
        controller.listener = this
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = controller.adapter
        viewModel.observeViewEvents {
            // Failure text comes from the activity's ErrorFormatter, so the host must be a
            // VectorBaseActivity or the cast throws.
            when (it) {
                is SpaceLeaveAdvanceViewEvents.Failure -> Toast.makeText(
                        requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(it.throwable), Toast.LENGTH_LONG
                ).show()
                SpaceLeaveAdvanceViewEvents.LeftSpace -> requireActivity().finish()
            }
        }
    }

    /**
     * Clearing the listener and the adapter before the view goes keeps the injected controller and
     * the RecyclerView from holding on to this fragment and its old views.
     */
    override fun onDestroyView() {
        controller.listener = null
        views.listView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.toolbar.title = getString(R.string.space_leave_title, state.spaceSummary?.displayName.orEmpty())
        views.titleText.setText(R.string.space_leave_pick_rooms)
        views.progressBar.isVisible = state.leaveState is Loading
        // The button is off during a request, and the view model also drops DoLeave while Loading,
        // so a leave is never started twice.
        views.primaryButton.isEnabled = state.leaveState !is Loading
        controller.setData(state)
    }

    /**
     * Only the id goes up; the view model flips the selection, and the switch follows on the next
     * invalidate.
     */
    override fun onItemSelected(roomId: String) = viewModel.handle(SpaceLeaveAdvanceViewAction.ToggleSelection(roomId))
}
