/*
 * Binds a full-width material button. Its text colour is overridden only when [textColor] is set;
 * otherwise the holder's cached original colours are restored. The icon is set from [iconRes] or
 * removed, so a recycled button never keeps an icon it should not have.
 */
package app.ui.dialog

import android.content.res.ColorStateList
import android.view.View
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import com.google.android.material.button.MaterialButton
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * A full-width positive button, with an optional icon.
 */
abstract class GenericPositiveButtonItemBase : VectorEpoxyModel<GenericPositiveButtonItemBase.Holder>(R.layout.item_positive_button) {

    @EpoxyAttribute var text: String? = null
    @EpoxyAttribute var textColor: Int? = null
    @EpoxyAttribute var iconRes: Int? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickAction: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.button.text = text
        // The first bind stores the layout's colours before any override. Later binds reuse them,
        // for example after a row with a red textColor is recycled for one with none.
        val defaultTextColors = holder.defaultTextColors ?: holder.button.textColors.also { holder.defaultTextColors = it }
        holder.button.setTextColor(textColor?.let { ColorStateList.valueOf(it) } ?: defaultTextColors)
        val icon = iconRes
        // A null iconRes clears the icon instead of leaving the previous one in place.
        if (icon != null) {
            holder.button.setIconResource(icon)
        } else {
            holder.button.icon = null
        }
        holder.button.onClick(clickAction)
    }

    class Holder : VectorEpoxyHolder() {
        val button by bind<MaterialButton>(R.id.itemGenericPositiveButton)
        /**
         * Null until the first bind caches the layout's own text colours.
         */
        var defaultTextColors: ColorStateList? = null
    }
}
