/*
 * Renders a call event as a tile showing the avatar and best name of the user of interest. A
 * status line is picked from the call status and, for an invite, from whether the call is video.
 * One Attributes object feeds the tile and, through baseAttributes, the base message item, so the
 * common and call-specific fields come from the same place. The avatar is rendered on bind and
 * cleared on unbind through the same renderer.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import org.gallarel.android.sdk.api.util.MatrixItem

/** A call of the room: who called, whether it was a voice or video call, and how it went. */
abstract class CallTileTimelineItem : AbsBaseMessageItem<CallTileTimelineItem.Holder>(R.layout.item_timeline_event_call_tile) {

    /**
     * Returns the very object the tile reads, so the base type sees the same information data and
     * listeners.
     */
    override val baseAttributes: AbsBaseMessageItem.Attributes
        get() = attributes

    @EpoxyAttribute
    lateinit var attributes: Attributes

    override fun bind(holder: Holder) {
        super.bind(holder)
        attributes.avatarRenderer.render(attributes.userOfInterest, holder.creatorAvatarView)
        holder.creatorNameView.text = attributes.userOfInterest.getBestName()
        // The when is an expression over the enum, so it must cover every status, and a new status
        // will not compile until it gets a string here. Only INVITED tells voice from video.
        holder.statusView.setText(
                when (attributes.callStatus) {
                    CallStatus.INVITED -> if (attributes.isVideo) R.string.call_tile_video_incoming else R.string.call_tile_voice_incoming
                    CallStatus.IN_CALL -> R.string.call_tile_in_call
                    CallStatus.REJECTED -> R.string.call_tile_rejected
                    CallStatus.ENDED -> R.string.call_tile_ended
                    CallStatus.MISSED -> R.string.call_tile_missed
                }
        )
    }

    override fun unbind(holder: Holder) {
        // Clears the avatar drawn in bind, through the same renderer, before the base unbind.
        attributes.avatarRenderer.clear(holder.creatorAvatarView)
        super.unbind(holder)
    }

    /**
     * Passes 0 for the content layout, because the tile's own layout already holds these views and
     * there is no stub content to inflate.
     */
    class Holder : AbsBaseMessageItem.Holder(0) {
        val creatorAvatarView by bind<ImageView>(R.id.itemCallCreatorAvatar)
        val creatorNameView by bind<TextView>(R.id.itemCallCreatorName)
        val statusView by bind<TextView>(R.id.itemCallStatus)
    }

    enum class CallStatus {
        INVITED, IN_CALL, REJECTED, MISSED, ENDED
    }

    data class Attributes(
            val callId: String,
            val callStatus: CallStatus,
            val isVideo: Boolean,
            val userOfInterest: MatrixItem,
            val avatarRenderer: AvatarRenderer,
            override val informationData: MessageInformationData,
            override val itemLongClickListener: View.OnLongClickListener? = null,
            override val itemClickListener: ((View) -> Unit)? = null,
            override val reactionPillCallback: TimelineEventController.ReactionPillCallback? = null,
            override val callback: TimelineEventController.Callback? = null
    ) : AbsBaseMessageItem.Attributes
}
