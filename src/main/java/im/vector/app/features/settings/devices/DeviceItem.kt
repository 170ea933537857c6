/*
 * Binds one session row from properties set before binding. The row shows the name, or the device
 * id when there is none, and a shield and name colour from the trust level. In detailed mode it
 * also shows the id and last activity. deviceInfo, colorProvider and dimensionConverter are
 * lateinit, so each must be set or bind throws.
 */
package im.vector.app.features.settings.devices

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.DeviceTrustLevel
import resources.ColorProvider
import utils.DimensionConverter

/** A session of the account: its name, its id and last activity in detailed mode, and its shield when it has keys. */
abstract class DeviceItem : VectorEpoxyModel<DeviceItem.Holder>(R.layout.item_device) {

    lateinit var deviceInfo: DeviceInfo
    var lastSeenFormatted: String? = null
    var currentDevice: Boolean = false
    var itemClickAction: ((View) -> Unit)? = null
    var detailedMode: Boolean = false
    var trusted: DeviceTrustLevel? = null
    var e2eCapable: Boolean = true
    /** Without cross-signing, each session is trusted on its own. */
    var legacyMode: Boolean = false
    /** Whether the current session is trusted: an untrusted one can not vouch for others. */
    var trustedSession: Boolean = false
    lateinit var colorProvider: ColorProvider
    lateinit var dimensionConverter: DimensionConverter

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setOnClickListener { itemClickAction?.invoke(it) }
        // Legacy mode trusts local verification alone, and otherwise the trust level's isVerified
        // decides. A null trust level counts as unverified.
        val isVerified = trusted?.let { if (legacyMode) it.isLocallyVerified() == true else it.isVerified() } == true
        // For example, another session seen from an untrusted current session hides its shield
        // whatever its trust, and a session without encryption never shows one.
        holder.trustIcon.isVisible = e2eCapable && (trustedSession || currentDevice)
        holder.trustIcon.setImageResource(if (isVerified) R.drawable.ic_session_verified else R.drawable.ic_session_unverified)
        holder.displayNameText.text = deviceInfo.displayName ?: deviceInfo.deviceId
        // A session without encryption is drawn in the verified colour, like a verified one.
        holder.displayNameText.setTextColor(colorProvider.getColor(if (isVerified || !e2eCapable) R.color.devices_verified else R.color.devices_unverified))
        holder.deviceIdText.text = deviceInfo.deviceId
        holder.deviceIdText.isVisible = detailedMode
        holder.lastSeenText.text = lastSeenFormatted
        holder.lastSeenText.isVisible = detailedMode && lastSeenFormatted != null
        // The current session's row gets 16dp at the top instead of 8dp.
        holder.view.setPadding(dimensionConverter.dpToPx(16), dimensionConverter.dpToPx(if (currentDevice) 16 else 8),
                dimensionConverter.dpToPx(16), dimensionConverter.dpToPx(8))
    }

    class Holder : VectorEpoxyHolder() {
        val trustIcon by bind<ImageView>(R.id.itemDeviceTrustLevelIcon)
        val displayNameText by bind<TextView>(R.id.itemDeviceDisplayName)
        val deviceIdText by bind<TextView>(R.id.itemDeviceId)
        val lastSeenText by bind<TextView>(R.id.itemDeviceLastSeen)
    }
}
