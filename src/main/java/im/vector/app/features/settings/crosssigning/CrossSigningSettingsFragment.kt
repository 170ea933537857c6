/*
 * Shows the cross-signing rows in a RecyclerView. Each new view model state goes to the
 * controller, whose set-up button feeds actions back to viewModel.handle. The set-up runs in
 * BootstrapBottomSheet, opened in the child fragment manager on a ShowBootstrap event. When that
 * sheet posts its result, the screen asks for a Refresh.
 */
package im.vector.app.features.settings.crosssigning

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding2
import com.airbnb.mvrx.fragmentViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.crypto.recover.BootstrapBottomSheet
import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject

/** The settings screen of the account's cross-signing. */
class CrossSigningSettingsFragment : VectorBaseFragment<RecyclerBinding2>() {

    @Inject lateinit var controller: CrossSigningSettingsController
    @Inject lateinit var vectorPreferences: VectorPreferences

    private val viewModel: CrossSigningSettingsViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as CrossSigningSettingsFragment_GeneratedInjector).injectCrossSigningSettingsFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        controller.interactionListener = viewModel::handle
        // The listener is registered on childFragmentManager, the same manager that shows the
        // sheet, so the sheet's result reaches it.
        childFragmentManager.setFragmentResultListener(BootstrapBottomSheet.REQUEST_KEY, viewLifecycleOwner) { _, _ -> viewModel.handle(CrossSigningSettingsAction.Refresh) }
        viewModel.observeViewEvents { event ->
            when (event) {
                is CrossSigningSettingsViewEvents.Failure -> Toast.makeText(requireContext(), event.throwable.localizedMessage, Toast.LENGTH_LONG).show()
                CrossSigningSettingsViewEvents.ShowBootstrap -> BootstrapBottomSheet.show(childFragmentManager)
            }
        }
        viewModel.onEach { controller.setData(it) }
    }

    override fun onDestroyView() {
        // The controller lives as long as the fragment, not its view. Its links to the torn-down
        // RecyclerView and to the view model are cut here.
        views.recyclerView.adapter = null
        controller.interactionListener = null
        super.onDestroyView()
    }
}
