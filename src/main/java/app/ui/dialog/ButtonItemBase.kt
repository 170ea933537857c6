package app.ui.dialog

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * A text row that acts as a button: optional icon before the text, colour, gravity and weight.
 */
abstract class ButtonItemBase : VectorEpoxyModel<ButtonItemBase.ButtonItemHolder>(R.layout.item_generic_button) {

    @EpoxyAttribute var text: String? = null
    @EpoxyAttribute var textColor: Int? = null
    @EpoxyAttribute var iconRes: Int? = null
    /** A [Gravity] value; 0 keeps the layout's own. */
    @EpoxyAttribute var gravity: Int = 0
    @EpoxyAttribute var bold: Boolean = false
    /** A highlighted button is drawn in the accent colour unless [textColor] is set. */
    @EpoxyAttribute var highlight: Boolean = false
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickAction: ((View) -> Unit)? = null

    override fun bind(holder: ButtonItemHolder) {
        super.bind(holder)
        val button = holder.button
        button.text = text
        val color = textColor ?: ContextCompat.getColor(button.context, if (highlight) R.color.accent else R.color.primaryContent)
        button.setTextColor(color)
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes ?: 0, 0, 0, 0)
        button.gravity = if (gravity != 0) gravity else Gravity.CENTER_VERTICAL or Gravity.START
        button.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
        holder.view.onClick(clickAction)
    }

    class ButtonItemHolder : VectorEpoxyHolder() {
        val button by bind<TextView>(R.id.itemGenericButtonText)
    }
}
