/*
 * Renders one row of the public room list from the attributes the controller sets. bind fills the
 * avatar, name, alias, topic and member count, and hides each of the last three when it is empty
 * or zero. It then shows the joined mark, the progress bar or the join button according to
 * joinState. unbind clears the avatar and the row click before the view is reused.
 */
package im.vector.app.features.roomdirectory

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/** A room of the public directory: its avatar, name, alias, topic and member count, with a button to join it. */
abstract class PublicRoomItem : VectorEpoxyModel<PublicRoomItem.Holder>(R.layout.item_public_room) {

    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var roomAlias: String? = null
    @EpoxyAttribute var roomTopic: String? = null
    @EpoxyAttribute var nbOfMembers: Int = 0
    @EpoxyAttribute var joinState: JoinState? = null
    @EpoxyAttribute var globalListener: ((View) -> Unit)? = null
    @EpoxyAttribute var joinListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(globalListener)
        // The avatar is drawn only when both the item and the renderer are set.
        matrixItem?.let { avatarRenderer?.render(it, holder.avatarView) }
        holder.nameView.text = matrixItem?.getBestName()
        holder.aliasView.text = roomAlias
        holder.aliasView.isVisible = !roomAlias.isNullOrEmpty()
        holder.topicView.text = roomTopic
        holder.topicView.isVisible = !roomTopic.isNullOrEmpty()
        holder.counterView.text = nbOfMembers.toString()
        // The count is hidden for zero or less, as for rooms whose count the directory leaves at
        // 0.
        holder.counterView.isVisible = nbOfMembers > 0
        // Exactly one of these three views shows for each JoinState, and none shows when joinState
        // is null. JOINING_ERROR brings the join button back so the user can try again.
        holder.joinedView.isVisible = joinState == JoinState.JOINED
        holder.joiningView.isVisible = joinState == JoinState.JOINING
        holder.joinButton.isVisible = joinState == JoinState.NOT_JOINED || joinState == JoinState.JOINING_ERROR
        holder.joinButton.onClick(joinListener)
    }

    /**
     * Clears what bind set on the reused views before the parent unbinds.
     */
    override fun unbind(holder: Holder) {
        avatarRenderer?.clear(holder.avatarView)
        holder.view.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * Each property maps to the view with that ID in item_public_room.
     */
    class Holder : VectorEpoxyHolder() {
        val avatarView by bind<ImageView>(R.id.itemPublicRoomAvatar)
        val nameView by bind<TextView>(R.id.itemPublicRoomName)
        val aliasView by bind<TextView>(R.id.itemPublicRoomAlias)
        val topicView by bind<TextView>(R.id.itemPublicRoomTopic)
        val counterView by bind<TextView>(R.id.itemPublicRoomMembersCount)
        val joinedView by bind<View>(R.id.itemPublicRoomJoined)
        val joinButton by bind<Button>(R.id.itemPublicRoomJoin)
        val joiningView by bind<ProgressBar>(R.id.itemPublicRoomJoining)
    }
}
