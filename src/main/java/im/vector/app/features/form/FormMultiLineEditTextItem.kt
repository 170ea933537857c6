package im.vector.app.features.form

import android.graphics.Typeface
import android.util.TypedValue
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.replaceTextWatcher
import app.epoxy.items.setTextSafely
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calbenex.app.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * A form's text field of several lines, at least [minLines] tall.
 */
@EpoxyModelClass
abstract class FormMultiLineEditTextItem : VectorEpoxyModel<FormMultiLineEditTextItem.Holder>(R.layout.item_form_multiline_text_input) {

    @EpoxyAttribute var hint: String? = null
    @EpoxyAttribute var value: String? = null
    @EpoxyAttribute var textSizeSp: Int? = null
    @EpoxyAttribute var enabled: Boolean = true
    @EpoxyAttribute var errorMessage: String? = null
    @EpoxyAttribute var minLines: Int = 3
    @EpoxyAttribute var typeFace: Typeface? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onTextChange: ((String) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textInputLayout.isEnabled = enabled
        holder.textInputLayout.hint = hint
        holder.textInputLayout.error = errorMessage
        textSizeSp?.let { holder.textInputEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
        holder.textInputEditText.typeface = typeFace ?: Typeface.DEFAULT
        holder.textInputEditText.minLines = minLines
        holder.textWatcher.listener = null
        holder.setTextSafely(holder.textInputEditText, value)
        holder.textWatcher.listener = onTextChange
        holder.textInputEditText.replaceTextWatcher(holder.textWatcher)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.textWatcher.listener = null
    }

    class Holder : VectorEpoxyHolder() {
        val textWatcher = FormTextWatcher()
        val textInputLayout by bind<TextInputLayout>(R.id.formMultiLineTextInputLayout)
        val textInputEditText by bind<TextInputEditText>(R.id.formMultiLineEditText)
    }
}
