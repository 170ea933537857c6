package im.vector.app.features.home.room.detail.composer

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.core.view.isVisible

/**
 * The rich text composer (the text formatting of the labs). It is not turned on in this app: the
 * plain text composer stands in its place and this one stays hidden.
 */
class RichTextComposerLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MessageComposerView {

    private val textField = EditText(context)
    private val attachButton = ImageButton(context)
    private val send = ImageButton(context)

    override var callback: MessageComposerView.Callback? = null

    override val text: Editable? get() = textField.text
    override val formattedText: String? get() = null
    override val editText: EditText get() = textField
    override val attachmentButton: ImageButton get() = attachButton
    override val sendButton: ImageButton get() = send

    init {
        isVisible = false
    }

    override fun renderComposerMode(mode: MessageComposerMode) = Unit

    override fun setTextIfDifferent(text: CharSequence?): Boolean {
        if (textField.text.toString() == text?.toString()) return false
        textField.setText(text)
        return true
    }

    override fun setSendButtonVisibility(isVisible: Boolean) {
        send.isVisible = isVisible
    }
}
