/*
 * Renders a voice broadcast for playback only: the stop button stays hidden and a single control
 * button toggles play and pause.
 */
package im.vector.app.features.home.room.detail.timeline.item

import androidx.core.view.isVisible
import com.calbenex.app.R
import im.vector.app.features.home.room.detail.RoomDetailAction

/** A voice broadcast of another device or user: play and pause it. */
abstract class MessageVoiceBroadcastListeningItem : AbsMessageVoiceBroadcastItem<MessageVoiceBroadcastListeningItem.Holder>() {

    override fun bindVoiceBroadcastItem(holder: Holder) {
        holder.stopButton.isVisible = false
        holder.controlButton.isVisible = true
        // Read once per bind: the icon and the click action both use this captured value, so a
        // change in the playing state shows only after the item is bound again.
        val playing = voiceBroadcastAttributes.isPlaying
        holder.controlButton.setImageResource(if (playing) R.drawable.ic_timeline_pause else R.drawable.ic_timeline_play)
        holder.controlButton.setOnClickListener {
            callback?.onTimelineItemAction(
                    if (playing) RoomDetailAction.VoiceBroadcastAction.PausePlayback
                    else RoomDetailAction.VoiceBroadcastAction.PlayOrResumePlayback(voiceBroadcast)
            )
        }
    }

    override fun unbind(holder: Holder) {
        // Dropping the listener keeps a recycled view from sending actions for this broadcast.
        holder.controlButton.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : AbsMessageVoiceBroadcastItem.Holder(R.layout.item_timeline_event_voice_broadcast_stub)
}
