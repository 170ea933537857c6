/*
 * Turns the device sheet's state into list rows: a notice that names the user, then one row per
 * device, with verified devices first. Nothing is drawn until the device list has loaded. Taps go
 * to interactionListener, which the list screen sets to select the device.
 */
package im.vector.app.features.roommemberprofile.devices

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Success
import com.calbenex.app.R
import im.vector.app.features.crypto.verification.epoxy.bottomSheetVerificationActionItem
import im.vector.app.features.crypto.verification.epoxy.verificationNotice
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import resources.ColorProvider
import resources.StringProvider
import utils.DimensionConverter
import javax.inject.Inject

/** The rows of a user's devices: each with its name and id, green when trusted, red when not. */
class DeviceListEpoxyController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val dimensionConverter: DimensionConverter,
        private val vectorPreferences: VectorPreferences,
) : TypedEpoxyController<DeviceListViewState>() {

    /**
     * This is set while the list screen's view exists and is cleared with it. Taps do nothing
     * while it is null.
     */
    var interactionListener: ((CryptoDeviceInfo) -> Unit)? = null

    override fun buildModels(data: DeviceListViewState?) {
        val state = data ?: return
        // Until the list succeeds, no rows are built at all, not even the notice.
        val devices = (state.cryptoDevices as? Success)?.invoke() ?: return
        val host = this
        // The notice falls back to the raw user id when userItem is null.
        verificationNotice("notice", stringProvider.getString(R.string.device_list_notice, state.userItem?.getBestName() ?: state.userId))
        // Sorting descending on a Boolean puts verified devices before the others. The sort is
        // stable, so devices keep their order within each group.
        devices.sortedByDescending { it.isVerified }.forEach { device ->
            bottomSheetVerificationActionItem {
                // The device id keys the row, so Epoxy's diffing relies on ids being distinct in
                // the list.
                id(device.deviceId)
                title(device.displayName() ?: device.deviceId)
                subTitle(device.deviceId)
                titleColor(host.colorProvider.getColor(if (device.isVerified) R.color.accent else R.color.ignore_action))
                // host is used because inside the builder, this refers to the model.
                listener { host.interactionListener?.invoke(device) }
            }
        }
    }
}
