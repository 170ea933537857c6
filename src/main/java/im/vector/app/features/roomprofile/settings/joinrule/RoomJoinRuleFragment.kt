/*
 * Shows RoomJoinRuleAdvancedController's form inside RoomJoinRuleActivity and turns its clicks
 * into actions of the activity-scoped RoomJoinRuleChooseRestrictedViewModel. Choosing spaces swaps
 * this fragment for RoomJoinRuleChooseRestrictedFragment on the back stack. Once didSave is set in
 * the state, the activity closes. Failures arrive as view events and are shown as toasts.
 */
package im.vector.app.features.roomprofile.settings.joinrule

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CoordinatorFormBinding2
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedActions
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedEvents
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedFragment
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel
import javax.inject.Inject

/** Who can join a room, the restricted rule included; choosing the spaces opens their list, saving closes the activity. */
class RoomJoinRuleFragment : VectorBaseFragment<CoordinatorFormBinding2>(), RoomJoinRuleAdvancedController.InteractionListener {

    /**
     * Injects controller and avatarRenderer on attach, before onViewCreated uses the controller.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as RoomJoinRuleFragment_GeneratedInjector).injectRoomJoinRuleFragment(this)
    }

    @Inject lateinit var controller: RoomJoinRuleAdvancedController
    @Inject lateinit var avatarRenderer: AvatarRenderer

    /**
     * Scoped to the activity, so its state outlives this fragment while the space list replaces
     * it, and it is still there when the user comes back.
     */
    private val viewModel: RoomJoinRuleChooseRestrictedViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = CoordinatorFormBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).setTitle(getString(R.string.room_settings_join_rule_title)).allowBack()
        // Only the toolbar, list and progress bar of the shared form layout are used here.
        views.buttonRow.isVisible = false
        views.imageView.isVisible = false
        views.titleText.isVisible = false
        views.primaryButton.isVisible = false
        views.secondaryButton.isVisible = false
        controller.interactionListener = this
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = controller.adapter
        viewModel.observeViewEvents {
            when (it) {
                is RoomJoinRuleChooseRestrictedEvents.Failure -> Toast.makeText(
                        requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(it.throwable), Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onDestroyView() {
        // The controller belongs to the fragment, which can outlive its view; this removes the
        // controller's links to the view.
        controller.interactionListener = null
        views.listView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.progressBar.isVisible = state.isLoading
        // Checked on every state change, so the first state with didSave set closes the activity.
        if (state.didSave) requireActivity().finish()
        controller.setData(state)
    }

    override fun setJoinRule(rule: String) = viewModel.handle(RoomJoinRuleChooseRestrictedActions.SelectJoinRule(rule))

    override fun editAllowList() {
        // id is the container this fragment sits in, so the space list takes its place with the
        // same arguments, and back returns here.
        parentFragmentManager.commit {
            replace(id, RoomJoinRuleChooseRestrictedFragment::class.java, arguments)
            addToBackStack(null)
        }
    }

    /**
     * Asks the view model to save. This fragment learns the outcome only through didSave in the
     * state or a Failure event.
     */
    override fun save() = viewModel.handle(RoomJoinRuleChooseRestrictedActions.DoUpdateJoinRules)
}
