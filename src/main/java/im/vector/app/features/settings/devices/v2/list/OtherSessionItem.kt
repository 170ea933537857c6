/*
 * An Epoxy model whose public fields are filled before binding. Its bind copies them into the
 * reused row views and sets every view each time, so nothing stale from an earlier row stays.
 */
package im.vector.app.features.settings.devices.v2.list

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import resources.ColorProvider
import resources.DrawableProvider
import resources.StringProvider

/** A row of the list of sessions: what the session runs on, its name, its last activity, whether it is verified. */
abstract class OtherSessionItem : VectorEpoxyModel<OtherSessionItem.Holder>(R.layout.item_other_session) {

    /**
     * Must be set, like the three providers, before bind reads it, or the lateinit access fails.
     */
    lateinit var deviceType: DeviceType
    /**
     * Null hides the trust icon; Trusted shows the verified one; any other level shows the
     * unverified one.
     */
    var roomEncryptionTrustLevel: RoomEncryptionTrustLevel? = null
    var sessionName: String? = null
    var sessionDescription: String? = null
    /**
     * Null falls back to the devices_description color.
     */
    var sessionDescriptionColor: Int? = null
    var sessionDescriptionDrawable: Drawable? = null
    lateinit var stringProvider: StringProvider
    lateinit var colorProvider: ColorProvider
    lateinit var drawableProvider: DrawableProvider
    var selected: Boolean = false
    var ipAddress: String? = null
    var clickListener: ((View) -> Unit)? = null
    var onLongClickListener: View.OnLongClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Listeners are set on every bind because a holder is reused for other rows; the click
        // lambda reads clickListener at click time.
        holder.view.setOnClickListener { clickListener?.invoke(it) }
        holder.view.setOnLongClickListener(onLongClickListener)
        // Selection shows both as the row's selected state and as the check image.
        holder.view.isSelected = selected
        holder.deviceTypeText.text = stringProvider.getString(
                when (deviceType) {
                    DeviceType.MOBILE -> R.string.device_manager_device_type_mobile
                    DeviceType.WEB -> R.string.device_manager_device_type_web
                    DeviceType.DESKTOP -> R.string.device_manager_device_type_desktop
                    DeviceType.UNKNOWN -> R.string.device_manager_device_type_unknown
                }
        )
        holder.trustImage.setImageResource(
                if (roomEncryptionTrustLevel == RoomEncryptionTrustLevel.Trusted) R.drawable.ic_session_verified else R.drawable.ic_session_unverified
        )
        holder.trustImage.isVisible = roomEncryptionTrustLevel != null
        holder.nameText.text = sessionName
        holder.descriptionText.text = sessionDescription
        holder.descriptionText.setTextColor(sessionDescriptionColor ?: colorProvider.getColor(R.color.devices_description))
        // Puts the drawable on the start side; null removes one left by an earlier row.
        holder.descriptionText.setCompoundDrawablesRelativeWithIntrinsicBounds(sessionDescriptionDrawable, null, null, null)
        holder.ipAddressText.text = ipAddress
        // Hidden for null and for an empty string alike.
        holder.ipAddressText.isVisible = !ipAddress.isNullOrEmpty()
        holder.selectedImage.isVisible = selected
    }

    /**
     * Holds the row's views, found by their ids in item_other_session.
     */
    class Holder : VectorEpoxyHolder() {
        val deviceTypeText by bind<TextView>(R.id.otherSessionDeviceType)
        val trustImage by bind<ImageView>(R.id.otherSessionTrustImage)
        val nameText by bind<TextView>(R.id.otherSessionName)
        val descriptionText by bind<TextView>(R.id.otherSessionDescription)
        val ipAddressText by bind<TextView>(R.id.otherSessionIpAddress)
        val selectedImage by bind<ImageView>(R.id.otherSessionSelected)
    }
}
