/*
 * Draws one row for a room the user can open although the directory does not list it: its avatar
 * and best name, with the whole row clickable. bind and unbind work as a pair. A recycled row
 * therefore keeps neither the old avatar nor the old click listener.
 */
package im.vector.app.features.roomdirectory

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/** The room or alias the user typed, offered to open when the directory does not list it. */
abstract class UnknownRoomItem : VectorEpoxyModel<UnknownRoomItem.Holder>(R.layout.item_unknown_room) {

    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var globalListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(globalListener)
        // With no matrixItem the avatar is not rendered, and the name below is set to null.
        matrixItem?.let { avatarRenderer?.render(it, holder.avatarView) }
        holder.nameView.text = matrixItem?.getBestName()
    }

    override fun unbind(holder: Holder) {
        // The avatar and listener are cleared before super.unbind, while the holder still refers
        // to this row's views.
        avatarRenderer?.clear(holder.avatarView)
        holder.view.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        val avatarView by bind<ImageView>(R.id.itemUnknownRoomAvatar)
        val nameView by bind<TextView>(R.id.itemUnknownRoomName)
    }
}
