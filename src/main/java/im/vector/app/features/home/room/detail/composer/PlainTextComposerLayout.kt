/*
 * Plain text implementation of MessageComposerView. It inflates the composer layout, forwards the
 * edit text's changes and the button clicks to the callback, and shows a bar above the field for
 * the replied, quoted or edited message. formattedText is always null here. Every forwarding goes
 * through a safe call, so events that arrive while callback is unset are dropped.
 */
package im.vector.app.features.home.room.detail.composer

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageButton
import androidx.core.view.isVisible
import app.ui.binding.ComposerLayoutBinding
import com.calbenex.app.R
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import im.vector.app.features.html.EventHtmlRenderer
import im.vector.app.features.html.PillsPostProcessor
import im.vector.app.features.media.ImageContentRenderer
import utils.DimensionConverter
import javax.inject.Inject

/**
 * The plain text composer: the text field, the buttons to attach a file, send the message or
 * record a voice message, and, above them, the message being replied to, quoted or edited.
 */
@AndroidEntryPoint
class PlainTextComposerLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : Hilt_PlainTextComposerLayout(context, attrs, defStyleAttr), MessageComposerView {

    /**
     * Set by Hilt injection; being lateinit, reading any of them before injection throws.
     */
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var matrixItemColorProvider: MatrixItemColorProvider
    @Inject lateinit var eventHtmlRenderer: EventHtmlRenderer
    @Inject lateinit var dimensionConverter: DimensionConverter
    @Inject lateinit var imageContentRenderer: ImageContentRenderer
    @Inject lateinit var pillsPostProcessorFactory: PillsPostProcessor.Factory

    /**
     * Assigned in init, right after the layout is inflated into this view.
     */
    val views: ComposerLayoutBinding

    override var callback: MessageComposerView.Callback? = null

    override val text: Editable?
        get() = views.composerEditText.text

    override val formattedText: String? = null

    override val editText: EditText
        get() = views.composerEditText

    override val attachmentButton: ImageButton
        get() = views.attachButton

    override val sendButton: ImageButton
        get() = views.sendButton

    /**
     * Inflating with this as root attaches the layout's children directly; bind must come after
     * inflation, or it would find no views.
     */
    init {
        orientation = VERTICAL
        inflate(context, R.layout.composer_layout_view, this)
        views = ComposerLayoutBinding.bind(this)
        // Bridges the edit text's own callback to the composer callback; only text changes pass
        // through here.
        views.composerEditText.callback = object : ComposerEditText.Callback {
            override fun onTextChanged(text: CharSequence) {
                callback?.onTextChanged(text)
            }
        }
        views.closeIcon.setOnClickListener { callback?.onCloseRelatedMessage() }
        views.sendButton.setOnClickListener {
            // Sends an empty text when the field has none; blank text is not filtered here.
            val text = views.composerEditText.text ?: ""
            callback?.onSendMessage(text)
        }
        views.attachButton.setOnClickListener { callback?.onAddAttachment() }
        views.voiceButton.setOnClickListener { callback?.onStartVoiceMessage() }
    }

    /**
     * The send and voice buttons are exclusive: exactly one of them is visible.
     */
    override fun setSendButtonVisibility(isVisible: Boolean) {
        views.sendButton.isVisible = isVisible
        views.voiceButton.isVisible = !isVisible
    }

    override fun setTextIfDifferent(text: CharSequence?): Boolean {
        // Compares as plain strings, so spans are ignored, and null counts as empty.
        val current = views.composerEditText.text?.toString().orEmpty()
        if (current == text?.toString().orEmpty()) return false
        // Replaces the text only when it differs, then moves the cursor to the end; when the text
        // is the same it returns false and the cursor stays where it was.
        views.composerEditText.setText(text)
        views.composerEditText.setSelection(views.composerEditText.text?.length ?: 0)
        return true
    }

    override fun renderComposerMode(mode: MessageComposerMode) {
        // Normal mode hides the whole related-message bar and returns early; every special mode
        // shows it.
        val special = mode as? MessageComposerMode.Special
        views.titleText.isVisible = special != null
        views.subtitleText.isVisible = special != null
        views.closeIcon.isVisible = special != null
        views.separatorView.isVisible = special != null
        views.leftIcon.isVisible = special != null
        if (special == null) return
        // The title is the mode's string formatted with the sender name; the subtitle shows the
        // related message's text.
        views.titleText.text = context.getString(
                when (special) {
                    is MessageComposerMode.Edit -> R.string.composer_mode_edit
                    is MessageComposerMode.Quote -> R.string.composer_mode_quote
                    is MessageComposerMode.Reply -> R.string.composer_mode_reply
                },
                special.senderName
        )
        views.subtitleText.text = special.text
        views.leftIcon.setImageResource(
                when (special) {
                    is MessageComposerMode.Edit -> R.drawable.ic_action_edit
                    is MessageComposerMode.Quote -> R.drawable.ic_action_quote
                    is MessageComposerMode.Reply -> R.drawable.ic_action_reply
                }
        )
    }
}
