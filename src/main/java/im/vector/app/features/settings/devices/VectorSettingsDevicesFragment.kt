/*
 * Hosts the older sessions list. It injects the controller in `onAttach`, gives the controller's
 * adapter to the recycler view and hands every state to the controller. Tapping a row opens the
 * detail sheet as a child fragment. A sign-out request from the sheet comes back as a fragment
 * result, is confirmed in a dialog and is then sent as `Delete`. View model events show a toast or
 * open the re-authentication screen, and `onDestroyView` detaches the adapter and the callback.
 */
package im.vector.app.features.settings.devices

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding
import com.airbnb.mvrx.fragmentViewModel
import com.calbenex.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.auth.ReAuthActivity
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import javax.inject.Inject

/** The list of the account's sessions; a session opens its [DeviceVerificationInfoBottomSheet]. */
class VectorSettingsDevicesFragment : VectorBaseFragment<RecyclerBinding>(), DevicesController.Callback {

    @Inject lateinit var devicesController: DevicesController
    @Inject lateinit var vectorPreferences: VectorPreferences

    /**
     * The view model is scoped to this fragment.
     */
    private val viewModel: DevicesViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        // Injection runs here, before `onViewCreated` uses the controller.
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as VectorSettingsDevicesFragment_GeneratedInjector).injectVectorSettingsDevicesFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = devicesController.adapter
        // The callback is set here and cleared in `onDestroyView`.
        devicesController.callback = this
        // The listener sits on `childFragmentManager` because the sheet is shown as a child, and
        // it lives with the view. A result without a device id is ignored.
        childFragmentManager.setFragmentResultListener(DeviceVerificationInfoBottomSheet.REQUEST_SIGN_OUT, viewLifecycleOwner) { _, result ->
            result.getString(DeviceVerificationInfoBottomSheet.RESULT_DEVICE_ID)?.let { confirmSignOut(it) }
        }
        viewModel.observeViewEvents { event ->
            when (event) {
                is DevicesViewEvents.Failure -> Toast.makeText(requireContext(), event.throwable.localizedMessage, Toast.LENGTH_LONG).show()
                // The confirm title is reused as the title of the re-authentication screen.
                DevicesViewEvents.RequestReAuth -> startActivity(ReAuthActivity.newIntent(requireContext(), getString(R.string.devices_signout_confirm_title)))
            }
        }
        // Every state change rebuilds the controller's models.
        viewModel.onEach { devicesController.setData(it) }
    }

    override fun onDestroyView() {
        // The controller lives as long as the fragment, which can outlive its view, so the
        // recycler view lets go of the adapter here.
        views.recyclerView.adapter = null
        devicesController.callback = null
        super.onDestroyView()
    }

    /**
     * Only the positive button sends `Delete`; cancelling just closes the dialog.
     */
    private fun confirmSignOut(deviceId: String) {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.devices_signout_confirm_title)
                .setMessage(R.string.devices_signout_confirm_message)
                .setPositiveButton(R.string.devices_signout_action) { _, _ -> viewModel.handle(DevicesAction.Delete(deviceId)) }
                .setNegativeButton(R.string.pin_code_cancel, null)
                .show()
    }

    /**
     * Fetches the device list again.
     */
    override fun retry() = viewModel.handle(DevicesAction.Refresh)

    override fun onDeviceClicked(deviceInfo: DeviceInfo) {
        // A session without a user id or device id opens no sheet.
        val userId = deviceInfo.userId ?: return
        DeviceVerificationInfoBottomSheet.newInstance(userId, deviceInfo.deviceId ?: return).show(childFragmentManager, "DEVICE_VERIFICATION_INFO")
    }
}
