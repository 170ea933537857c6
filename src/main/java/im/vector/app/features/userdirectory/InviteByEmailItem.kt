/*
 * A row for an email address typed into the search. When the identity server found a bound user,
 * the row shows that user's name and avatar with the email below it; otherwise it shows the email
 * with an invite-by-email caption. The controller supplies the found item, the selection flag and
 * the click handler.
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

/** An email address typed in the search: the user bound to it, or an invite by email. */
abstract class InviteByEmailItem : VectorEpoxyModel<InviteByEmailItem.Holder>(R.layout.item_invite_by_mail) {

    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var foundItem: ThreePidUser
    @EpoxyAttribute var clickListener: ((View) -> Unit)? = null
    @EpoxyAttribute var selected: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        val user = foundItem.user
        // Display name first, falling back to the email.
        holder.itemTitleText.text = user?.displayName ?: foundItem.email
        // The subtitle repeats the email only when a user was found, since the title then holds
        // the name.
        holder.itemSubtitleText.text = if (user != null) foundItem.email else holder.view.context.getString(R.string.invite_by_email)
        // Example: with no bound user, this is Entry(email, email, null), so the avatar is drawn
        // from the address alone; with a user, their id, name and avatar URL are used.
        val matrixItem = MatrixItem.Entry(user?.userId ?: foundItem.email, user?.displayName ?: foundItem.email, user?.avatarUrl)
        avatarRenderer.render(matrixItem, holder.avatarImageView)
        // The check mark shows only when the controller marked the row selected.
        holder.checkedImageView.isVisible = selected
        holder.view.onClick(clickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val itemTitleText by bind<TextView>(R.id.itemTitle)
        val itemSubtitleText by bind<TextView>(R.id.itemSubtitle)
        val avatarImageView by bind<ImageView>(R.id.itemAvatar)
        val checkedImageView by bind<ImageView>(R.id.itemAvatarChecked)
    }
}
