package im.vector.app.features.reactions.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.calbenex.app.R
import dagger.hilt.android.AndroidEntryPoint
import emoji.EmojiSpanifier

/**
 * A reaction under a message: its emoji and how many reacted with it, checked when the user did.
 * A click toggles the user's reaction, a long click asks for who reacted.
 */
@AndroidEntryPoint
class ReactionButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : Hilt_ReactionButton(context, attrs, defStyleAttr) {

    lateinit var emojiSpanify: EmojiSpanifier

    private val emojiView: TextView
    private val countView: TextView

    var reactedListener: ReactedListener? = null

    var reactionString: String = ""
        set(value) {
            field = value
            emojiView.text = emojiSpanify.spanify(value)
        }

    var reactionCount: Int = 0
        set(value) {
            field = value
            countView.text = value.toString()
        }

    var isChecked: Boolean = false
        set(value) {
            field = value
            isSelected = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.reaction_button, this, true)
        emojiView = findViewById(R.id.reactionText)
        countView = findViewById(R.id.reactionCount)
        setBackgroundResource(R.drawable.reaction_button_background)
        val padding = (resources.displayMetrics.density * 8).toInt()
        setPadding(padding, padding / 4, padding, padding / 4)
        isClickable = true
        setOnClickListener { toggle() }
        setOnLongClickListener {
            reactedListener?.onLongClick(this)
            reactedListener != null
        }
    }

    /** Adds the user's reaction when it was not there, else takes it back; the count follows. */
    fun toggle() {
        isChecked = !isChecked
        reactionCount += if (isChecked) 1 else -1
        if (isChecked) reactedListener?.onReacted(this) else reactedListener?.onUnReacted(this)
    }

    interface ReactedListener {
        fun onReacted(reactionButton: ReactionButton)
        fun onUnReacted(reactionButton: ReactionButton)
        fun onLongClick(reactionButton: ReactionButton)
    }
}
