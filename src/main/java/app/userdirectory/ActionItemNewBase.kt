/*
 * Binds a row of an action icon and a title with a click action. The icon is set from
 * [actionIconRes] or cleared, so a recycled row never shows the icon of its previous model.
 */
package app.userdirectory

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** A row that starts something in the lists of people: an icon and a title. */
abstract class ActionItemNewBase : VectorEpoxyModel<ActionItemNewBase.Holder>(R.layout.item_action_new) {

    @EpoxyAttribute var title: String? = null
    /**
     * A drawable resource id; null leaves the row without an icon.
     */
    @EpoxyAttribute var actionIconRes: Int? = null
    /**
     * Unlike most click actions in these rows, this one is not marked DoNotHash, so it is part of
     * the model's hash.
     */
    @EpoxyAttribute var clickAction: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(clickAction)
        holder.titleView.text = title
        // The let block returns Unit, never null, so the elvis branch runs only when actionIconRes
        // is null, clearing the image.
        actionIconRes?.let { holder.iconView.setImageResource(it) } ?: holder.iconView.setImageDrawable(null)
    }

    class Holder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.actionNewTitle)
        val iconView by bind<ImageView>(R.id.actionNewIcon)
    }
}
