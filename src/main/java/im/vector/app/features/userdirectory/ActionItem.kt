/*
 * A clickable list row made of a title and an optional icon, used for the actions at the top of
 * the user list. The Epoxy attributes are set by the controller, and bind copies them onto the
 * holder's views.
 */
package im.vector.app.features.userdirectory

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** A row that starts something: an icon and a title. */
abstract class ActionItem : VectorEpoxyModel<ActionItem.Holder>(R.layout.item_contact_action) {

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var actionIconRes: Int? = null
    @EpoxyAttribute var clickAction: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null clickAction is passed through as-is.
        holder.view.onClick(clickAction)
        holder.actionTitleText.text = title
        // Without an icon resource the image is cleared, so a recycled row does not keep the
        // previous row's icon.
        actionIconRes?.let { holder.actionTitleImageView.setImageResource(it) } ?: holder.actionTitleImageView.setImageDrawable(null)
    }

    /**
     * Views are looked up by id from the row's layout.
     */
    class Holder : VectorEpoxyHolder() {
        val actionTitleText by bind<TextView>(R.id.actionTitle)
        val actionTitleImageView by bind<ImageView>(R.id.actionIconImageView)
    }
}
