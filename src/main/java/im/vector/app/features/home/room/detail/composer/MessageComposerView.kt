package im.vector.app.features.home.room.detail.composer

import android.text.Editable
import android.widget.EditText
import android.widget.ImageButton

/** What the composer fragment reads and drives of a composer view, plain or rich. */
interface MessageComposerView {

    val text: Editable?
    val formattedText: String?
    val editText: EditText
    val attachmentButton: ImageButton
    val sendButton: ImageButton

    var callback: Callback?

    /** Shows the composer in a mode: a new message, or a reply, quote or edit of a message. */
    fun renderComposerMode(mode: MessageComposerMode)

    fun setTextIfDifferent(text: CharSequence?): Boolean

    /** Shows or hides the send button; without text, the voice button shows in its place. */
    fun setSendButtonVisibility(isVisible: Boolean)

    interface Callback : ComposerEditText.Callback {
        fun onCloseRelatedMessage()
        fun onSendMessage(text: CharSequence)
        fun onAddAttachment()
        fun onStartVoiceMessage()
    }
}

/** The modes of the composer, with what the composer shows of the related message. */
sealed interface MessageComposerMode {
    object Normal : MessageComposerMode

    sealed class Special(open val senderName: String, open val text: CharSequence) : MessageComposerMode
    data class Edit(override val senderName: String, override val text: CharSequence) : Special(senderName, text)
    data class Quote(override val senderName: String, override val text: CharSequence) : Special(senderName, text)
    data class Reply(override val senderName: String, override val text: CharSequence) : Special(senderName, text)
}
