/*
 * Binds a text field with a button beside it. The holder's single text watcher reports each edit
 * both to onTextChange and to the button, which is enabled only while the item is enabled and the
 * field is non-empty. The watcher's listener is cleared before the value is written and again on
 * unbind. As a result, text set during a bind or on a recycled holder is not reported as a user
 * edit.
 */
package im.vector.app.features.form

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

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textInputLayout.isEnabled = enabled
        holder.textInputLayout.hint = hint
        holder.textWatcher.listener = null
        holder.setTextSafely(holder.textInputEditText, value)
        // Besides forwarding the text, the listener re-evaluates the button on every edit; for
        // example, deleting the last character disables it.
        holder.textWatcher.listener = { text ->
            holder.button.isEnabled = enabled && text.isNotEmpty()
            onTextChange?.invoke(text)
        }
        holder.textInputEditText.replaceTextWatcher(holder.textWatcher)
        holder.button.text = buttonText
        // This is computed from the text now in the field rather than from value, so the button
        // matches what is actually displayed.
        holder.button.isEnabled = enabled && !holder.textInputEditText.text.isNullOrEmpty()
        holder.button.onClick(onButtonClicked)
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
        val textInputLayout by bind<TextInputLayout>(R.id.formTextInputWithButtonTextInputLayout)
        val textInputEditText by bind<TextInputEditText>(R.id.formTextInputWithButtonTextInputEditText)
        val button by bind<Button>(R.id.formTextInputWithButtonButton)
    }
}
