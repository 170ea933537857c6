/*
 * Renders controls for a broadcast being recorded: a toggle button that pauses or resumes, and a
 * stop button, both hidden once the state is STOPPED. The state is captured at bind, and each
 * click sends an action carrying the broadcast's room id to the timeline callback.
 */
package im.vector.app.features.home.room.detail.timeline.item

import androidx.core.view.isVisible
import com.calbenex.app.R
import im.vector.app.features.home.room.detail.RoomDetailAction
import im.vector.app.features.voicebroadcast.model.VoiceBroadcastState

/** The user's own live voice broadcast, while it is recorded on this device: pause, resume and stop. */
abstract class MessageVoiceBroadcastRecordingItem : AbsMessageVoiceBroadcastItem<MessageVoiceBroadcastRecordingItem.Holder>() {

    override fun bindVoiceBroadcastItem(holder: Holder) {
        val state = voiceBroadcastState
        holder.stopButton.isVisible = state != VoiceBroadcastState.STOPPED
        holder.controlButton.isVisible = state != VoiceBroadcastState.STOPPED
        // PAUSED shows the play icon and a click sends Resume; every other state that is not
        // STOPPED shows the pause icon and a click sends Pause.
        holder.controlButton.setImageResource(if (state == VoiceBroadcastState.PAUSED) R.drawable.ic_timeline_play else R.drawable.ic_timeline_pause)
        holder.controlButton.setOnClickListener {
            val roomId = voiceBroadcast.roomId
            callback?.onTimelineItemAction(
                    if (state == VoiceBroadcastState.PAUSED) RoomDetailAction.VoiceBroadcastAction.Resume(roomId)
                    else RoomDetailAction.VoiceBroadcastAction.Pause(roomId)
            )
        }
        holder.stopButton.setOnClickListener {
            callback?.onTimelineItemAction(RoomDetailAction.VoiceBroadcastAction.Stop(voiceBroadcast.roomId))
        }
    }

    override fun unbind(holder: Holder) {
        // Both listeners are cleared so a recycled view cannot send pause, resume or stop for this
        // room.
        holder.controlButton.setOnClickListener(null)
        holder.stopButton.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : AbsMessageVoiceBroadcastItem.Holder(R.layout.item_timeline_event_voice_broadcast_stub)
}
