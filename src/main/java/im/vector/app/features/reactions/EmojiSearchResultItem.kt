/*
 * Binds one search result row from item_emoji_result: the emoji in the given typeface, its name,
 * its keywords, and a tap handler on the whole row.
 */
package im.vector.app.features.reactions

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.reactions.data.EmojiItem

/** One emoji found by the search: the emoji, its name and the words it was found by. */
@EpoxyModelClass
abstract class EmojiSearchResultItem : VectorEpoxyModel<EmojiSearchResultItem.Holder>(R.layout.item_emoji_result) {

    @EpoxyAttribute lateinit var emojiItem: EmojiItem
    @EpoxyAttribute var currentQuery: String? = null
    @EpoxyAttribute var emojiTypeFace: Typeface? = null
    /**
     * DoNotHash leaves the listener out of Epoxy's model comparison, so a new lambda on each build
     * does not by itself rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onClickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.emojiText.text = emojiItem.emoji
        // With no typeface given, the platform default is used.
        holder.emojiText.typeface = emojiTypeFace ?: Typeface.DEFAULT
        holder.emojiNameText.text = emojiItem.name
        // For example, the keywords smile and happy show as "smile, happy".
        holder.emojiKeywordText.text = emojiItem.keywords.joinToString(", ")
        holder.view.setOnClickListener { onClickListener?.invoke(it) }
    }

    class Holder : VectorEpoxyHolder() {
        val emojiText by bind<TextView>(R.id.item_emoji_tv)
        val emojiNameText by bind<TextView>(R.id.item_emoji_name)
        val emojiKeywordText by bind<TextView>(R.id.item_emoji_keyword)
    }
}
