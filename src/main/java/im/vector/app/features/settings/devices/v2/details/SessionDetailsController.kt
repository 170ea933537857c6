/*
 * Turns one session's DeviceFullInfo into Epoxy models: up to three sections (session,
 * application, device), each a header followed by its non-empty rows. A section is built only when
 * its CheckIfSection…VisibleUseCase returns true. Those checks test the same fields the rows show,
 * so a built section has at least one row. A long press on a row hands its text to callback.
 */
package im.vector.app.features.settings.devices.v2.details

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.settings.devices.v2.DeviceFullInfo
import resources.StringProvider
import utils.DimensionConverter
import javax.inject.Inject

/** The sections of a session's details (session, application, device), each row copied on a long click. */
class SessionDetailsController @Inject constructor(
        private val checkIfSectionSessionIsVisibleUseCase: CheckIfSectionSessionIsVisibleUseCase,
        private val checkIfSectionDeviceIsVisibleUseCase: CheckIfSectionDeviceIsVisibleUseCase,
        private val checkIfSectionApplicationIsVisibleUseCase: CheckIfSectionApplicationIsVisibleUseCase,
        private val stringProvider: StringProvider,
        private val dateFormatter: VectorDateFormatter,
        private val dimensionConverter: DimensionConverter,
) : TypedEpoxyController<DeviceFullInfo>() {

    /**
     * Set by the fragment while its view exists and cleared when the view is destroyed. With null,
     * long presses are still consumed but do nothing.
     */
    var callback: Callback? = null

    interface Callback {
        fun onItemLongClicked(content: String)
    }

    override fun buildModels(data: DeviceFullInfo?) {
        // With no data no models are built, so setData(null) leaves the list empty.
        data ?: return
        val deviceInfo = data.deviceInfo
        // Tracks whether a section is already above, so later headers get the larger top margin
        // and the first shown header gets the smaller one.
        var hasSection = false
        if (checkIfSectionSessionIsVisibleUseCase.execute(deviceInfo)) {
            section(R.string.device_manager_session_title, hasSection)
            // A last-seen time of null or 0 yields no activity row; for example, name "Phone", id
            // "ABC" and no time give two rows.
            rows(
                    R.string.device_manager_session_details_session_name to deviceInfo.displayName,
                    R.string.device_manager_session_details_session_id to deviceInfo.deviceId,
                    R.string.device_manager_session_details_session_last_activity to
                            deviceInfo.lastSeenTs?.takeIf { it > 0 }?.let { dateFormatter.format(it, DateFormatKind.MESSAGE_DETAIL) },
            )
            hasSection = true
        }
        if (checkIfSectionApplicationIsVisibleUseCase.execute(data.matrixClientInfo)) {
            section(R.string.device_manager_session_details_application, hasSection)
            rows(
                    R.string.device_manager_session_details_application_name to data.matrixClientInfo?.name,
                    R.string.device_manager_session_details_application_version to data.matrixClientInfo?.version,
                    R.string.device_manager_session_details_application_url to data.matrixClientInfo?.url,
            )
            hasSection = true
        }
        // This is the last section, so hasSection is not updated after it.
        if (checkIfSectionDeviceIsVisibleUseCase.execute(data)) {
            section(R.string.device_manager_session_details_device, hasSection)
            rows(
                    R.string.device_manager_session_details_device_model to data.deviceExtendedInfo.deviceModel,
                    R.string.device_manager_session_details_device_browser to data.deviceExtendedInfo.clientName,
                    R.string.device_manager_session_details_device_operating_system to data.deviceExtendedInfo.deviceOperatingSystem,
                    R.string.device_manager_session_details_device_ip_address to deviceInfo.lastSeenIp,
            )
        }
    }

    private fun section(titleRes: Int, addExtraTopMargin: Boolean) {
        // The title's resource id doubles as the model id, which keeps ids stable across rebuilds.
        SessionDetailsHeaderItem_()
                .id(titleRes.toLong())
                .title(stringProvider.getString(titleRes))
                .addExtraTopMargin(addExtraTopMargin)
                .dimensionConverter(dimensionConverter)
                .addTo(this)
    }

    private fun rows(vararg rows: Pair<Int, String?>) {
        // Empty and null values are dropped before indexing, so the divider test below sees only
        // shown rows.
        val shown = rows.filter { !it.second.isNullOrEmpty() }
        // Every shown row except the last of its section gets a divider. The long-press listener
        // passes the row's value to callback and returns true to consume the press.
        shown.forEachIndexed { index, (titleRes, value) ->
            SessionDetailsContentItem_()
                    .id(titleRes.toLong())
                    .title(stringProvider.getString(titleRes))
                    .description(value)
                    .hasDivider(index != shown.lastIndex)
                    .onLongClickListener(View.OnLongClickListener { callback?.onItemLongClicked(value.orEmpty()); true })
                    .addTo(this)
        }
    }
}
