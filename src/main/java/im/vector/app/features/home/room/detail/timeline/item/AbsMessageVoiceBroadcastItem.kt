/*
 * Shows the header shared by voice broadcast rows: the broadcaster's name, the room's name and
 * avatar, and a live mark. It then hands over to bindVoiceBroadcastItem for the subclass's own
 * part. All of it comes from voiceBroadcastAttributes, an Epoxy field that must be set before
 * bind. The protected getters give subclasses short access to its broadcast, state and callback.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.voicebroadcast.model.VoiceBroadcast
import im.vector.app.features.voicebroadcast.model.VoiceBroadcastState
import org.gallarel.android.sdk.api.util.MatrixItem

/** The base of the rows of a voice broadcast: who broadcasts in which room, and whether it is live. */
abstract class AbsMessageVoiceBroadcastItem<H : AbsMessageVoiceBroadcastItem.Holder> : AbsMessageItem<H>() {

    @EpoxyAttribute
    lateinit var voiceBroadcastAttributes: Attributes

    protected val voiceBroadcast: VoiceBroadcast get() = voiceBroadcastAttributes.voiceBroadcast
    protected val voiceBroadcastState: VoiceBroadcastState? get() = voiceBroadcastAttributes.voiceBroadcastState
    protected val callback: TimelineEventController.Callback? get() = voiceBroadcastAttributes.callback

    override fun bind(holder: H) {
        super.bind(holder)
        holder.broadcasterNameView.text = voiceBroadcastAttributes.broadcasterName
        // With no room item, the name text is set to null and no avatar is rendered.
        holder.roomNameView.text = voiceBroadcastAttributes.roomItem?.getBestName()
        voiceBroadcastAttributes.roomItem?.let { voiceBroadcastAttributes.avatarRenderer.render(it, holder.roomAvatarView) }
        // Live for any known state other than STOPPED; a null state counts as not live.
        holder.liveIndicator.isVisible = voiceBroadcastState != null && voiceBroadcastState != VoiceBroadcastState.STOPPED
        // Called last, so subclasses bind their part after the shared header is filled.
        bindVoiceBroadcastItem(holder)
    }

    abstract fun bindVoiceBroadcastItem(holder: H)

    /**
     * Unlike the parent holders' views, these are bound by id through bind.
     */
    abstract class Holder(@LayoutRes stubLayout: Int) : AbsMessageItem.Holder(stubLayout) {
        val broadcasterNameView by bind<TextView>(R.id.broadcasterNameText)
        val roomNameView by bind<TextView>(R.id.voiceBroadcastRoomName)
        val roomAvatarView by bind<ImageView>(R.id.voiceBroadcastRoomAvatar)
        val liveIndicator by bind<TextView>(R.id.voiceBroadcastLiveIndicator)
        val controlButton by bind<ImageView>(R.id.voiceBroadcastControlButton)
        val stopButton by bind<ImageView>(R.id.voiceBroadcastStopButton)
    }

    /**
     * A data class, so equality covers every field, renderer and callback included, unlike the
     * message Attributes.
     */
    data class Attributes(
            val voiceBroadcast: VoiceBroadcast,
            val voiceBroadcastState: VoiceBroadcastState?,
            val broadcasterName: String,
            val roomItem: MatrixItem?,
            val avatarRenderer: AvatarRenderer,
            val isRecording: Boolean,
            val isPlaying: Boolean,
            val callback: TimelineEventController.Callback?
    )
}
