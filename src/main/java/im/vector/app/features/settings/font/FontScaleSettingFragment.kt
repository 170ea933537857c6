/*
 * Wires FontScaleSettingController to FontScaleSettingViewModel: each state goes to the
 * controller, each switch or scale change comes back as an action, and a RestartActivity event
 * recreates the activity. The controller's callback is this fragment only between onViewCreated
 * and onDestroyView.
 */
package im.vector.app.features.settings.font

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding2
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.settings.FontScaleValue
import im.vector.app.features.settings.injectSettingsFragment
import javax.inject.Inject

/** Chooses the app's text size, or lets it follow the system's. */
class FontScaleSettingFragment : VectorBaseFragment<RecyclerBinding2>(), FontScaleSettingController.Callback {

    @Inject lateinit var fontListController: FontScaleSettingController

    private val viewModel: FontScaleSettingViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding2.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected in onAttach so fontListController is set before onViewCreated reads it.
        injectSettingsFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = fontListController.adapter
        fontListController.callback = this
        viewModel.observeViewEvents {
            when (it) {
                // recreate() rebuilds the activity and this screen after the view model has
                // applied the new configuration.
                FontScaleSettingViewEvents.RestartActivity -> requireActivity().recreate()
            }
        }
    }

    override fun onDestroyView() {
        // The callback is cleared first so no listener reaches a fragment without a view; removing
        // the adapter lets the recycler view release it.
        fontListController.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Each state change rebuilds the list.
     */
    override fun invalidate() = withState(viewModel) { fontListController.setData(it) }

    override fun onUseSystemSettingChanged(useSystemSettings: Boolean) {
        viewModel.handle(FontScaleSettingAction.UseSystemSettingChangedAction(useSystemSettings))
    }

    override fun onFontScaleChanged(fontScale: FontScaleValue) {
        viewModel.handle(FontScaleSettingAction.FontScaleChangedAction(fontScale))
    }
}
