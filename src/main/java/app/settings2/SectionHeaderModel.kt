/*
 * Binds an optional title and look to a section header row, restoring the layout's own look for
 * anything left unset. The holder reads the view's text colour, size, typeface, background and
 * bottom padding on first use. That first use comes in the first bind, before any change is
 * applied, so a recycled holder can return to those values. Equality and hash cover every look
 * field, so Epoxy rebinds the row when any of them changes.
 */
package app.settings2

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.ViewParent
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * The header of a section of a profile or settings list. Each look that is not set keeps the
 * layout's own: [textColor] is a colour, [textSize] and [paddingBottom] dimension resources, and
 * the background is [background], else [backgroundColor], else the drawable [backgroundRes].
 */
open class SectionHeaderModel : VectorEpoxyModel<SectionHeaderModel.Holder>(R.layout.item_section_header) {

    var title: String? = null
    private var textColor: Int? = null
    fun setTextColor(textColor: Int?) { this.textColor = textColor }
    private var textSize: Int? = null
    fun setTextSize(textSize: Int?) { this.textSize = textSize }
    private var bold: Boolean? = null
    fun setBold(bold: Boolean?) { this.bold = bold }
    private var background: Drawable? = null
    fun setBackground(background: Drawable?) { this.background = background }
    var backgroundColor: Int? = null
    private var backgroundRes: Int? = null
    fun setBackgroundRes(backgroundRes: Int?) { this.backgroundRes = backgroundRes }
    private var paddingBottom: Int? = null
    fun setPaddingBottom(paddingBottom: Int?) { this.paddingBottom = paddingBottom }

    /**
     * Calls onMutation first, which lets Epoxy reject a change to a model that is already in use.
     */
    fun title(title: String?) = apply {
        onMutation()
        this.title = title
    }

    fun backgroundColor(backgroundColor: Int?) = apply {
        onMutation()
        this.backgroundColor = backgroundColor
    }

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        val textView = holder.titleView
        textView.text = title
        val defaultTextColors = holder.defaultTextColors
        val defaultTextSize = holder.defaultTextSize
        val defaultTypeface = holder.defaultTypeface
        val defaultBackground = holder.defaultBackground
        val defaultPaddingBottom = holder.defaultPaddingBottom
        textColor?.let { textView.setTextColor(it) } ?: textView.setTextColor(defaultTextColors)
        // textSize is a dimension resource converted to pixels: a resource of 14sp gives 14sp in
        // pixels at the device density.
        textSize?.let { textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.resources.getDimension(it)) }
                ?: textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
        // A set bold of false still forces the normal style rather than keeping the layout's
        // typeface.
        bold?.let { textView.setTypeface(null, if (it) Typeface.BOLD else Typeface.NORMAL) }
                ?: run { textView.typeface = defaultTypeface }
        val backgroundDrawable = background
        val color = backgroundColor
        val res = backgroundRes
        // A set drawable wins over a colour, which wins over a resource: with both a colour and a
        // resource set, the colour is used.
        when {
            backgroundDrawable != null -> holder.view.background = backgroundDrawable
            color != null -> holder.view.setBackgroundColor(color)
            res != null -> holder.view.setBackgroundResource(res)
            else -> holder.view.background = defaultBackground
        }
        // Only the bottom padding changes; start, top and end keep the values the view has.
        holder.view.setPaddingRelative(holder.view.paddingStart, holder.view.paddingTop, holder.view.paddingEnd,
                paddingBottom?.let { holder.view.resources.getDimensionPixelSize(it) } ?: defaultPaddingBottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // super.equals keeps Epoxy's base fields, such as the id, in the comparison.
        if (other !is SectionHeaderModel || !super.equals(other)) return false
        return title == other.title && textColor == other.textColor && textSize == other.textSize && bold == other.bold &&
                background == other.background && backgroundColor == other.backgroundColor && backgroundRes == other.backgroundRes &&
                paddingBottom == other.paddingBottom
    }

    override fun hashCode(): Int =
            listOf(super.hashCode(), title, textColor, textSize, bold, background, backgroundColor, backgroundRes, paddingBottom).hashCode()

    class Holder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.sectionHeaderTitle)
        // Lazy, so each default is read on first access, which happens in the first bind before
        // this model changes anything.
        val defaultTextColors by lazy { titleView.textColors }
        val defaultTextSize by lazy { titleView.textSize }
        val defaultTypeface: Typeface? by lazy { titleView.typeface }
        val defaultBackground: Drawable? by lazy { view.background }
        val defaultPaddingBottom by lazy { view.paddingBottom }
    }
}
