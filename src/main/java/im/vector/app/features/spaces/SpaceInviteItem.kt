/*
 * Draws one space invite row: its name, a line naming the inviter, its avatar and its selected
 * state, with tap and long-tap handlers.
 */
package im.vector.app.features.spaces

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/** A space the user is invited to, with who invited them; a click opens the invite. */
abstract class SpaceInviteItem : VectorEpoxyModel<SpaceInviteItem.Holder>(R.layout.item_space_invite) {

    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var inviter: String? = null
    @EpoxyAttribute var selected: Boolean = false
    @EpoxyAttribute var onLongClickListener: ((View) -> Unit)? = null
    @EpoxyAttribute var onInviteSelectedListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.isSelected = selected
        holder.view.setOnClickListener(onInviteSelectedListener)
        // The long-click lambda is wrapped to return true, marking the event consumed; a null
        // listener clears the handler.
        holder.view.setOnLongClickListener(onLongClickListener?.let { l -> View.OnLongClickListener { l(it); true } })
        holder.name.text = matrixItem?.getBestName()
        // A null inviter leaves the line empty; otherwise the name fills the space_invited_by
        // string.
        holder.inviter.text = inviter?.let { holder.view.context.getString(R.string.space_invited_by, it) }
        // Renders only when both the item and the renderer are set; otherwise the image view is
        // not touched.
        matrixItem?.let { avatarRenderer?.render(it, holder.avatar) }
    }

    class Holder : VectorEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.spaceAvatar)
        val name by bind<TextView>(R.id.spaceName)
        /**
         * The inviter line reuses the spaceDescription view.
         */
        val inviter by bind<TextView>(R.id.spaceDescription)
    }
}
