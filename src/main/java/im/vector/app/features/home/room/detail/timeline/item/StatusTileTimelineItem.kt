/*
 * Renders a status tile with a title, a description and a shield icon chosen from the shield
 * state. baseAttributes exposes this same Attributes object to the base class, so attributes must
 * be set before anything reads it.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.features.home.room.detail.timeline.TimelineEventController

/** A tile that tells a state of the room (the room is now encrypted), with a shield in the colour of its kind. */
abstract class StatusTileTimelineItem : AbsBaseMessageItem<StatusTileTimelineItem.Holder>(R.layout.item_timeline_event_status_tile) {

    override val baseAttributes: AbsBaseMessageItem.Attributes
        get() = attributes

    @EpoxyAttribute
    lateinit var attributes: Attributes

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleView.text = attributes.title
        holder.descriptionView.text = attributes.description
        holder.shieldView.setImageResource(
                when (attributes.shieldUIState) {
                    ShieldUIState.GREEN -> R.drawable.ic_timeline_shield
                    ShieldUIState.BLACK -> R.drawable.ic_shield_black
                    ShieldUIState.RED, ShieldUIState.ERROR -> R.drawable.ic_shield_warning
                    ShieldUIState.NONE -> 0
                }
        )
    }

    class Holder : AbsBaseMessageItem.Holder(0) {
        val titleView by bind<TextView>(R.id.itemStatusTileTitle)
        val descriptionView by bind<TextView>(R.id.itemStatusTileDescription)
        val shieldView by bind<ImageView>(R.id.itemStatusTileShield)
    }

    enum class ShieldUIState {
        BLACK, RED, GREEN, ERROR, NONE
    }

    /**
     * As a data class, its equality includes the listeners and callbacks, which compare by
     * identity.
     */
    data class Attributes(
            val shieldUIState: ShieldUIState,
            val title: CharSequence,
            val description: CharSequence,
            override val informationData: MessageInformationData,
            override val itemLongClickListener: View.OnLongClickListener? = null,
            override val itemClickListener: ((View) -> Unit)? = null,
            override val reactionPillCallback: TimelineEventController.ReactionPillCallback? = null,
            override val callback: TimelineEventController.Callback? = null
    ) : AbsBaseMessageItem.Attributes
}
