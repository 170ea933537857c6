package im.vector.app.core.extensions

import android.text.Editable
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputLayout
import text.SimpleTextWatcher

/** The text of the field, empty when it has none. */
fun TextInputLayout.content() = editText().text.toString()

fun TextInputLayout.editText() = editText ?: error("The TextInputLayout has no EditText")

/** Clears the field's error as soon as its text changes, for as long as [lifecycleOwner] lives. */
fun TextInputLayout.clearErrorOnChange(lifecycleOwner: LifecycleOwner) {
    val watcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            error = null
            isErrorEnabled = false
        }
    }
    editText().addTextChangedListener(watcher)
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            editText?.removeTextChangedListener(watcher)
        }
    })
}

/** Enables [button] while [canSubmit] accepts the field's text. */
fun TextInputLayout.bindSubmitButton(button: Button, canSubmit: (String) -> Boolean) {
    button.isEnabled = canSubmit(content())
    editText().addTextChangedListener(object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            button.isEnabled = canSubmit(s.toString())
        }
    })
}

/** Runs [action] when the keyboard's done or go key is pressed in the field. */
fun TextInputLayout.setOnActionListener(action: () -> Unit) {
    editText().setOnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_GO -> {
                action()
                true
            }
            else -> false
        }
    }
}

fun EditText.hasContent() = text?.isNotEmpty() == true
