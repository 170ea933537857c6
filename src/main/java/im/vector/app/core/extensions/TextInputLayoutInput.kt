package im.vector.app.core.extensions

import android.widget.Button
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputLayout

/** The text of the field without the spaces around it. */
fun TextInputLayout.trimmedText(): String = editText?.text?.toString()?.trim().orEmpty()

/** Enables [button] while [canSubmit] accepts the text of the field (without the spaces around it). */
fun TextInputLayout.bindInputToButton(button: Button, canSubmit: (String) -> Boolean) {
    button.isEnabled = canSubmit(trimmedText())
    editText?.doAfterTextChanged { button.isEnabled = canSubmit(trimmedText()) }
}

/** Clears the error of the field as soon as its text changes, while [lifecycleOwner] lives. */
fun TextInputLayout.clearErrorOnInput(lifecycleOwner: LifecycleOwner) {
    val watcher = editText?.doAfterTextChanged {
        error = null
        isErrorEnabled = false
    } ?: return
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            editText?.removeTextChangedListener(watcher)
        }
    })
}
