/*
 * Binds the parts common to every message row: the edited mark, the reaction pills and the row's
 * click listeners, all read from baseAttributes, which subclasses supply. bind rebuilds the
 * reaction container from scratch each time. unbind empties it and drops the row listeners before
 * the superclass unbinds, so a recycled view keeps nothing from its last event. Clicks go back
 * through the callbacks in the attributes with the row's information data.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.calbenex.app.R
import com.google.android.flexbox.FlexboxLayout
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.reactions.widget.ReactionButton

/**
 * The base of the rows that show a message: under the content, the mark of an edited message and
 * the reactions, one pill per emoji with its count; a click on a pill adds or takes back the
 * user's reaction, a long click shows who reacted.
 */
abstract class AbsBaseMessageItem<H : AbsBaseMessageItem.Holder>(@LayoutRes layoutId: Int = R.layout.item_timeline_event_base) :
        BaseEventItem<H>(layoutId) {

    /**
     * Supplied by each subclass; bind and unbind read it, so it must be available before the row
     * is bound.
     */
    abstract val baseAttributes: Attributes

    override fun bind(holder: H) {
        super.bind(holder)
        val informationData = baseAttributes.informationData
        holder.editedView?.isVisible = informationData.hasBeenEdited
        holder.editedView?.setOnClickListener { baseAttributes.callback?.onEditedDecorationClicked(informationData) }
        bindReactions(holder, informationData)
        holder.view.setOnLongClickListener(baseAttributes.itemLongClickListener)
        // The lambda listener is wrapped in a View.OnClickListener; with no listener, null clears
        // any listener left from an earlier binding.
        holder.view.setOnClickListener(baseAttributes.itemClickListener?.let { listener -> View.OnClickListener { listener(it) } })
    }

    private fun bindReactions(holder: H, informationData: MessageInformationData) {
        val container = holder.reactionsContainer ?: return
        // Views from a previous binding are removed first, so pills never pile up on a recycled
        // row.
        container.removeAllViews()
        val reactions = informationData.reactionsSummary.reactions
        container.isVisible = reactions.isNotEmpty()
        // Example: with 11 reactions and showAll false, the first 8 pills show in the summary's
        // order and a show-more entry follows; with showAll true, all 11 show, followed by
        // show-less.
        val shown = if (informationData.reactionsSummary.showAll) reactions else reactions.take(MAX_REACTIONS_TO_SHOW)
        shown.forEach { reaction ->
            val pill = ReactionButton(container.context)
            pill.reactionString = reaction.key
            pill.reactionCount = reaction.count
            // The pill starts checked when the user's reaction is among them; toggling it reports
            // the key with true for added and false for taken back.
            pill.isChecked = reaction.addedByMe
            pill.reactedListener = object : ReactionButton.ReactedListener {
                override fun onReacted(reactionButton: ReactionButton) =
                        baseAttributes.reactionPillCallback?.onClickOnReactionPill(informationData, reaction.key, true) ?: Unit

                override fun onUnReacted(reactionButton: ReactionButton) =
                        baseAttributes.reactionPillCallback?.onClickOnReactionPill(informationData, reaction.key, false) ?: Unit

                override fun onLongClick(reactionButton: ReactionButton) =
                        baseAttributes.reactionPillCallback?.onLongClickOnReactionPill(informationData, reaction.key) ?: Unit
            }
            // Margins are set after addView, since the pill gets its layout params from the
            // container when added; half the start padding spaces pills to the right and below.
            container.addView(pill)
            (pill.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, pill.paddingStart / 2, pill.paddingStart / 2)
        }
        // The toggle entry appears only when there are more reactions than the cap; its label
        // follows showAll and its click asks the callback to switch it.
        if (reactions.size > MAX_REACTIONS_TO_SHOW) {
            val more = View.inflate(container.context, R.layout.item_timeline_reaction_pill, null) as TextView
            more.setText(if (informationData.reactionsSummary.showAll) R.string.message_reaction_show_less else R.string.message_reaction_show_more)
            more.setOnClickListener { baseAttributes.reactionPillCallback?.onShowMoreReactionsClicked(informationData) }
            container.addView(more)
        }
    }

    /**
     * Undoes bind in reverse: pills and row listeners go before the superclass unbinds.
     */
    override fun unbind(holder: H) {
        holder.reactionsContainer?.removeAllViews()
        holder.view.setOnLongClickListener(null)
        holder.view.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * A row stands for exactly one event id.
     */
    override val eventIds: List<String> get() = listOf(baseAttributes.informationData.eventId)

    /**
     * These views are looked up by id on each access rather than bound once, so they are null in a
     * layout without them and bind skips that part.
     */
    abstract class Holder(@LayoutRes contentLayout: Int) : BaseEventItem.BaseHolder(contentLayout) {
        val reactionsContainer: FlexboxLayout? get() = view.findViewById(R.id.reactionsContainer)
        val editedView: TextView? get() = view.findViewById(R.id.messageEditedView)
    }

    /** What every message row reads: its event's information and where its clicks go. */
    interface Attributes {
        val informationData: MessageInformationData
        val itemLongClickListener: View.OnLongClickListener?
        val itemClickListener: ((View) -> Unit)?
        val reactionPillCallback: TimelineEventController.ReactionPillCallback?
        val callback: TimelineEventController.Callback?
    }

    companion object {
        /**
         * The number of pills shown before the rest hide behind the show-more entry.
         */
        const val MAX_REACTIONS_TO_SHOW = 8
    }
}
