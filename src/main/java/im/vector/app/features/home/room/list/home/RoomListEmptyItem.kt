/*
 * Epoxy row for the room list when no room is left: it copies the title and message of an empty
 * state into two text views.
 */
package im.vector.app.features.home.room.list.home

import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.platform.StateView

/** What the room list of the new layout says when the filter leaves no room. */
abstract class RoomListEmptyItem : VectorEpoxyModel<RoomListEmptyItem.Holder>(R.layout.item_state_empty) {

    @EpoxyAttribute var emptyData: StateView.State.Empty? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With no empty data both texts are set to null, which leaves them blank.
        holder.titleView.text = emptyData?.title
        holder.messageView.text = emptyData?.message
    }

    class Holder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.stateEmptyTitle)
        val messageView by bind<TextView>(R.id.stateEmptyMessage)
    }
}
