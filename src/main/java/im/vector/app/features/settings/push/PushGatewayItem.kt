/*
 * Epoxy model for one pusher row, plus the callback interface that its remove button reports to.
 * bind fills the title and detail text from the pusher and sends button taps to interactions.
 */
package im.vector.app.features.settings.push

import android.widget.Button
import android.widget.TextView
import im.vector.app.core.epoxy.VectorEpoxyHolder
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import org.gallarel.android.sdk.api.session.pushers.Pusher

/** One pusher of the account: the app and device it pushes to, where, and a button to remove it. */
abstract class PushGatewayItem : VectorEpoxyModel<PushGatewayItem.Holder>(R.layout.item_push_gateway) {

    @EpoxyAttribute var pusher: Pusher? = null
    @EpoxyAttribute var interactions: PushGatewayItemInteractions? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With no pusher set, binding stops after the base class and leaves the texts and click
        // listener untouched.
        val pusher = pusher ?: return
        val context = holder.view.context
        // listOfNotNull drops a missing device name, so app "Chat" on device "Phone" shows "Chat ·
        // Phone", and with no device name it shows just "Chat". The app id is used when there is
        // no app display name.
        holder.title.text = listOfNotNull(pusher.appDisplayName ?: pusher.appId, pusher.deviceDisplayName).joinToString(" · ")
        holder.details.text = context.getString(R.string.push_gateway_details, pusher.kind, pusher.data.url.orEmpty(), pusher.pushKey,
                context.getString(if (pusher.enabled) R.string.push_gateway_enabled else R.string.push_gateway_disabled))
        // The lambda captures this bind's pusher. If interactions is null, the tap does nothing.
        holder.removeButton.setOnClickListener { interactions?.onRemovePushTapped(pusher) }
    }

    class Holder : VectorEpoxyHolder() {
        val title by bind<TextView>(R.id.push_gateway_title)
        val details by bind<TextView>(R.id.push_gateway_details)
        val removeButton by bind<Button>(R.id.push_gateway_remove)
    }
}

/**
 * Implemented by PushGatewaysFragment, which turns the tap into a RemovePusher action.
 */
interface PushGatewayItemInteractions {
    fun onRemovePushTapped(pusher: Pusher)
}
