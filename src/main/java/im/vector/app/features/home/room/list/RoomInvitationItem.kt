/*
 * Epoxy model for one room invitation row: the item's best name and avatar, an optional second
 * line, and accept and reject buttons. The changeMembershipState decides what shows. While a
 * membership change is in progress, a progress view replaces both buttons, and a failed change
 * shows the error view. Row, accept and reject clicks each go to their own callback.
 */
package im.vector.app.features.home.room.list

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import membership.ChangeMembershipState
import org.gallarel.android.sdk.api.util.MatrixItem

/** An invite to a room: who invites, and the buttons to join or to decline, replaced by a progress while it runs. */
abstract class RoomInvitationItem : VectorEpoxyModel<RoomInvitationItem.Holder>(R.layout.item_room_invitation) {

    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    @EpoxyAttribute var secondLine: String? = null
    @EpoxyAttribute var listener: ((View) -> Unit)? = null
    @EpoxyAttribute lateinit var changeMembershipState: ChangeMembershipState
    @EpoxyAttribute var acceptListener: ((View) -> Unit)? = null
    @EpoxyAttribute var rejectListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(listener)
        holder.titleView.text = matrixItem.getBestName()
        holder.subtitleView.text = secondLine
        // A null or empty second line hides the subtitle instead of leaving a blank line.
        holder.subtitleView.isVisible = !secondLine.isNullOrEmpty()
        avatarRenderer.render(matrixItem, holder.avatarImageView)
        val inProgress = changeMembershipState.isInProgress()
        holder.progress.isVisible = inProgress
        holder.acceptButton.isVisible = !inProgress
        holder.rejectButton.isVisible = !inProgress
        // Listeners are set even while the buttons are hidden, so the buttons work again once the
        // change is no longer in progress.
        holder.acceptButton.onClick(acceptListener)
        holder.rejectButton.onClick(rejectListener)
        // The error view depends on isFailed alone, separately from the progress state.
        holder.errorView.isVisible = changeMembershipState.isFailed()
    }

    override fun unbind(holder: Holder) {
        // The avatar is cleared before the holder is reused, so the next row bound to it starts
        // without this item's image.
        avatarRenderer.clear(holder.avatarImageView)
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.roomInvitationNameView)
        val subtitleView by bind<TextView>(R.id.roomInvitationSubTitle)
        val avatarImageView by bind<ImageView>(R.id.roomInvitationAvatarImageView)
        val acceptButton by bind<Button>(R.id.roomInvitationAccept)
        val rejectButton by bind<Button>(R.id.roomInvitationReject)
        val progress by bind<View>(R.id.roomInvitationProgress)
        val errorView by bind<TextView>(R.id.roomInvitationError)
    }
}
