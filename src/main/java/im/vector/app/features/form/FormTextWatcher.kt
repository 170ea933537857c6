package im.vector.app.features.form

import android.text.Editable
import android.text.TextWatcher

/**
 * The text watcher of a form row's field. It stays with the row's view and tells the text to the
 * listener of the model bound at the time, so a model bound in place of another does not leave
 * the other's listener behind.
 */
class FormTextWatcher : TextWatcher {
    var listener: ((String) -> Unit)? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        listener?.invoke(s.toString())
    }
}
