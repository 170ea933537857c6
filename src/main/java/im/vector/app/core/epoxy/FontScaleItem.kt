/*
 * Binds one text-size choice as a radio button whose label is the choice's name, drawn at the
 * default text size multiplied by the choice's scale.
 */
package im.vector.app.core.epoxy

import android.util.TypedValue
import android.widget.CompoundButton
import android.widget.RadioButton
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.features.settings.FontScaleValue

/**
 * A text size to choose: its name, drawn at that size, beside a radio button.
 */
abstract class FontScaleItem : VectorEpoxyModel<FontScaleItem.FontScaleItemHolder>(R.layout.item_font_scale) {

    @EpoxyAttribute var fontScale: FontScaleValue? = null
    @EpoxyAttribute var selected: Boolean = false
    @EpoxyAttribute var enabled: Boolean = true
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var checkChangeListener: CompoundButton.OnCheckedChangeListener? = null

    override fun bind(holder: FontScaleItemHolder) {
        super.bind(holder)
        val radioButton = holder.textView
        val scale = fontScale
        // The listener is removed before isChecked is set below, so restoring a recycled button's
        // state never reports a change the user did not make.
        radioButton.setOnCheckedChangeListener(null)
        radioButton.text = scale?.let { radioButton.context.getString(it.nameResId) }
        val baseSize = radioButton.resources.getDimension(R.dimen.defaultTextSize)
        // Without a fontScale the label keeps the default size; with a default of 14px and a scale
        // of 1.3 the text is 18.2px.
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSize * (scale?.scale ?: 1f))
        radioButton.isChecked = selected
        radioButton.isEnabled = enabled
        radioButton.setOnCheckedChangeListener(checkChangeListener)
    }

    class FontScaleItemHolder : VectorEpoxyHolder() {
        val textView by bind<RadioButton>(R.id.fontScaleText)
    }
}
