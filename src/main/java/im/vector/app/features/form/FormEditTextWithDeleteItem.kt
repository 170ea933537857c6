/*
 * Binds one entry of an editable list of text fields, each with a delete button. Layout
 * attributes, the length filter and the value are applied on every bind, and edits reach
 * onTextChange through the holder's reusable text watcher. The watcher is silenced while the value
 * is written and on unbind. This keeps a bind or a recycled holder from reporting a programmatic
 * change as typing.
 */
package im.vector.app.features.form

import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import app.epoxy.items.replaceTextWatcher
import app.epoxy.items.setTextSafely
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calbenex.app.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * A text field of a list of them, with a button that removes it.
 */
@EpoxyModelClass
abstract class FormEditTextWithDeleteItem : VectorEpoxyModel<FormEditTextWithDeleteItem.Holder>(R.layout.item_form_text_input_with_delete) {

    @EpoxyAttribute var hint: String? = null
    @EpoxyAttribute var value: String? = null
    @EpoxyAttribute var enabled: Boolean = true
    @EpoxyAttribute var singleLine: Boolean = true
    @EpoxyAttribute var imeOptions: Int? = null
    @EpoxyAttribute var maxLength: Int? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onTextChange: ((String) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onDeleteClicked: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textInputLayout.isEnabled = enabled
        holder.textInputLayout.hint = hint
        holder.textInputEditText.isSingleLine = singleLine
        // Without explicit imeOptions, a single-line field offers a Next action to move on to the
        // following field, while a multi-line field gets no action.
        holder.textInputEditText.imeOptions = imeOptions ?: if (singleLine) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_NONE
        // Filters are replaced rather than appended, so a null maxLength removes a limit that an
        // earlier bind left on the same holder. For example, maxLength 20 allows at most 20
        // characters.
        holder.textInputEditText.filters = maxLength?.let { arrayOf<InputFilter>(InputFilter.LengthFilter(it)) } ?: emptyArray()
        holder.textWatcher.listener = null
        holder.setTextSafely(holder.textInputEditText, value)
        holder.textWatcher.listener = onTextChange
        holder.textInputEditText.replaceTextWatcher(holder.textWatcher)
        // The delete button follows the same enabled flag as the field, so both are disabled
        // together.
        holder.deleteButton.isEnabled = enabled
        holder.deleteButton.onClick(onDeleteClicked)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.textWatcher.listener = null
    }

    class Holder : VectorEpoxyHolder() {
        /**
         * The watcher belongs to the holder and outlives each bind; only its listener changes from
         * one model to the next.
         */
        val textWatcher = FormTextWatcher()
        val textInputLayout by bind<TextInputLayout>(R.id.formTextInputWithDeleteTextInputLayout)
        val textInputEditText by bind<TextInputEditText>(R.id.formTextInputWithDeleteTextInputEditText)
        val deleteButton by bind<ImageButton>(R.id.formTextInputWithDeleteDeleteButton)
    }
}
