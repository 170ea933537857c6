package app.epoxy.items

import android.text.TextWatcher
import android.widget.CompoundButton
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import im.vector.app.core.epoxy.VectorEpoxyHolder

fun TextView.replaceTextWatcher(textWatcher: TextWatcher) {
    // Removing first means repeated binds never register the same watcher twice.
    removeTextChangedListener(textWatcher)
    addTextChangedListener(textWatcher)
}

/**
 * Sets the checked state and the listener of the switch only while the holder's view is not attached to a window.
 */
fun VectorEpoxyHolder.setSwitchCheckedSafely(switchView: SwitchMaterial, checked: Boolean, listener: CompoundButton.OnCheckedChangeListener) {
    // An attached view keeps its current state; values are only pushed while detached.
    if (!view.isAttachedToWindow) {
        // Checked is set before the new listener is attached, so the new listener does not receive
        // this change.
        switchView.isChecked = checked
        switchView.setOnCheckedChangeListener(listener)
    }
}

/**
 * Sets the text of the TextInputEditText only while the holder's view is not attached to a window.
 */
fun VectorEpoxyHolder.setTextSafely(textInputEditText: TextInputEditText, text: String?) {
    if (!view.isAttachedToWindow) {
        textInputEditText.setText(text)
    }
}
