/*
 * Epoxy model for the footer under filtered room results. Two buttons pass the typed filter to the
 * listener, one to create a room and one to search the room directory, and a third starts a direct
 * chat. Inside a space the directory button is hidden and a hint is shown in its place.
 */
package im.vector.app.features.home.room.filtered

import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** The end of the filtered room list: make a room with that name, or look for it in the room directory. */
abstract class FilteredRoomFooterItem : VectorEpoxyModel<FilteredRoomFooterItem.Holder>(R.layout.item_room_filter_footer) {

    @EpoxyAttribute var listener: Listener? = null
    @EpoxyAttribute var currentFilter: String = ""
    @EpoxyAttribute var inSpace: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Clicks read currentFilter and listener from this model when they fire; with no listener
        // they do nothing.
        holder.createRoomButton.setOnClickListener { listener?.createRoom(currentFilter) }
        holder.createDirectChat.setOnClickListener { listener?.createDirectChat() }
        holder.openRoomDirectory.setOnClickListener { listener?.openRoomDirectory(currentFilter) }
        // Exactly one of the directory button and the space hint is visible at any time.
        holder.openRoomDirectory.isVisible = !inSpace
        holder.inSpaceHint.isVisible = inSpace
    }

    class Holder : VectorEpoxyHolder() {
        val createRoomButton by bind<Button>(R.id.roomFilterFooterCreateRoom)
        val createDirectChat by bind<Button>(R.id.roomFilterFooterCreateDirect)
        val openRoomDirectory by bind<Button>(R.id.roomFilterFooterOpenRoomDirectory)
        val inSpaceHint by bind<TextView>(R.id.roomFilterFooterInSpaceHint)
    }

    interface Listener {
        fun createRoom(initialName: String)
        fun createDirectChat()
        fun openRoomDirectory(initialFilter: String)
    }
}
