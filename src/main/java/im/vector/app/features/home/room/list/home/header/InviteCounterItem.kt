/*
 * Epoxy row that shows the invites title and the invite count as a badge, and calls its listener
 * on click.
 */
package im.vector.app.features.home.room.list.home.header

import android.view.View
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.room.list.UnreadCounterBadgeView

/** The row above the room list that leads to the invites, with their count. */
abstract class InviteCounterItem : VectorEpoxyModel<InviteCounterItem.Holder>(R.layout.item_invites_count) {

    @EpoxyAttribute var invitesCount: Int = 0
    @EpoxyAttribute var listener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The whole row is the click target.
        holder.view.onClick(listener)
        holder.title.setText(R.string.home_invites_title)
        // The badge is always drawn highlighted; HomeRoomsHeadersController adds this row only for
        // a non-zero count.
        holder.counterBadgeView.render(UnreadCounterBadgeView.State.Count(invitesCount, true))
    }

    class Holder : VectorEpoxyHolder() {
        val title by bind<TextView>(R.id.invites_title)
        val counterBadgeView by bind<UnreadCounterBadgeView>(R.id.invites_count_badge)
    }
}
