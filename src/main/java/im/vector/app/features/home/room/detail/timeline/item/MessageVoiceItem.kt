/*
 * Renders a voice message row: a play/pause button, a waveform that also works as a seek bar, and
 * a time label. On bind it fills the waveform from the stored samples and wires clicks and touches
 * to listeners set as attributes. It also registers with the playback tracker by event id, so
 * later playback states redraw the icon, time and progress. Unbind undoes these registrations,
 * since the holder's views are reused for other rows.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import im.vector.app.features.voice.AudioWaveformView

/** A voice message: play/pause, the waveform of the recording (a touch seeks in it) and the time. */
abstract class MessageVoiceItem : AbsMessageItem<MessageVoiceItem.Holder>() {

    /**
     * Receives seek positions as fractions of the waveform width, from 0 to 1: each move while
     * dragging, and the final position when the finger lifts.
     */
    interface WaveformTouchListener {
        fun onWaveformTouchedUp(percentage: Float)
        fun onWaveformMovedTo(percentage: Float)
    }

    @EpoxyAttribute
    var mxcUrl: String = ""

    @EpoxyAttribute
    var duration: Int = 0

    @EpoxyAttribute
    var waveform: List<Int> = emptyList()

    @EpoxyAttribute
    var izLocalFile = false

    @EpoxyAttribute
    var contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder? = null

    @EpoxyAttribute
    var contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder? = null

    /**
     * DoNotHash leaves the listener out of the model's equality, so a new lambda instance alone
     * does not make Epoxy rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var playbackControlButtonClickListener: ((View) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var waveformTouchListener: WaveformTouchListener? = null

    @EpoxyAttribute
    var audioMessagePlaybackTracker: AudioMessagePlaybackTracker? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val eventId = attributes.informationData.eventId
        contentUploadStateTrackerBinder?.bind(eventId, izLocalFile, holder.progressLayout)
        // The waveform view may still hold samples from the row it showed before, so it is cleared
        // first and summarized only after every sample is added.
        holder.waveformView.clear()
        waveform.forEach { holder.waveformView.add(it) }
        holder.waveformView.summarize()
        holder.durationView.text = formatPlaybackTime(duration)
        holder.playPauseButton.setOnClickListener { playbackControlButtonClickListener?.invoke(it) }
        holder.waveformView.setOnTouchListener { view, motionEvent ->
            val percentage = (motionEvent.x / view.width.coerceAtLeast(1)).coerceIn(0f, 1f)
            when (motionEvent.action) {
                MotionEvent.ACTION_UP -> waveformTouchListener?.onWaveformTouchedUp(percentage)
                MotionEvent.ACTION_MOVE -> waveformTouchListener?.onWaveformMovedTo(percentage)
            }
            // Consuming every event, including ACTION_DOWN, is what keeps the later MOVE and UP
            // events coming to this listener.
            true
        }
        audioMessagePlaybackTracker?.track(eventId) { state ->
            when (state) {
                is AudioMessagePlaybackTracker.Listener.State.Playing -> {
                    holder.playPauseButton.setImageResource(R.drawable.ic_timeline_pause)
                    holder.durationView.text = formatPlaybackTime(state.playbackTime)
                    holder.waveformView.updateProgress(state.percentage)
                }
                is AudioMessagePlaybackTracker.Listener.State.Paused -> {
                    holder.playPauseButton.setImageResource(R.drawable.ic_timeline_play)
                    holder.durationView.text = formatPlaybackTime(state.playbackTime)
                    holder.waveformView.updateProgress(state.percentage)
                }
                else -> {
                    holder.playPauseButton.setImageResource(R.drawable.ic_timeline_play)
                    holder.durationView.text = formatPlaybackTime(duration)
                    holder.waveformView.updateProgress(0f)
                }
            }
        }
    }

    override fun unbind(holder: Holder) {
        contentUploadStateTrackerBinder?.unbind(attributes.informationData.eventId)
        audioMessagePlaybackTracker?.untrack(attributes.informationData.eventId)
        holder.waveformView.setOnTouchListener(null)
        holder.playPauseButton.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : AbsMessageItem.Holder(R.layout.item_timeline_event_voice_stub) {
        val progressLayout by bind<ViewGroup>(R.id.messageVoiceUploadProgressLayout)
        val playPauseButton by bind<ImageButton>(R.id.voicePlaybackControlButton)
        val waveformView by bind<AudioWaveformView>(R.id.voicePlaybackWaveform)
        val durationView by bind<TextView>(R.id.voicePlaybackTime)
    }
}
