/*
 * Binds a header text row whose colour can be overridden. The holder keeps the layout's own text
 * colours from its first bind, so a row bound without [textColor] goes back to them even after a
 * recycled use that set one.
 */
package app.ui.dialog

import android.content.res.ColorStateList
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import extensions.setTextOrHide
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * A section header row.
 */
abstract class BaseHeaderItem : VectorEpoxyModel<BaseHeaderItem.HeaderHolder>(R.layout.item_generic_header) {

    @EpoxyAttribute var text: String? = null
    @EpoxyAttribute var textColor: Int? = null

    override fun bind(holder: HeaderHolder) {
        super.bind(holder)
        holder.text.setTextOrHide(text)
        // Read before `setTextColor` runs. Once cached, later binds use the stored colours rather
        // than whatever colour the view currently has.
        val defaultTextColors = holder.defaultTextColors ?: holder.text.textColors.also { holder.defaultTextColors = it }
        holder.text.setTextColor(textColor?.let { ColorStateList.valueOf(it) } ?: defaultTextColors)
    }

    class HeaderHolder : VectorEpoxyHolder() {
        val text by bind<TextView>(R.id.itemGenericHeaderText)
        var defaultTextColors: ColorStateList? = null
    }
}
