/*
 * Binds a footer text row in an Epoxy list. `bind` copies each attribute that is set onto the
 * holder's TextView and keeps the view's own value for each one left null. Text colour is the
 * exception: the holder caches the view's original colours on its first bind, so a recycled view
 * that got a custom colour earlier is put back to them. Paddings are dimension resource ids,
 * turned into pixels only at bind time.
 */
package app.ui.dialog

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import extensions.setTextOrHide
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.ui.list.ItemStyle
import text.StringResource

/** A footer text under a list, centred or not, with its own colour and paddings (dimension resources) when given. */
abstract class BaseFooterItem : VectorEpoxyModel<BaseFooterItem.FooterHolder>(R.layout.item_generic_footer) {

    @EpoxyAttribute var text: StringResource? = null
    @EpoxyAttribute var style: ItemStyle? = null
    /**
     * DoNotHash keeps the lambda out of Epoxy's model hash, so a new lambda instance on each build
     * does not count as a change of the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var itemClickAction: ((View) -> Unit)? = null
    @EpoxyAttribute var centered: Boolean = false
    /**
     * A colour int, not a resource id; it is wrapped with ColorStateList.valueOf.
     */
    @EpoxyAttribute var textColor: Int? = null
    /**
     * This and the three paddings below are dimension resource ids. Null keeps the view's padding
     * on that side as it stands.
     */
    @EpoxyAttribute var paddingStart: Int? = null
    @EpoxyAttribute var paddingEnd: Int? = null
    @EpoxyAttribute var paddingTop: Int? = null
    @EpoxyAttribute var paddingBottom: Int? = null

    override fun bind(holder: FooterHolder) {
        super.bind(holder)
        val view = holder.text
        view.setTextOrHide(text?.charSequence)
        // With no style, the typeface and size already on the view are left as they are.
        style?.let {
            view.setTypeface(null, it.toTypeFace())
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toTextSize())
        }
        // START is set explicitly, so a recycled view that was centred before is put back.
        view.gravity = if (centered) Gravity.CENTER_HORIZONTAL else Gravity.START
        val defaultTextColors = holder.defaultTextColors ?: view.textColors.also { holder.defaultTextColors = it }
        view.setTextColor(textColor?.let { ColorStateList.valueOf(it) } ?: defaultTextColors)
        val res = view.resources
        // For example, paddingTop = a dimen id resolves to its pixel size, while a null
        // paddingStart keeps view.paddingStart.
        view.setPaddingRelative(paddingStart?.let(res::getDimensionPixelSize) ?: view.paddingStart, paddingTop?.let(res::getDimensionPixelSize) ?: view.paddingTop,
                paddingEnd?.let(res::getDimensionPixelSize) ?: view.paddingEnd, paddingBottom?.let(res::getDimensionPixelSize) ?: view.paddingBottom)
        holder.view.onClick(itemClickAction)
    }

    class FooterHolder : VectorEpoxyHolder() {
        val text by bind<TextView>(R.id.itemGenericFooterText)
        /**
         * Null until the first bind stores the layout's own text colours here.
         */
        var defaultTextColors: ColorStateList? = null
    }
}
