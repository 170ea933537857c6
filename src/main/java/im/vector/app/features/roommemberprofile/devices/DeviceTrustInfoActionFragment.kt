/*
 * Shows the trust and actions of one picked device inside the sheet, sharing the sheet's view
 * model. The controller's actions go straight to the view model's handle. Back deselects the
 * device, which returns the sheet to the list. Verify posts an event that the sheet turns into the
 * verification sheet.
 */
package im.vector.app.features.roommemberprofile.devices

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding2
import com.airbnb.mvrx.parentFragmentViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseFragment
import utils.DimensionConverter
import javax.inject.Inject

/** The trust of one device of the user, and its verification. */
class DeviceTrustInfoActionFragment : VectorBaseFragment<RecyclerBinding2>() {

    @Inject lateinit var dimensionConverter: DimensionConverter
    @Inject lateinit var epoxyController: DeviceTrustInfoEpoxyController

    /**
     * The view model comes from the parent fragment, so this screen only works inside the device
     * sheet.
     */
    private val viewModel by parentFragmentViewModel(DeviceListBottomSheetViewModel::class)

    /**
     * Fills the injected fields through the component's injector before the view is built.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as DeviceTrustInfoActionFragment_GeneratedInjector).injectDeviceTrustInfoActionFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        // A method reference passes each DeviceListAction through unchanged.
        epoxyController.interactionListener = viewModel::handle
        viewModel.onEach { epoxyController.setData(it) }
    }

    /**
     * Clears the adapter and listener so the controller keeps no hold on this view or its view
     * model.
     */
    override fun onDestroyView() {
        views.recyclerView.adapter = null
        epoxyController.interactionListener = null
        super.onDestroyView()
    }
}
