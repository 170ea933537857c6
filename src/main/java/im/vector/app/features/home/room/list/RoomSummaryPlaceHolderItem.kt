package im.vector.app.features.home.room.list

import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** A grey row in the place of a room that is not loaded yet. */
abstract class RoomSummaryPlaceHolderItem : VectorEpoxyModel<RoomSummaryPlaceHolderItem.Holder>(R.layout.item_room_placeholder) {

    @EpoxyAttribute var useSingleLineForLastEvent: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.subtitleView.setLines(if (useSingleLineForLastEvent) 1 else 2)
    }

    class Holder : VectorEpoxyHolder() {
        val subtitleView by bind<TextView>(R.id.roomLastEventView)
    }
}
