/*
 * Builds the Epoxy rows of a session's detail sheet from its view state: the name, id and trust
 * rows, a fingerprint row when one is known, and then a footer with up to two buttons. The rows
 * read only the state passed in, and both buttons report through `callback`, which the host sets.
 * Nothing is built while the state is null.
 */
package im.vector.app.features.settings.devices

import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingFooterItem_
import im.vector.app.features.settings.devices.v2.details.SessionDetailsContentItem_
import resources.ColorProvider
import resources.StringProvider
import javax.inject.Inject

/** A session's name, id, key fingerprint and trust; offers to verify it by hand and to sign it out. */
class DeviceVerificationInfoBottomSheetController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
) : TypedEpoxyController<DeviceVerificationInfoBottomSheetViewState>() {

    /**
     * While null, taps on the footer buttons are dropped.
     */
    var callback: Callback? = null

    interface Callback {
        fun onVerifyManually()
        fun onSignOut()
    }

    override fun buildModels(data: DeviceVerificationInfoBottomSheetViewState?) {
        data ?: return
        // The click lambdas reach the callback through `host`, so they use the controller's
        // current `callback` at the time of the tap.
        val host = this
        val cryptoDeviceInfo = data.cryptoDeviceInfo
        // The homeserver's display name wins, and the key's display name is the fallback; if
        // neither is known, the row has a null description.
        row("name", R.string.device_manager_session_details_session_name, data.deviceInfo?.displayName ?: cryptoDeviceInfo?.displayName())
        row("id", R.string.device_manager_session_details_session_id, data.deviceId)
        // False both when the keys are unknown and when they carry no trust level.
        val isVerified = cryptoDeviceInfo?.trustLevel?.isVerified() == true
        row("trust", R.string.devices_trust_title, stringProvider.getString(
                when {
                    // The null check comes first, so a session without published keys reads
                    // "unknown" rather than "unverified".
                    cryptoDeviceInfo == null -> R.string.device_manager_verification_status_unknown
                    isVerified -> R.string.device_manager_verification_status_verified
                    else -> R.string.device_manager_verification_status_unverified
                }
        ))
        // The row is left out when there are no keys or the keys have no fingerprint.
        cryptoDeviceInfo?.fingerprint()?.let { row("fingerprint", R.string.devices_session_key, it) }
        // Manual verification needs known keys, an unverified session and a session other than
        // this one; for example, the current session, even when unverified, gets no verify button.
        val canVerify = cryptoDeviceInfo != null && !isVerified && !data.isCurrentDevice
        // Only the account's own sessions other than the one in use can be signed out from here.
        val canSignOut = data.isMine && !data.isCurrentDevice
        // The footer appears only if one action applies. Each button gets its label only when its
        // action applies, while both click handlers are set either way.
        if (canVerify || canSignOut) {
            KeysBackupSettingFooterItem_()
                    .id("actions")
                    .textButton1(if (canVerify) stringProvider.getString(R.string.devices_verify_manually) else null)
                    .clickOnButton1 { host.callback?.onVerifyManually() }
                    .textButton2(if (canSignOut) stringProvider.getString(R.string.device_manager_signout_session) else null)
                    .clickOnButton2 { host.callback?.onSignOut() }
                    .addTo(this)
        }
    }

    /**
     * Adds one title and description item. The fixed ids keep the rows apart when Epoxy compares
     * builds.
     */
    private fun row(id: String, titleRes: Int, value: String?) {
        SessionDetailsContentItem_()
                .id(id)
                .title(stringProvider.getString(titleRes))
                .description(value)
                .addTo(this)
    }
}
