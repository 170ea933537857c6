/*
 * Builds the trust screen for the selected device: a trust image, a notice saying whether the
 * device is verified, an optional Verify action and a Back action. Nothing is built when no device
 * is selected. Actions are handed to interactionListener as DeviceListAction values.
 */
package im.vector.app.features.roommemberprofile.devices

import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationBigImageItem
import im.vector.app.features.crypto.verification.epoxy.verificationAction
import im.vector.app.features.crypto.verification.epoxy.verificationNotice
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import resources.ColorProvider
import resources.StringProvider
import utils.DimensionConverter
import javax.inject.Inject

/** The rows of one device: whether it is trusted and, when it is not (and not this device), its verification. */
class DeviceTrustInfoEpoxyController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val dimensionConverter: DimensionConverter,
        private val vectorPreferences: VectorPreferences,
) : TypedEpoxyController<DeviceListViewState>() {

    var interactionListener: ((DeviceListAction) -> Unit)? = null

    override fun buildModels(data: DeviceListViewState?) {
        val state = data ?: return
        // The selection becomes null when the user goes back or the live list drops the device,
        // and then the screen is empty.
        val device = state.selectedDevice ?: return
        bottomSheetVerificationBigImageItem {
            id("trust")
            // A verified device maps to Trusted and every other device to Warning.
            roomEncryptionTrustLevel(if (device.isVerified) RoomEncryptionTrustLevel.Trusted else RoomEncryptionTrustLevel.Warning)
        }
        // Names fall back to the device id when the device has no display name.
        val name = device.displayName() ?: device.deviceId
        verificationNotice("notice", stringProvider.getString(if (device.isVerified) R.string.device_trust_verified else R.string.device_trust_not_verified, name))
        // Verify is offered only for an unverified device, only when the sheet allows device
        // actions, and never for the current session's own device. For example, on the user's own
        // devices, an unverified device whose id equals myDeviceId shows only Back.
        if (!device.isVerified && state.allowDeviceAction && !(state.isMine && device.deviceId == state.myDeviceId)) {
            verificationAction("verify", stringProvider.getString(R.string.device_trust_verify), colorProvider.getColor(R.color.accent)) {
                interactionListener?.invoke(DeviceListAction.ManuallyVerify(device.deviceId))
            }
        }
        // Back is always built. It clears the selection, and the sheet then shows the list again.
        verificationAction("back", stringProvider.getString(R.string.device_trust_back), colorProvider.getColor(R.color.secondaryContent)) {
            interactionListener?.invoke(DeviceListAction.DeselectDevice)
        }
    }
}
