/*
 * A user row showing an avatar, a name and the user id, with a check mark when the user is picked.
 * bind fills the views from the MatrixItem and selection flag set by the controller; unbind hands
 * the avatar view back to the renderer before the row is reused.
 */
package im.vector.app.features.userdirectory

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/** A user found or known: avatar, name and id; checked when picked. */
abstract class UserDirectoryUserItem : VectorEpoxyModel<UserDirectoryUserItem.Holder>(R.layout.item_known_user) {

    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    @EpoxyAttribute var selected: Boolean = false
    @EpoxyAttribute var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The click handler is reattached on every bind, since rows are recycled.
        holder.view.onClick(clickListener)
        val name = matrixItem.shownDisplayName()
        // With no display name, the id moves into the name line and the second line is hidden, so
        // the id is never shown twice.
        if (name.isNullOrEmpty()) {
            holder.nameView.text = matrixItem.id
            holder.userIdView.isVisible = false
        } else {
            holder.nameView.text = name
            holder.userIdView.text = matrixItem.id
            holder.userIdView.isVisible = true
        }
        avatarRenderer.render(matrixItem, holder.avatarImageView)
        holder.checkedImageView.isVisible = selected
        // Also marks the whole row view selected, so selection-based backgrounds follow the check
        // mark.
        holder.view.isSelected = selected
    }

    /**
     * Clears the avatar through the renderer before the base unbind, so a recycled row does not
     * keep the old image.
     */
    override fun unbind(holder: Holder) {
        avatarRenderer.clear(holder.avatarImageView)
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        val userIdView by bind<TextView>(R.id.knownUserID)
        val nameView by bind<TextView>(R.id.knownUserName)
        val avatarImageView by bind<ImageView>(R.id.knownUserAvatar)
        val checkedImageView by bind<ImageView>(R.id.knownUserAvatarChecked)
    }
}
