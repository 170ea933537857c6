/*
 * An Epoxy model that binds a policy's name and address into a row and sets the row's click
 * listener.
 */
package im.vector.app.features.discovery

import android.view.View
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** A policy of the identity server: its name and its address; a click opens it. */
abstract class DiscoveryPolicyItem : VectorEpoxyModel<DiscoveryPolicyItem.Holder>(R.layout.item_discovery_policy) {

    @EpoxyAttribute var name: String? = null
    @EpoxyAttribute var url: String? = null
    /**
     * DoNotHash keeps the listener out of Epoxy's model comparison, so a new lambda on each build
     * doesn't count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = name
        holder.url.text = url
        holder.view.onClick(clickListener)
    }

    /**
     * Looks up the two text views of item_discovery_policy.
     */
    class Holder : VectorEpoxyHolder() {
        val title by bind<TextView>(R.id.discovery_policy_name)
        val url by bind<TextView>(R.id.discovery_policy_url)
    }
}
