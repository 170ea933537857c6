package im.vector.app.features.home.room.detail.timeline.item

import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import text.StringResource

/** The first event of a room that replaced another: a line with a link to the room it continues. */
abstract class RoomCreateItem : VectorEpoxyModel<RoomCreateItem.Holder>(R.layout.item_timeline_event_create) {

    @EpoxyAttribute
    lateinit var text: StringResource

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.description.movementMethod = LinkMovementMethod.getInstance()
        holder.description.text = text.charSequence
    }

    class Holder : VectorEpoxyHolder() {
        val description by bind<TextView>(R.id.roomCreateItemDescription)
    }
}
