package im.vector.app.features.form

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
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
 * A text field with a button beside it; the button is enabled only while the field holds text.
 */
@EpoxyModelClass
abstract class FormEditTextWithButtonItem : VectorEpoxyModel<FormEditTextWithButtonItem.Holder>(R.layout.item_form_text_input_with_button) {

    @EpoxyAttribute var hint: String? = null
    @EpoxyAttribute var value: String? = null
    @EpoxyAttribute var enabled: Boolean = true
    @EpoxyAttribute var buttonText: String? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onTextChange: ((String) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onButtonClicked: ((View) -> Unit)? = null

    private var holder: Holder? = null

    private val onTextChangeWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            holder?.button?.isEnabled = enabled && !s.isNullOrEmpty()
            onTextChange?.invoke(s.toString())
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        this.holder = holder
        holder.textInputLayout.isEnabled = enabled
        holder.textInputLayout.hint = hint
        holder.textInputEditText.removeTextChangedListener(onTextChangeWatcher)
        holder.setTextSafely(holder.textInputEditText, value)
        holder.textInputEditText.replaceTextWatcher(onTextChangeWatcher)
        holder.button.text = buttonText
        holder.button.isEnabled = enabled && !holder.textInputEditText.text.isNullOrEmpty()
        holder.button.onClick(onButtonClicked)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.textInputEditText.removeTextChangedListener(onTextChangeWatcher)
        this.holder = null
    }

    class Holder : VectorEpoxyHolder() {
        val textInputLayout by bind<TextInputLayout>(R.id.formTextInputWithButtonTextInputLayout)
        val textInputEditText by bind<TextInputEditText>(R.id.formTextInputWithButtonTextInputEditText)
        val button by bind<Button>(R.id.formTextInputWithButtonButton)
    }
}
