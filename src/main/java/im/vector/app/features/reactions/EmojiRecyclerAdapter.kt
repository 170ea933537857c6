/*
 * Holds the whole emoji list and rebuilds every cell on each update. Each cell is a centred
 * TextView made in code, and a tap on it is passed to interactionListener.
 */
package im.vector.app.features.reactions

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import im.vector.app.features.reactions.data.EmojiItem
import javax.inject.Inject

/** Shows the emoji of the picker in a grid, one cell each; a click on a cell picks its emoji. */
class EmojiRecyclerAdapter @Inject constructor() : RecyclerView.Adapter<EmojiRecyclerAdapter.EmojiViewHolder>() {

    var interactionListener: InteractionListener? = null
    var typeface: Typeface = Typeface.DEFAULT

    private var emojis: List<EmojiItem> = emptyList()

    fun update(newEmojis: List<EmojiItem>) {
        emojis = newEmojis
        // notifyDataSetChanged redraws every row, with no diff against the old list.
        notifyDataSetChanged()
    }

    override fun getItemCount() = emojis.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        val textView = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, EMOJI_SIZE_SP)
            // Fills the width of its grid cell; the height follows the text.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return EmojiViewHolder(textView)
    }

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        val item = emojis[position]
        // Set on every bind, so a typeface changed after cells exist applies as they are rebound.
        holder.textView.typeface = typeface
        holder.textView.text = item.emoji
        holder.textView.contentDescription = item.name
        // The listener is read at tap time, so a tap after it was cleared does nothing.
        holder.textView.setOnClickListener { interactionListener?.onReactionSelected(item.emoji) }
    }

    class EmojiViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    fun interface InteractionListener {
        fun onReactionSelected(reaction: String)
    }

    companion object {
        /**
         * Also the span count of the chooser fragment's grid.
         */
        const val COLUMNS = 8
        private const val EMOJI_SIZE_SP = 26f
    }
}
