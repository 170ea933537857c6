/*
 * Renders a widget tile as one title line, with the shared message parts handled through the base
 * class.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.features.home.room.detail.timeline.TimelineEventController

/** A widget added to, changed in or removed from the room. */
abstract class WidgetTileTimelineItem : AbsBaseMessageItem<WidgetTileTimelineItem.Holder>(R.layout.item_timeline_event_widget_tile) {

    /**
     * Exposes this same Attributes object to the base class, so attributes must be set before
     * anything reads it.
     */
    override val baseAttributes: AbsBaseMessageItem.Attributes
        get() = attributes

    @EpoxyAttribute
    lateinit var attributes: Attributes

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleView.text = attributes.title
    }

    class Holder : AbsBaseMessageItem.Holder(0) {
        val titleView by bind<TextView>(R.id.itemWidgetTileTitle)
    }

    /**
     * As a data class, two tiles are equal only when the title, the information data and every
     * listener and callback are equal; lambdas compare by identity.
     */
    data class Attributes(
            val title: CharSequence,
            override val informationData: MessageInformationData,
            override val itemLongClickListener: View.OnLongClickListener? = null,
            override val itemClickListener: ((View) -> Unit)? = null,
            override val reactionPillCallback: TimelineEventController.ReactionPillCallback? = null,
            override val callback: TimelineEventController.Callback? = null
    ) : AbsBaseMessageItem.Attributes
}
