/*
 * Turns a list of device infos into one row model per device for a RecyclerView. It reads the
 * selection and IP-address switches at build time and passes row clicks and long clicks to a
 * callback by device id.
 */
package im.vector.app.features.settings.devices.v2.list

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.settings.devices.v2.DeviceFullInfo
import resources.ColorProvider
import resources.DrawableProvider
import resources.StringProvider
import javax.inject.Inject

/** The rows of a list of sessions: name, type, trust, last activity (or inactivity) and IP address; selected ones marked. */
class OtherSessionsController @Inject constructor(
        private val stringProvider: StringProvider,
        private val dateFormatter: VectorDateFormatter,
        private val drawableProvider: DrawableProvider,
        private val colorProvider: ColorProvider,
) : TypedEpoxyController<List<DeviceFullInfo>>() {

    /**
     * Receives clicks by device id; null drops them.
     */
    var callback: Callback? = null

    /** The devices' ids that are selected, and whether the IP addresses show; set before [setData]. */
    var selectedDeviceIds: Set<String> = emptySet()
    var isShowingIpAddress: Boolean = false

    interface Callback {
        fun onItemLongClicked(deviceId: String)
        fun onItemClicked(deviceId: String)
    }

    /**
     * Runs after each setData; a null list builds no rows.
     */
    override fun buildModels(data: List<DeviceFullInfo>?) {
        // A device with no id is skipped, since the id keys the row and every click.
        data?.forEach { device ->
            val deviceId = device.deviceInfo.deviceId ?: return@forEach
            // An inactive session shows the inactivity span instead of its last activity; the
            // 90-day constant is both the plural count and the formatted number. A session with no
            // lastSeenTs gets no description.
            val description = if (device.isInactive) {
                val days = CheckIfSessionIsInactiveUseCase.SESSION_IS_MARKED_AS_INACTIVE_AFTER_DAYS
                stringProvider.getQuantityString(R.plurals.device_manager_other_sessions_description_inactive, days, days)
            } else {
                device.deviceInfo.lastSeenTs?.let {
                    stringProvider.getString(R.string.device_manager_session_last_activity, dateFormatter.format(it, DateFormatKind.MESSAGE_DETAIL))
                }
            }
            // The device id is the model id, so rows keep their identity across rebuilds; the name
            // falls back to the id. Long clicks return true to consume the event.
            OtherSessionItem_()
                    .id(deviceId)
                    .deviceType(device.deviceExtendedInfo.deviceType)
                    .roomEncryptionTrustLevel(device.roomEncryptionTrustLevel)
                    .sessionName(device.deviceInfo.displayName ?: deviceId)
                    .sessionDescription(description)
                    .sessionDescriptionDrawable(if (device.isInactive) drawableProvider.getDrawable(R.drawable.ic_session_inactive) else null)
                    .stringProvider(stringProvider)
                    .colorProvider(colorProvider)
                    .drawableProvider(drawableProvider)
                    .selected(deviceId in selectedDeviceIds)
                    .ipAddress(if (isShowingIpAddress) device.deviceInfo.lastSeenIp else null)
                    .clickListener { _: View -> callback?.onItemClicked(deviceId) }
                    .onLongClickListener(View.OnLongClickListener { callback?.onItemLongClicked(deviceId); true })
                    .addTo(this)
        }
    }
}
