/*
 * Hosts a user's device screens in one sheet and swaps between the device list and the trust
 * screen of a picked device as the shared view model's selection changes. Both child screens read
 * and drive that same view model, so selecting or deselecting a device there changes the screen
 * here. A Verify event from the view model opens the verification sheet for that user and device.
 * newInstance puts the arguments under the Mavericks key, where the view model's state constructor
 * reads them.
 */
package im.vector.app.features.roommemberprofile.devices

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.ui.binding.FrameContainerBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.crypto.verification.VerificationBottomSheet

/** The devices of a user in a sheet: the list, or the trust of the device picked, from which it is verified. */
class DeviceListBottomSheet : VectorBaseBottomSheetDialogFragment<FrameContainerBinding>() {

    private val viewModel: DeviceListBottomSheetViewModel by fragmentViewModel()

    override val showExpanded = true

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FrameContainerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeViewEvents { event ->
            when (event) {
                is DeviceListBottomSheetViewEvents.Verify ->
                    VerificationBottomSheet.withArgs(event.userId, otherDeviceId = event.deviceId).show(parentFragmentManager, "VERIF")
            }
        }
        // Any selection shows the trust screen, and no selection shows the list.
        viewModel.onEach { state ->
            val screen = if (state.selectedDevice == null) DeviceListFragment::class.java else DeviceTrustInfoActionFragment::class.java
            // The child is replaced only when the shown screen's class differs. Without this
            // check, every state change, such as a fresh device list, would recreate the child
            // even when the screen stays the same.
            if (childFragmentManager.findFragmentById(views.fragmentContainer.id)?.javaClass != screen) {
                childFragmentManager.commit { replace(views.fragmentContainer.id, screen, null) }
            }
        }
    }

    companion object {
        fun newInstance(userId: String, allowDeviceAction: Boolean = true) = DeviceListBottomSheet().apply {
            arguments = bundleOf(Mavericks.KEY_ARG to DeviceListArgs(userId, allowDeviceAction))
        }
    }
}
