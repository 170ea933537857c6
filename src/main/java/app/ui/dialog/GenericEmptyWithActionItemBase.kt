/*
 * Binds an empty-state row. The title and description go through `setTextOrHide`. The icon is
 * shown only for a non-zero [iconRes], with an optional tint. The button is shown, titled and
 * wired from [buttonAction] when it is set. Every part is set on each bind, so a recycled row
 * keeps nothing from its previous model.
 */
package app.ui.dialog

import android.content.res.ColorStateList
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import extensions.setTextOrHide
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * An empty-state row: an icon, a title, a description and, when [buttonAction] is set, a button.
 */
abstract class GenericEmptyWithActionItemBase :
        VectorEpoxyModel<GenericEmptyWithActionItemBase.GenericEmptyWithActionItemHolder>(R.layout.item_generic_empty_state) {

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var description: String? = null
    /**
     * 0 means no icon, and the image view is hidden.
     */
    @EpoxyAttribute var iconRes: Int = 0
    /**
     * A colour int. Null clears any tint a previous bind applied.
     */
    @EpoxyAttribute var iconTint: Int? = null
    @EpoxyAttribute var buttonAction: ItemAction? = null

    override fun bind(holder: GenericEmptyWithActionItemHolder) {
        super.bind(holder)
        holder.titleText.setTextOrHide(title)
        holder.descriptionText.setTextOrHide(description)
        // Icon and tint are set only when an icon is shown; the else branch just hides the view.
        if (iconRes != 0) {
            holder.imageView.setImageResource(iconRes)
            // Passing a null tint list removes the tint, so an untinted icon does not keep a
            // recycled row's tint.
            ImageViewCompat.setImageTintList(holder.imageView, iconTint?.let { ColorStateList.valueOf(it) })
            holder.imageView.isVisible = true
        } else {
            holder.imageView.isVisible = false
        }
        // A local copy, so one value of the mutable attribute is used for visibility, title and
        // listener alike.
        val action = buttonAction
        holder.actionButton.isVisible = action != null
        holder.actionButton.text = action?.title
        holder.actionButton.onClick(action?.listener)
    }

    class GenericEmptyWithActionItemHolder : VectorEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.itemGenericEmptyStateImage)
        val titleText by bind<TextView>(R.id.itemGenericEmptyStateTitle)
        val descriptionText by bind<TextView>(R.id.itemGenericEmptyStateDescription)
        val actionButton by bind<Button>(R.id.itemGenericEmptyStateButton)
    }
}
