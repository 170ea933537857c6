/*
 * Defines the two row kinds of the room directory picker: a server header and, under it, one row
 * per directory of that server. Each row binds its texts, hides the description line when there is
 * none, and wires the click handler the picker controller gives it.
 */
package im.vector.app.features.roomdirectory.picker

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** A server of the picker, with a button that removes it when the user added it. */
abstract class RoomDirectoryServerItem : VectorEpoxyModel<RoomDirectoryServerItem.Holder>(R.layout.item_room_directory_server) {

    @EpoxyAttribute var serverName: String? = null
    @EpoxyAttribute var serverDescription: String? = null
    @EpoxyAttribute var canRemove: Boolean = false
    @EpoxyAttribute var removeListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.name.text = serverName
        holder.description.text = serverDescription
        // Hidden when the description is null or empty; the controller gives one only to the
        // user's own server.
        holder.description.isVisible = !serverDescription.isNullOrEmpty()
        // The listener is set even when the button is hidden; only servers the user added show the
        // button.
        holder.remove.isVisible = canRemove
        holder.remove.setOnClickListener(removeListener)
    }

    class Holder : VectorEpoxyHolder() {
        val name by bind<TextView>(R.id.roomDirectoryServerName)
        val description by bind<TextView>(R.id.roomDirectoryServerDescription)
        val remove by bind<ImageView>(R.id.roomDirectoryServerRemove)
    }
}

/** A directory of a server; the one the room directory shows is checked. */
abstract class RoomDirectoryItem : VectorEpoxyModel<RoomDirectoryItem.Holder>(R.layout.item_room_directory) {

    @EpoxyAttribute var directoryAvatarUrl: String? = null
    @EpoxyAttribute var directoryName: String? = null
    @EpoxyAttribute var directoryDescription: String? = null
    @EpoxyAttribute var includeAllNetworks: Boolean = false
    @EpoxyAttribute var checked: Boolean = false
    @EpoxyAttribute var globalListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The click listener covers the whole row; checked below only sets what the radio button
        // displays.
        holder.view.setOnClickListener(globalListener)
        holder.name.text = directoryName
        holder.description.text = directoryDescription
        holder.description.isVisible = !directoryDescription.isNullOrEmpty()
        holder.checked.isChecked = checked
    }

    class Holder : VectorEpoxyHolder() {
        val name by bind<TextView>(R.id.roomDirectoryName)
        val description by bind<TextView>(R.id.roomDirectoryDescription)
        val checked by bind<RadioButton>(R.id.roomDirectoryChecked)
    }
}
