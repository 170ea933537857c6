/*
 * Binds a row of eight emoji text views, pairing each by position with an entry of texts and of
 * selecteds. A view past the end of texts shows nothing and ignores clicks, and a missing selected
 * flag counts as not selected. A click reports the emoji with the opposite of its bound state, so
 * the listener receives the wanted new state.
 */
package im.vector.app.core.epoxy.bottomsheet

import android.graphics.Typeface
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import font.FontProvider
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * The row of quick reactions of a message's actions: each emoji of [texts], marked when it is in
 * [selecteds]; a click tells [listener] of the emoji and whether it is now to be selected.
 */
abstract class BottomSheetQuickReactionsItem : VectorEpoxyModel<BottomSheetQuickReactionsItem.Holder>(R.layout.item_bottom_sheet_quick_reaction) {

    @EpoxyAttribute var fontProvider: FontProvider? = null
    @EpoxyAttribute var texts: List<String>? = null
    @EpoxyAttribute var selecteds: List<Boolean>? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: Listener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val texts = texts.orEmpty()
        holder.textViews.forEachIndexed { index, textView ->
            val text = texts.getOrNull(index)
            val selected = selecteds?.getOrNull(index) ?: false
            textView.text = text
            textView.typeface = fontProvider?.typeface ?: Typeface.DEFAULT
            textView.isSelected = selected
            // Resource 0 removes the background, so a recycled view does not keep the selected
            // drawable.
            textView.setBackgroundResource(if (selected) R.drawable.p05_quick_reaction_selected else 0)
            textView.setOnClickListener {
                // text and selected are captured at bind time, so a click reports the state from
                // the last bind.
                if (text != null) listener?.didSelect(text, !selected)
            }
        }
    }

    class Holder : VectorEpoxyHolder() {
        private val ids = listOf(
                R.id.quickReaction0, R.id.quickReaction1, R.id.quickReaction2, R.id.quickReaction3,
                R.id.quickReaction4, R.id.quickReaction5, R.id.quickReaction6, R.id.quickReaction7
        )
        /**
         * Looked up once, on first use, which has to come after bindView has set view.
         */
        val textViews: List<TextView> by lazy { ids.map { view.findViewById<TextView>(it) } }
    }

    interface Listener {
        fun didSelect(emoji: String, selected: Boolean)
    }
}
