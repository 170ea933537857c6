package im.vector.app.features.home.room.detail

import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbenex.app.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.features.autocomplete.AutocompleteClickListener
import im.vector.app.features.autocomplete.AutocompletePresenter
import im.vector.app.features.autocomplete.command.AutocompleteCommandPresenter
import im.vector.app.features.autocomplete.command.CommandAutocompletePolicy
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiPresenter
import im.vector.app.features.command.Command

/**
 * The autocompletion of a room's composer: while the user types a slash command, a popup above the
 * text field suggests the commands; after a ':' and two letters, it suggests emoji. A pick puts the
 * command, or the emoji in place of what was typed for it, in the text.
 */
class AutoCompleter @AssistedInject constructor(
        @Assisted val roomId: String,
        @Assisted val isInThreadTimeline: Boolean,
        private val commandAutocompletePolicy: CommandAutocompletePolicy,
        autocompleteCommandPresenterFactory: AutocompleteCommandPresenter.Factory,
        private val autocompleteEmojiPresenter: AutocompleteEmojiPresenter
) {

    @AssistedFactory
    interface Factory {
        fun create(roomId: String, isInThreadTimeline: Boolean): AutoCompleter
    }

    private val autocompleteCommandPresenter = autocompleteCommandPresenterFactory.create(isInThreadTimeline)

    private var editText: EditText? = null
    private var popup: PopupWindow? = null
    private var shownPresenter: AutocompletePresenter<*>? = null

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable) = onTextChanged(s)
    }

    fun setup(editText: EditText) {
        this.editText = editText
        editText.addTextChangedListener(textWatcher)
        autocompleteCommandPresenter.clickListener = object : AutocompleteClickListener<Command> {
            override fun onItemClick(t: Command) {
                editText.setText(t.command + " ")
                editText.setSelection(editText.text.length)
                dismiss()
            }
        }
        autocompleteEmojiPresenter.clickListener = object : AutocompleteClickListener<String> {
            override fun onItemClick(t: String) {
                val text = editText.text
                val cursor = editText.selectionStart.coerceAtLeast(0)
                val start = emojiQueryStart(text, cursor)
                if (start >= 0) {
                    text.replace(start, cursor, t)
                }
                dismiss()
            }
        }
    }

    private fun onTextChanged(text: Editable) {
        val cursor = editText?.selectionStart?.coerceAtLeast(0) ?: text.length
        val spannable: Spannable = SpannableString(text)
        when {
            commandAutocompletePolicy.shouldShowPopup(spannable, cursor) ->
                show(autocompleteCommandPresenter, commandAutocompletePolicy.getQuery(spannable))
            emojiQueryStart(text, cursor) >= 0 -> {
                val start = emojiQueryStart(text, cursor)
                show(autocompleteEmojiPresenter, text.substring(start + 1, cursor))
            }
            else -> dismiss()
        }
    }

    /** Where the ':' of the emoji being typed is, or -1 when no emoji is being typed before [cursor]. */
    private fun emojiQueryStart(text: CharSequence, cursor: Int): Int {
        val before = text.subSequence(0, cursor.coerceAtMost(text.length))
        val colon = before.lastIndexOf(':')
        if (colon < 0) return -1
        val query = before.substring(colon + 1)
        val startsWord = colon == 0 || before[colon - 1].isWhitespace()
        return if (startsWord && query.length >= MIN_EMOJI_QUERY && query.none { it.isWhitespace() }) colon else -1
    }

    private fun show(presenter: AutocompletePresenter<*>, query: CharSequence) {
        val anchor = editText ?: return
        presenter.onQuery(query)
        if (shownPresenter === presenter && popup?.isShowing == true) return
        dismiss()
        val recyclerView = RecyclerView(anchor.context).apply {
            layoutManager = LinearLayoutManager(anchor.context)
            adapter = presenter.instantiateAdapter()
        }
        shownPresenter = presenter
        popup = PopupWindow(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, anchor.resources.getDimensionPixelSize(R.dimen.autocomplete_popup_height)).apply {
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(anchor.context, R.color.composer_background)))
            isOutsideTouchable = true
            if (anchor.windowToken != null) {
                showAtLocation(anchor, Gravity.NO_GRAVITY, 0, anchorTop(anchor) - height)
            }
        }
    }

    private fun anchorTop(anchor: EditText): Int {
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        return location[1]
    }

    /** Whether the popup is shown. */
    val isShowing: Boolean
        get() = popup?.isShowing == true

    private fun dismiss() {
        popup?.dismiss()
        popup = null
        shownPresenter?.onQuery(null)
        shownPresenter = null
        commandAutocompletePolicy.onDismiss()
    }

    fun clear() {
        dismiss()
        editText?.removeTextChangedListener(textWatcher)
        editText = null
        autocompleteCommandPresenter.clear()
        autocompleteEmojiPresenter.clear()
    }

    companion object {
        private const val MIN_EMOJI_QUERY = 2
    }
}
