/*
 * Turns the state of the older sessions screen into Epoxy models. Until the list arrives it shows
 * a loading row; on failure it shows an error row with a retry button. Once loaded, it shows a
 * header and the current session, then a second header and the other sessions. Each session row
 * joins the homeserver entry with the keys found under its device id, its last-seen text, whether
 * it is inactive, and whether the current session is trusted. Row taps and retry go to `callback`.
 */
package im.vector.app.features.settings.devices

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.calbenex.app.R
import error.ErrorFormatter
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingFooterItem_
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.settings.devices.v2.details.SessionDetailsContentItem_
import im.vector.app.features.settings.devices.v2.details.SessionDetailsHeaderItem_
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import resources.ColorProvider
import resources.StringProvider
import utils.DimensionConverter
import javax.inject.Inject

/** The list of the account's sessions: this session first, then the others, the last active first. */
class DevicesController @Inject constructor(
        private val errorFormatter: ErrorFormatter,
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val dateFormatter: VectorDateFormatter,
        private val dimensionConverter: DimensionConverter,
        private val vectorPreferences: VectorPreferences,
) : TypedEpoxyController<DevicesViewState>() {

    /**
     * While null, retry and row taps do nothing.
     */
    var callback: Callback? = null

    interface Callback {
        fun retry()
        fun onDeviceClicked(deviceInfo: DeviceInfo)
    }

    override fun buildModels(data: DevicesViewState?) {
        data ?: return
        val host = this
        // Both `Uninitialized` and `Loading` fall through to the `else` branch and show the
        // loading row.
        when (val devices = data.devices) {
            is Success -> buildDevicesList(data, devices())
            is Fail -> {
                // The failure is turned into readable text by `ErrorFormatter`.
                SessionDetailsContentItem_()
                        .id("error")
                        .title(errorFormatter.toHumanReadable(devices.error))
                        .addTo(this)
                KeysBackupSettingFooterItem_()
                        .id("retry")
                        .textButton1(stringProvider.getString(R.string.keys_backup_settings_retry))
                        .clickOnButton1 { host.callback?.retry() }
                        .addTo(this)
            }
            else -> SessionDetailsContentItem_()
                    .id("loading")
                    .title(stringProvider.getString(R.string.devices_loading))
                    .addTo(this)
        }
    }

    /**
     * `partition` keeps the order it is given, so both groups stay in the order the view model
     * sorted. The "current" header is added even when no device matches `myDeviceId`; the "others"
     * header only when some remain.
     */
    private fun buildDevicesList(state: DevicesViewState, devices: List<DeviceInfo>) {
        // When the trust info is null, the current session is not treated as trusted.
        val currentSessionTrusted = state.currentSessionCrossSigningInfo?.isCrossSigningVerified == true
        val (current, others) = devices.partition { it.deviceId == state.myDeviceId }
        header("current", R.string.device_manager_current_session_title)
        current.forEach { buildDevice(state, it, currentSessionTrusted) }
        if (others.isNotEmpty()) {
            header("others", R.string.device_manager_sessions_other_title)
            others.forEach { buildDevice(state, it, currentSessionTrusted) }
        }
    }

    private fun header(id: String, titleRes: Int) {
        SessionDetailsHeaderItem_()
                .id(id)
                .title(stringProvider.getString(titleRes))
                .dimensionConverter(dimensionConverter)
                .addTo(this)
    }

    private fun buildDevice(state: DevicesViewState, deviceInfo: DeviceInfo, currentSessionTrusted: Boolean) {
        val host = this
        // A null device id becomes an empty string for the row id, the key lookup and the
        // current-device check.
        val deviceId = deviceInfo.deviceId.orEmpty()
        val cryptoDeviceInfo = state.cryptoDevices[deviceId]
        // No timestamp means no last-seen text.
        val lastSeen = deviceInfo.lastSeenTs?.let { dateFormatter.format(it, DateFormatKind.DEFAULT_DATE_AND_TIME) }
        DeviceItem_()
                .id(deviceId)
                .deviceInfo(deviceInfo)
                .currentDevice(deviceId == state.myDeviceId)
                .detailedMode(vectorPreferences.developerMode())
                .lastSeenFormatted(lastSeen?.let {
                    // For an inactive session the formatted date goes into the "inactive since"
                    // string as its argument; an active session shows the bare date.
                    if (deviceId in state.inactiveDeviceIds) stringProvider.getString(R.string.devices_inactive_since, it) else it
                })
                .trusted(cryptoDeviceInfo?.trustLevel)
                .e2eCapable(cryptoDeviceInfo != null)
                .legacyMode(true)
                .trustedSession(currentSessionTrusted)
                .colorProvider(colorProvider)
                .dimensionConverter(dimensionConverter)
                .itemClickAction { host.callback?.onDeviceClicked(deviceInfo) }
                .addTo(this)
    }
}
