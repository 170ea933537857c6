package im.vector.app.core.epoxy.profiles.notifications

import android.view.View
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * The footer of a room's notification settings: where to change them for all rooms, and, in an
 * encrypted room, that mentions and keywords cannot notify there. A click runs [clickListener].
 */
abstract class NotificationSettingsFooterItem :
        VectorEpoxyModel<NotificationSettingsFooterItem.NotificationSettingsFooterHolder>(R.layout.item_notification_settings_footer) {

    @EpoxyAttribute var encrypted: Boolean = false
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: NotificationSettingsFooterHolder) {
        super.bind(holder)
        val accountSettings = holder.view.context.getString(R.string.p05_notification_footer_account_settings)
        holder.textView.text = if (encrypted) {
            holder.view.context.getString(R.string.p05_notification_footer_encrypted, accountSettings)
        } else {
            holder.view.context.getString(R.string.p05_notification_footer, accountSettings)
        }
        holder.textView.onClick(clickListener)
    }

    class NotificationSettingsFooterHolder : VectorEpoxyHolder() {
        val textView by bind<TextView>(R.id.notificationSettingsFooterText)
    }
}
