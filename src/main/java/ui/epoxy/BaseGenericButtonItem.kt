/*
 * Binds an Epoxy action row: text with an optional colour, gravity and bold style, an optional
 * tinted icon, and a click listener. The holder remembers the layout's original text colours, so a
 * recycled row bound without a colour goes back to them.
 */
package ui.epoxy

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * An action row: an optional tinted icon, then the text, both in the given colours.
 */
abstract class BaseGenericButtonItem : VectorEpoxyModel<BaseGenericButtonItem.Holder>(R.layout.item_generic_button_new) {

    @EpoxyAttribute var text: String? = null
    @EpoxyAttribute var textColor: Int? = null
    @EpoxyAttribute var iconRes: Int? = null
    @EpoxyAttribute var iconTint: Int? = null
    /** A [Gravity] value; 0 keeps the layout's own. */
    @EpoxyAttribute var gravity: Int = 0
    @EpoxyAttribute var bold: Boolean = false
    /**
     * Because of DoNotHash, a changed listener alone does not mark the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.text.text = text
        // On the first bind, caches the colours the layout gave the text; later binds on the same
        // holder reuse them and do not read back a colour an earlier item set.
        val defaultTextColors = holder.defaultTextColors ?: holder.text.textColors.also { holder.defaultTextColors = it }
        holder.text.setTextColor(textColor?.let { ColorStateList.valueOf(it) } ?: defaultTextColors)
        // A gravity of 0 gives vertical centre at the start edge.
        holder.text.gravity = if (gravity != 0) gravity else Gravity.CENTER_VERTICAL or Gravity.START
        // A null typeface with a style uses the default family in bold or normal.
        holder.text.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
        val icon = iconRes
        // A null iconRes hides the icon; the old image and tint are left in place but not shown.
        holder.icon.isVisible = icon != null
        if (icon != null) {
            holder.icon.setImageResource(icon)
            // A null iconTint clears any tint a previous binding set.
            ImageViewCompat.setImageTintList(holder.icon, iconTint?.let { ColorStateList.valueOf(it) })
        }
        holder.view.onClick(listener)
    }

    class Holder : VectorEpoxyHolder() {
        val icon by bind<ImageView>(R.id.itemGenericButtonNewIcon)
        val text by bind<TextView>(R.id.itemGenericButtonNewText)
        /**
         * Null until the first bind fills it.
         */
        var defaultTextColors: ColorStateList? = null
    }
}
