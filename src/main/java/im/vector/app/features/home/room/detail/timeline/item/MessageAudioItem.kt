/*
 * Binds an audio message row and keeps it in step with playback. On bind it registers the row with
 * the upload tracker and the playback tracker under the event id, and wires the play/pause button
 * and the seek bar. Playback states then arrive through renderState, which sets the button icon,
 * seek position and time text. The isUserSeeking flag, shared by the seek bar listener and
 * renderState, keeps playback updates from moving the thumb during a drag. Unbind drops both
 * registrations and the listeners, so a recycled holder gets no further updates for this event.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import java.util.concurrent.TimeUnit

/** An audio file message: play/pause, a seek bar, the time played and the duration, the name and size. */
abstract class MessageAudioItem : AbsMessageItem<MessageAudioItem.Holder>() {

    @EpoxyAttribute
    var filename: String = ""

    @EpoxyAttribute
    var mxcUrl: String = ""

    @EpoxyAttribute
    var duration: Int = 0

    @EpoxyAttribute
    var fileSize: Long = 0

    @EpoxyAttribute
    var izLocalFile = false

    /**
     * Receives the chosen position as a fraction once the user lets go of the thumb.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onSeek: ((percentage: Float) -> Unit)? = null

    @EpoxyAttribute
    lateinit var contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder

    @EpoxyAttribute
    lateinit var contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var playbackControlButtonClickListener: ((View) -> Unit)? = null

    @EpoxyAttribute
    lateinit var audioMessagePlaybackTracker: AudioMessagePlaybackTracker

    /**
     * Kept on the model, not the holder; it is true from the start to the end of a drag.
     */
    private var isUserSeeking = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        val eventId = attributes.informationData.eventId
        contentUploadStateTrackerBinder.bind(eventId, izLocalFile, holder.progressLayout)
        holder.filenameView.text = filename
        holder.fileSizeView.text = Formatter.formatShortFileSize(holder.view.context, fileSize)
        holder.durationView.text = formatPlaybackTime(duration)
        // The listener property is read at click time, so whichever listener is set then is the
        // one invoked.
        holder.playPauseButton.setOnClickListener { playbackControlButtonClickListener?.invoke(it) }
        holder.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // While dragging, the time text previews the position, taking progress as a
                // percentage of the duration. For example, 90000 ms at 40 gives 36000 ms, shown as
                // "0:36". Multiplying before dividing keeps whole-percent precision.
                if (fromUser) holder.durationView.text = formatPlaybackTime(duration * progress / 100)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isUserSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isUserSeeking = false
                // A progress of 40 is reported as 0.4.
                onSeek?.invoke(seekBar.progress / 100f)
            }
        })
        audioMessagePlaybackTracker.track(eventId) { state -> renderState(holder, state) }
    }

    private fun renderState(holder: Holder, state: AudioMessagePlaybackTracker.Listener.State) {
        when (state) {
            is AudioMessagePlaybackTracker.Listener.State.Playing -> {
                holder.playPauseButton.setImageResource(R.drawable.ic_timeline_pause)
                // Skipped during a drag so the thumb stays under the finger; a fraction of 0.25
                // sets progress 25.
                if (!isUserSeeking) holder.seekBar.progress = (state.percentage * 100).toInt()
                holder.durationView.text = formatPlaybackTime(state.playbackTime)
            }
            is AudioMessagePlaybackTracker.Listener.State.Paused -> {
                holder.playPauseButton.setImageResource(R.drawable.ic_timeline_play)
                if (!isUserSeeking) holder.seekBar.progress = (state.percentage * 100).toInt()
                holder.durationView.text = formatPlaybackTime(state.playbackTime)
            }
            else -> {
                // Any other state resets the row: play icon, thumb at the start and the full
                // duration shown.
                holder.playPauseButton.setImageResource(R.drawable.ic_timeline_play)
                holder.seekBar.progress = 0
                holder.durationView.text = formatPlaybackTime(duration)
            }
        }
    }

    override fun unbind(holder: Holder) {
        contentUploadStateTrackerBinder.unbind(attributes.informationData.eventId)
        audioMessagePlaybackTracker.untrack(attributes.informationData.eventId)
        holder.seekBar.setOnSeekBarChangeListener(null)
        holder.playPauseButton.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : AbsMessageItem.Holder(R.layout.item_timeline_event_audio_stub) {
        val progressLayout by bind<ViewGroup>(R.id.messageAudioUploadProgressLayout)
        val playPauseButton by bind<ImageButton>(R.id.messageAudioPlaybackControlButton)
        val seekBar by bind<SeekBar>(R.id.messageAudioSeekBar)
        val durationView by bind<TextView>(R.id.messageAudioDuration)
        val filenameView by bind<TextView>(R.id.messageAudioFilename)
        val fileSizeView by bind<TextView>(R.id.messageAudioFileSize)
    }
}

/** A duration in milliseconds as minutes and seconds. */
fun formatPlaybackTime(timeMillis: Int): String {
    // Whole minutes first, then the seconds left over: 125000 ms gives 2 minutes and 125 − 120 = 5
    // seconds, formatted "2:05".
    val minutes = TimeUnit.MILLISECONDS.toMinutes(timeMillis.toLong())
    val seconds = TimeUnit.MILLISECONDS.toSeconds(timeMillis.toLong()) - TimeUnit.MINUTES.toSeconds(minutes)
    return "%d:%02d".format(minutes, seconds)
}
