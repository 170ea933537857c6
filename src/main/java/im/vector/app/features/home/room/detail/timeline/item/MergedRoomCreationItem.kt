/*
 * Fills the merged room creation block with the creator's name, the room's display name, an
 * encryption line and the room avatar. The base merged item handles the expand/collapse header and
 * the event ids. This class only adds the creation details, all read from its Attributes.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.text.method.MovementMethod
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/** The creation of the room and the state its creator set up with it, merged: who created it, its name, whether it is encrypted. */
abstract class MergedRoomCreationItem : BasedMergedItem<MergedRoomCreationItem.Holder>(R.layout.item_timeline_event_merged_room_creation) {

    @EpoxyAttribute
    override lateinit var attributes: Attributes

    /**
     * DoNotHash leaves the movement method out of Epoxy's equality check, so a new instance alone
     * does not make the row rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var movementMethod: MovementMethod? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The first merged event is taken as the creator; with no events the name falls back to an
        // empty string.
        val creator = attributes.mergeData.firstOrNull()
        holder.creatorView.text = holder.view.context.getString(R.string.room_created_by, creator?.memberName ?: "")
        holder.roomNameView.text = attributes.roomDisplayName
        holder.encryptionView.setText(if (attributes.isEncrypted) R.string.room_created_encrypted else R.string.room_created_not_encrypted)
        holder.encryptionView.movementMethod = movementMethod
        // Without a room item no avatar is rendered at all.
        attributes.roomItem?.let { attributes.avatarRenderer.render(it, holder.roomAvatarView) }
    }

    class Holder : BasedMergedItem.Holder() {
        val creatorView by bind<TextView>(R.id.roomCreationCreatorTextView)
        val roomNameView by bind<TextView>(R.id.roomCreationNameTextView)
        val encryptionView by bind<TextView>(R.id.roomCreationEncryptionTextView)
        val roomAvatarView by bind<ImageView>(R.id.roomCreationAvatarView)
    }

    data class Attributes(
            override val isCollapsed: Boolean,
            override val mergeData: List<Data>,
            override val avatarRenderer: AvatarRenderer,
            override val onCollapsedStateChanged: (Boolean) -> Unit,
            val roomItem: MatrixItem?,
            val roomDisplayName: String?,
            val isEncrypted: Boolean
    ) : BasedMergedItem.Attributes
}
