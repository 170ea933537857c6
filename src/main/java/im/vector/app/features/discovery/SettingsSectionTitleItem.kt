/*
 * Binds a section title row of a settings list from optional attributes: each attribute left null
 * keeps what the text view already has. The typeface is the one exception, since it is set to bold
 * or normal from bold on every bind.
 */
package im.vector.app.features.discovery

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** The title of a section of a settings list. Sizes and paddings are dimension resources; null keeps the layout's. */
abstract class SettingsSectionTitleItem : VectorEpoxyModel<SettingsSectionTitleItem.Holder>(R.layout.item_settings_section_title) {

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var titleResId: Int? = null
    @EpoxyAttribute var titleSize: Int? = null
    @EpoxyAttribute var backgroundColor: Int? = null
    @EpoxyAttribute var bold: Boolean = false
    @EpoxyAttribute var paddingStart: Int? = null
    @EpoxyAttribute var paddingEnd: Int? = null
    @EpoxyAttribute var paddingTop: Int? = null
    @EpoxyAttribute var paddingBottom: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val textView = holder.textView
        // A string resource id wins over the literal title, and with neither set the text becomes
        // null, which clears the view.
        textView.text = titleResId?.let { textView.context.getString(it) } ?: title
        val resources = textView.resources
        // getDimension returns pixels, so the size is applied in px units rather than sp, which
        // keeps it from being scaled a second time.
        titleSize?.let { textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(it)) }
        backgroundColor?.let { textView.setBackgroundColor(it) }
        textView.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
        // Relative padding keeps start and end on the reading side in right-to-left layouts, and
        // each null side keeps the view's present padding.
        textView.setPaddingRelative(
                paddingStart?.let(resources::getDimensionPixelSize) ?: textView.paddingStart,
                paddingTop?.let(resources::getDimensionPixelSize) ?: textView.paddingTop,
                paddingEnd?.let(resources::getDimensionPixelSize) ?: textView.paddingEnd,
                paddingBottom?.let(resources::getDimensionPixelSize) ?: textView.paddingBottom
        )
    }

    class Holder : VectorEpoxyHolder() {
        val textView by bind<TextView>(R.id.settings_section_title_text)
    }
}
