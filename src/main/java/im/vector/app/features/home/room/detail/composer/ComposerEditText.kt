/*
 * A text field that sends its whole text to an optional callback after every change, including
 * changes made in code.
 */
package im.vector.app.features.home.room.detail.composer

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/** The text field of the composer: it tells its [callback] of each change of the text. */
class ComposerEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    interface Callback {
        fun onTextChanged(text: CharSequence)
    }

    /**
     * Null until set, so changes made before that are not reported.
     */
    var callback: Callback? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Uses afterTextChanged, so the callback sees the complete text once each edit has
            // been applied.
            override fun afterTextChanged(s: Editable) {
                callback?.onTextChanged(s)
            }
        })
    }
}
