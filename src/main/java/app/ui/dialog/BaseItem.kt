/*
 * Binds a generic list row from its attributes onto the holder's views in a single `bind` pass.
 * Each optional part is shown or hidden by whether its attribute is set, so a recycled row takes
 * on no state from its previous model. The style falls back to normal text. The progress wheel
 * takes the end icon's place. The two buttons share one helper that ties their visibility, text
 * and listener to an [ItemAction].
 */
package app.ui.dialog

import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import extensions.setTextOrHide
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.ui.list.ItemStyle
import text.StringResource

/**
 * A generic row: a title with an optional icon, a description, an end icon or a progress wheel,
 * and up to two buttons (one destructive).
 */
abstract class BaseItem : VectorEpoxyModel<BaseItem.ItemHolder>(R.layout.item_generic_list) {

    @EpoxyAttribute var title: StringResource? = null
    @EpoxyAttribute var description: StringResource? = null
    @EpoxyAttribute var style: ItemStyle? = null
    /**
     * 0 means no end icon. The same holds for titleIconResourceId below.
     */
    @EpoxyAttribute var endIconResourceId: Int = 0
    @EpoxyAttribute var titleIconResourceId: Int = 0
    @EpoxyAttribute var hasIndeterminateProcess: Boolean = false
    @EpoxyAttribute var buttonAction: ItemAction? = null
    @EpoxyAttribute var destructiveButtonAction: ItemAction? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var itemClickAction: ((View) -> Unit)? = null

    override fun bind(holder: ItemHolder) {
        super.bind(holder)
        holder.titleText.setTextOrHide(title?.charSequence)
        // Defaulting to NORMAL_TEXT, rather than skipping, resets a recycled row that was styled
        // before.
        val itemStyle = style ?: ItemStyle.NORMAL_TEXT
        holder.titleText.setTypeface(null, itemStyle.toTypeFace())
        holder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemStyle.toTextSize())
        // Visibility is decided before the image is set. A 0 id hides the icon without loading any
        // resource.
        holder.titleIcon.isVisible = titleIconResourceId != 0
        if (titleIconResourceId != 0) holder.titleIcon.setImageResource(titleIconResourceId)
        holder.descriptionText.setTextOrHide(description?.charSequence)
        holder.progressBar.isVisible = hasIndeterminateProcess
        // The progress wheel wins: with hasIndeterminateProcess true, the end icon stays hidden
        // even when endIconResourceId is set.
        holder.endIcon.isVisible = !hasIndeterminateProcess && endIconResourceId != 0
        // The image is set even while the wheel hides the icon, so it is ready once
        // hasIndeterminateProcess turns false.
        if (endIconResourceId != 0) holder.endIcon.setImageResource(endIconResourceId)
        bindAction(holder.actionButton, buttonAction)
        bindAction(holder.destructiveButton, destructiveButtonAction)
        holder.view.onClick(itemClickAction)
    }

    /**
     * With a null action, the button is hidden, and its text and click listener are both set from
     * null, so nothing is carried over from a recycled row.
     */
    private fun bindAction(button: Button, action: ItemAction?) {
        button.isVisible = action != null
        button.text = action?.title
        button.onClick(action?.listener)
    }

    class ItemHolder : VectorEpoxyHolder() {
        val titleIcon by bind<ImageView>(R.id.itemGenericTitleIcon)
        val titleText by bind<TextView>(R.id.itemGenericTitleText)
        val descriptionText by bind<TextView>(R.id.itemGenericDescriptionText)
        val endIcon by bind<ImageView>(R.id.itemGenericEndIcon)
        val progressBar by bind<ProgressBar>(R.id.itemGenericProgressBar)
        val actionButton by bind<Button>(R.id.itemGenericActionButton)
        val destructiveButton by bind<Button>(R.id.itemGenericDestructiveButton)
    }
}
