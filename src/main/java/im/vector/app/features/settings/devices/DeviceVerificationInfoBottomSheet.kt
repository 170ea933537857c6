/*
 * Shows one session's verification info in a RecyclerView driven by the view model's state, and
 * answers the controller's two callbacks. Manual verification goes to the view model as
 * MarkAsManuallyVerified. Sign-out is handed back as a fragment result carrying the device id, and
 * then the sheet closes.
 */
package im.vector.app.features.settings.devices

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import javax.inject.Inject

/** A session of a user and how far this session trusts it; a session of the account is signed out from here. */
class DeviceVerificationInfoBottomSheet : VectorBaseBottomSheetDialogFragment<RecyclerBinding>(), DeviceVerificationInfoBottomSheetController.Callback {

    @Inject lateinit var controller: DeviceVerificationInfoBottomSheetController

    private val viewModel: DeviceVerificationInfoBottomSheetViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as DeviceVerificationInfoBottomSheet_GeneratedInjector).injectDeviceVerificationInfoBottomSheet(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        // The sheet is the controller's callback only while its view exists, and onDestroyView
        // clears it along with the adapter.
        controller.callback = this
        viewModel.onEach { controller.setData(it) }
    }

    override fun onDestroyView() {
        views.recyclerView.adapter = null
        controller.callback = null
        super.onDestroyView()
    }

    override fun onVerifyManually() = viewModel.handle(DeviceVerificationInfoAction.MarkAsManuallyVerified)

    /**
     * withState reads the current state, which holds the device id this sheet was opened for.
     * setFragmentResult goes to the parent fragment manager, so the REQUEST_SIGN_OUT listener must
     * be set on the manager that showed the sheet.
     */
    override fun onSignOut() = withState(viewModel) {
        // The list of sessions signs it out
        setFragmentResult(REQUEST_SIGN_OUT, bundleOf(RESULT_DEVICE_ID to it.deviceId))
        dismiss()
    }

    companion object {
        const val REQUEST_SIGN_OUT = "DeviceVerificationInfoBottomSheet.signOut"
        const val RESULT_DEVICE_ID = "deviceId"

        /**
         * The arguments are stored under Mavericks.KEY_ARG, where fragmentViewModel reads them for
         * the first state.
         */
        fun newInstance(userId: String, deviceId: String) = DeviceVerificationInfoBottomSheet().apply {
            arguments = bundleOf(Mavericks.KEY_ARG to DeviceVerificationInfoArgs(userId, deviceId))
        }
    }
}
