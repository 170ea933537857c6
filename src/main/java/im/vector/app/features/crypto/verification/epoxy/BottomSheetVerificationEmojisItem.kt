/*
 * Draws up to seven emoji cells into one horizontal container, each cell holding the emoji above
 * its name. The cells are rebuilt from scratch on every bind.
 */
package im.vector.app.features.crypto.verification.epoxy

import android.widget.LinearLayout
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import org.gallarel.android.sdk.api.session.crypto.verification.EmojiRepresentation

/** The seven emojis both sides compare, each with its name. */
abstract class BottomSheetVerificationEmojisItem : VectorEpoxyModel<BottomSheetVerificationEmojisItem.Holder>(R.layout.item_verification_emojis) {

    /**
     * All seven are null until set, and a null slot produces no cell.
     */
    var emojiRepresentation0: EmojiRepresentation? = null
    var emojiRepresentation1: EmojiRepresentation? = null
    var emojiRepresentation2: EmojiRepresentation? = null
    var emojiRepresentation3: EmojiRepresentation? = null
    var emojiRepresentation4: EmojiRepresentation? = null
    var emojiRepresentation5: EmojiRepresentation? = null
    var emojiRepresentation6: EmojiRepresentation? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The holder's view can be bound again, so the old cells are cleared first. Without this,
        // a second bind would add seven more, giving fourteen.
        holder.emojis.removeAllViews()
        listOf(emojiRepresentation0, emojiRepresentation1, emojiRepresentation2, emojiRepresentation3, emojiRepresentation4,
                emojiRepresentation5, emojiRepresentation6).forEach { emoji ->
            emoji ?: return@forEach
            val cell = LinearLayout(holder.view.context).apply { orientation = LinearLayout.VERTICAL }
            cell.addView(TextView(holder.view.context).apply {
                text = emoji.emoji
                textSize = EMOJI_SIZE_SP
            })
            cell.addView(TextView(holder.view.context).apply {
                // If the name resource cannot be read, the name shows as empty text instead of
                // failing the bind.
                text = runCatching { context.getString(emoji.nameResId) }.getOrDefault("")
            })
            // Width 0 with weight 1 shares the width equally: seven cells each get a seventh of
            // the row.
            holder.emojis.addView(cell, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    class Holder : VectorEpoxyHolder() {
        val emojis by bind<LinearLayout>(R.id.itemVerificationEmojis)
    }

    companion object {
        /**
         * The TextView.textSize setter reads this value in sp.
         */
        private const val EMOJI_SIZE_SP = 28f
    }
}
