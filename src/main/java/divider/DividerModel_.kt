/*
 * Binds a divider line whose size comes from dimension resources. Builder calls store resource ids
 * and a colour, and on bind these are turned into pixels and a background. A zero id keeps the
 * layout's own value.
 */
package divider

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyModel
import com.calbenex.app.R

/**
 * A line between rows, sized by resources: its thickness ([dividerHeight]) and the inset on both
 * sides ([dividerMargin]) are dimension resources, [dividerColor] a colour value.
 */
class DividerModel_ : EpoxyModel<View>() {
    private var heightRes: Int = 0
    private var marginRes: Int = 0
    private var color: Int? = null

    override fun getDefaultLayout(): Int = R.layout.item_divider_line

    fun dividerHeight(heightRes: Int) = apply { this.heightRes = heightRes }

    fun dividerMargin(marginRes: Int) = apply { this.marginRes = marginRes }

    fun dividerColor(color: Int) = apply { this.color = color }

    override fun id(key: CharSequence?): DividerModel_ = apply { super.id(key) }

    override fun bind(view: View) {
        super.bind(view)
        val resources = view.resources
        // One margin is used for both sides; a zero resource id gives no inset.
        val margin = if (marginRes != 0) resources.getDimensionPixelSize(marginRes) else 0
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // A zero height resource leaves the layout's height unchanged.
            if (heightRes != 0) height = resources.getDimensionPixelSize(heightRes)
            marginStart = margin
            marginEnd = margin
        }
        // With no colour set, the layout's background stays.
        color?.let { view.setBackgroundColor(it) }
    }

    /**
     * Each field takes part in equals and hashCode, so a list diff treats a change of size or
     * colour as a changed model.
     */
    override fun equals(other: Any?): Boolean =
            other is DividerModel_ && super.equals(other) && heightRes == other.heightRes && marginRes == other.marginRes && color == other.color

    override fun hashCode(): Int = ((super.hashCode() * 31 + heightRes) * 31 + marginRes) * 31 + (color ?: 0)
}
