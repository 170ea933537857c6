package im.vector.app.features.form

import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.replaceTextWatcher
import app.epoxy.items.setTextSafely
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * The text field of a form: a [TextInputLayout] with its hint, error, prefix, suffix and end icon,
 * around an edit text whose changes go to [onTextChange].
 *
 * The value is written into the field only while the row is not on screen (a first bind, or a
 * recycled row), so that what the user types is not replaced while typing; [forceUpdateValue]
 * writes it always.
 */
abstract class AbstractFormEditTextItem<H : AbstractFormEditTextItem.FieldHolder>(layoutId: Int) : VectorEpoxyModel<H>(layoutId) {

    @EpoxyAttribute var hint: String? = null
    @EpoxyAttribute var value: String? = null
    @EpoxyAttribute var forceUpdateValue: Boolean = false
    @EpoxyAttribute var errorMessage: String? = null
    @EpoxyAttribute var enabled: Boolean = true
    @EpoxyAttribute var inputType: Int? = null
    @EpoxyAttribute var singleLine: Boolean = true
    @EpoxyAttribute var autoCapitalize: Boolean = false
    @EpoxyAttribute var imeOptions: Int? = null
    @EpoxyAttribute var endIconMode: Int? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onTextChange: ((String) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var editorActionListener: TextView.OnEditorActionListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onFocusChange: ((Boolean) -> Unit)? = null
    @EpoxyAttribute var prefixText: String? = null
    @EpoxyAttribute var suffixText: String? = null
    @EpoxyAttribute var maxLength: Int? = null

    override fun bind(holder: H) {
        super.bind(holder)
        val layout = holder.textInputLayout
        val editText = holder.textInputEditText
        layout.isEnabled = enabled
        layout.hint = hint
        layout.error = errorMessage
        layout.prefixText = prefixText
        layout.suffixText = suffixText
        endIconMode?.let { layout.endIconMode = it }
        layout.counterMaxLength = maxLength ?: -1
        layout.isCounterEnabled = maxLength != null
        editText.filters = maxLength?.let { arrayOf<InputFilter>(InputFilter.LengthFilter(it)) } ?: emptyArray()

        editText.inputType = inputType ?: defaultInputType()
        editText.isSingleLine = singleLine
        editText.imeOptions = imeOptions ?: if (singleLine) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_NONE

        // The value is written before the watcher is put back, so writing it is not told as a change.
        holder.textWatcher.listener = null
        if (forceUpdateValue) {
            if (editText.text?.toString() != value) editText.setText(value)
        } else {
            holder.setTextSafely(editText, value)
        }
        holder.textWatcher.listener = onTextChange
        editText.replaceTextWatcher(holder.textWatcher)
        editText.setOnEditorActionListener(editorActionListener)
        editText.onFocusChangeListener = onFocusChange?.let { listener -> View.OnFocusChangeListener { _, hasFocus -> listener(hasFocus) } }
    }

    override fun unbind(holder: H) {
        super.unbind(holder)
        holder.textWatcher.listener = null
        holder.textInputEditText.setOnEditorActionListener(null)
        holder.textInputEditText.onFocusChangeListener = null
    }

    private fun defaultInputType(): Int {
        var type = InputType.TYPE_CLASS_TEXT
        if (autoCapitalize) type = type or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        if (!singleLine) type = type or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        return type
    }

    open class FieldHolder : VectorEpoxyHolder() {
        val textWatcher = FormTextWatcher()
        val textInputLayout by bind<TextInputLayout>(R.id.formTextInputTextInputLayout)
        val textInputEditText by bind<TextInputEditText>(R.id.formTextInputTextInputEditText)
    }
}
