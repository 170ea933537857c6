/*
 * Binds a text field row: the description above it, hidden when empty, its hint and error, its
 * text, input type and enabled state, and reports edits and the keyboard's done key to
 * interactionListener. bind takes the text watcher off before writing the text and puts it back
 * after, so only the user's own typing reaches onTextChange; unbind removes both listeners from
 * the reused view.
 */
package im.vector.app.features.discovery

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** A text field of a settings list, with a description above it and its error under it. */
abstract class SettingsEditTextItem : VectorEpoxyModel<SettingsEditTextItem.Holder>(R.layout.item_settings_edit_text) {

    @EpoxyAttribute var hint: String? = null
    @EpoxyAttribute var value: String? = null
    @EpoxyAttribute var requestFocus: Boolean = false
    @EpoxyAttribute var descriptionText: String? = null
    @EpoxyAttribute var errorText: String? = null
    @EpoxyAttribute var inProgress: Boolean = false
    @EpoxyAttribute var inputType: Int? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var interactionListener: Listener? = null

    interface Listener {
        /** The user pressed the keyboard's done key. */
        fun onValidate()

        /**
         * Called after each change of the text, with the whole text; null text arrives as an empty
         * string.
         */
        fun onTextChange(text: String)
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            interactionListener?.onTextChange(s?.toString().orEmpty())
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.description.text = descriptionText
        holder.description.isVisible = !descriptionText.isNullOrEmpty()
        holder.textInputLayout.hint = hint
        holder.textInputLayout.error = errorText
        holder.editText.removeTextChangedListener(textWatcher)
        // The text is set only when it differs, so rebinding with the same value keeps the cursor
        // and selection where the user left them.
        if (holder.editText.text?.toString() != value) {
            holder.editText.setText(value)
        }
        // With no inputType the field takes plain text.
        holder.editText.inputType = inputType ?: InputType.TYPE_CLASS_TEXT
        // The field is disabled while inProgress is true, so its text cannot be edited then.
        holder.editText.isEnabled = !inProgress
        holder.editText.addTextChangedListener(textWatcher)
        // Only the done action is consumed; other actions return false, so the system handles them
        // as usual.
        holder.editText.setOnEditorActionListener { _: TextView, actionId: Int, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                interactionListener?.onValidate()
                true
            } else {
                false
            }
        }
        if (requestFocus) {
            holder.editText.requestFocus()
        }
    }

    override fun unbind(holder: Holder) {
        holder.editText.removeTextChangedListener(textWatcher)
        holder.editText.setOnEditorActionListener(null)
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        val description by bind<TextView>(R.id.settings_edit_text_description)
        val textInputLayout by bind<TextInputLayout>(R.id.settings_edit_text_layout)
        val editText by bind<TextInputEditText>(R.id.settings_edit_text)
    }
}
