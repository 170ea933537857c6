/*
 * Records voice messages and plays audio files through one MediaPlayer, and reports both to the
 * playback tracker, using tickers on the main-thread handler. Recording runs from startRecording
 * through pauseRecording to stopRecording or deleteRecording: the amplitude ticker samples the
 * recorder every 100 ms, and stopRecording turns the file, its duration and the sampled levels
 * into an attachment. Playback goes through startOrPausePlayback: the same id toggles the current
 * player, and another id stops it and builds a new one. mediaPlayer and currentPlayingId are set
 * and cleared together, and startRecording stops any playback first.
 */
package im.vector.app.features.home.room.detail.composer

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import im.vector.app.features.voice.AudioWaveformView
import im.vector.app.features.voice.VoiceRecorder
import im.vector.app.features.voice.VoiceRecorderProvider
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import resources.BuildMeta
import timber.log.Timber
import java.io.File
import javax.inject.Inject

/**
 * Records the voice messages of the composer (with the levels of the recording, for the waveform)
 * and plays the voice and audio messages of the timeline, one at a time; the playback tracker tells
 * the rows where each stands.
 */
class AudioMessageHelper @Inject constructor(
        private val context: Context,
        private val playbackTracker: AudioMessagePlaybackTracker,
        private val buildMeta: BuildMeta,
        voiceRecorderProvider: VoiceRecorderProvider
) {

    /**
     * Only one player exists at a time. currentPlayingId names the message it plays, and
     * stopPlayback resets both to null.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var currentPlayingId: String? = null
    private val voiceRecorder: VoiceRecorder = voiceRecorderProvider.provideVoiceRecorder()
    private val amplitudeList = mutableListOf<Int>()
    /**
     * Zero whenever no recording stretch is running, which lets stopRecording tell whether
     * pauseRecording already counted the last stretch.
     */
    private var recordingStartMillis = 0L
    private var recordedMillis = 0L

    /**
     * Both tickers are posted here, so the recorder and player are polled on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val amplitudeTicker = object : Runnable {
        override fun run() {
            // The amplitude is clamped and then scaled to the waveform range. For example, a raw
            // 16384 becomes about half of MAX_LEVEL. Multiplying before dividing keeps small
            // values from flooring to zero.
            val amplitude = voiceRecorder.getMaxAmplitude().coerceAtMost(MAX_RECORDER_AMPLITUDE)
            amplitudeList.add(amplitude * AudioWaveformView.MAX_LEVEL / MAX_RECORDER_AMPLITUDE)
            // toList hands over a snapshot, so later additions don't change the list the tracker
            // already holds.
            playbackTracker.updateCurrentRecording(AudioMessagePlaybackTracker.RECORDING_ID, amplitudeList.toList())
            // Reschedules itself until pause, stop or delete removes it.
            handler.postDelayed(this, AMPLITUDE_INTERVAL_MILLIS)
        }
    }
    private val playbackTicker = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            val id = currentPlayingId ?: return
            if (player.isPlaying) {
                // The floor of 1 avoids dividing by zero or a negative duration. For example,
                // position 1500 of 6000 ms gives 0.25.
                val duration = player.duration.coerceAtLeast(1)
                playbackTracker.updatePlayingAtPlaybackTime(id, player.currentPosition, player.currentPosition.toFloat() / duration)
                // Reposts only while playing. After a pause the ticker ends, and resuming posts it
                // again.
                handler.postDelayed(this, PLAYBACK_INTERVAL_MILLIS)
            }
        }
    }

    fun startRecording(roomId: String) {
        // Stops any playback first, so the player and the recorder never run together, and every
        // row is shown idle.
        stopPlayback()
        playbackTracker.makeAllPlaybacksIdle()
        amplitudeList.clear()
        recordedMillis = 0L
        try {
            voiceRecorder.startRecord(roomId)
            // The clock starts only once startRecord succeeds. Failures are rethrown as
            // VoiceFailure.UnableToRecord.
            recordingStartMillis = System.currentTimeMillis()
            handler.post(amplitudeTicker)
        } catch (failure: Throwable) {
            Timber.e(failure, "Cannot start the voice recording")
            throw VoiceFailure.UnableToRecord(failure)
        }
    }

    fun pauseRecording() {
        voiceRecorder.pauseRecord()
        // For example, started at 10,000 ms and paused at 14,000 ms adds 4,000 ms.
        recordedMillis += System.currentTimeMillis() - recordingStartMillis
        recordingStartMillis = 0L
        handler.removeCallbacks(amplitudeTicker)
    }

    /** Ends the recording and gives what to send, or null when nothing was recorded. */
    fun stopRecording(): ContentAttachmentData? {
        handler.removeCallbacks(amplitudeTicker)
        voiceRecorder.stopRecord()
        // Skipped after a pause, because that stretch was already added and its start was zeroed.
        if (recordingStartMillis != 0L) recordedMillis += System.currentTimeMillis() - recordingStartMillis
        recordingStartMillis = 0L
        playbackTracker.stopPlayback(AudioMessagePlaybackTracker.RECORDING_ID)
        // With no file there is nothing to send, so the result is null.
        val file = voiceRecorder.getVoiceMessageFile() ?: return null
        return ContentAttachmentData(
                size = file.length(),
                duration = durationOf(file) ?: recordedMillis,
                name = file.name,
                queryUri = Uri.fromFile(file),
                mimeType = MIME_TYPE,
                type = ContentAttachmentData.Type.VOICE_MESSAGE,
                waveform = amplitudeList.toList()
        )
    }

    fun deleteRecording() {
        handler.removeCallbacks(amplitudeTicker)
        stopPlayback()
        voiceRecorder.cancelRecord()
        playbackTracker.stopPlayback(AudioMessagePlaybackTracker.RECORDING_ID)
    }

    /** Plays or pauses the voice or audio message [id], whose [file] is downloaded. */
    fun startOrPausePlayback(id: String, file: File) {
        val player = mediaPlayer
        // For the message already loaded, this toggles pause and play instead of rebuilding the
        // player, so the position is kept.
        if (player != null && currentPlayingId == id) {
            if (player.isPlaying) {
                player.pause()
                playbackTracker.pausePlayback(id)
            } else {
                player.start()
                playbackTracker.startPlayback(id)
                // Posted again because the ticker stopped itself when the player paused.
                handler.post(playbackTicker)
            }
            return
        }
        stopPlayback()
        startPlayback(id, file)
    }

    /** Plays or pauses the voice message being recorded, once the recording is stopped. */
    fun startOrPauseRecordingPlayback() {
        val file = voiceRecorder.getVoiceMessageFile() ?: return
        startOrPausePlayback(AudioMessagePlaybackTracker.RECORDING_ID, file)
    }

    fun movePlaybackTo(id: String, percentage: Float, totalDuration: Int) {
        // For example, 60,000 ms at 0.25 gives 15,000 ms.
        val toMillis = (totalDuration * percentage).toInt()
        val player = mediaPlayer
        if (player != null && currentPlayingId == id) {
            player.seekTo(toMillis)
            if (player.isPlaying) playbackTracker.updatePlayingAtPlaybackTime(id, toMillis, percentage)
            else playbackTracker.updatePausedAtPlaybackTime(id, toMillis, percentage)
        } else {
            // A message that isn't loaded only has its position stored; startPlayback later reads
            // it back through getPlaybackTime.
            playbackTracker.updatePausedAtPlaybackTime(id, toMillis, percentage)
        }
    }

    private fun startPlayback(id: String, file: File) {
        val startAt = playbackTracker.getPlaybackTime(id) ?: 0
        // Set before the player is built, so the failure path below can reset it.
        currentPlayingId = id
        val player = MediaPlayer()
        mediaPlayer = try {
            player.apply {
                setDataSource(file.absolutePath)
                // On completion the row is stopped, and then stopPlayback releases the player.
                setOnCompletionListener {
                    playbackTracker.stopPlayback(id)
                    stopPlayback()
                }
                prepare()
                seekTo(startAt)
                start()
            }
        } catch (failure: Throwable) {
            // Releases the half-built player and clears the id, then rethrows the same failure.
            player.release()
            currentPlayingId = null
            throw failure
        }
        playbackTracker.startPlayback(id)
        handler.post(playbackTicker)
    }

    fun stopPlayback() {
        // Removed first, so the ticker can't poll a released player.
        handler.removeCallbacks(playbackTicker)
        currentPlayingId?.let { playbackTracker.pausePlayback(it) }
        mediaPlayer?.let {
            // stop can throw an IllegalStateException in some player states; ignoring it keeps
            // release reachable.
            runCatching { it.stop() }
            it.release()
        }
        mediaPlayer = null
        currentPlayingId = null
    }

    fun clear() {
        deleteRecording()
        playbackTracker.unregisterListeners()
    }

    /**
     * Any failure to read the metadata gives null.
     */
    private fun durationOf(file: File): Long? = runCatching {
        MediaMetadataRetriever().use { retriever ->
            retriever.setDataSource(file.absolutePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
        }
    }.getOrNull()

    /** Why a voice message could not be recorded or played. */
    sealed class VoiceFailure(cause: Throwable) : Throwable(cause) {
        class UnableToRecord(cause: Throwable) : VoiceFailure(cause)
        class UnableToPlay(cause: Throwable) : VoiceFailure(cause)
    }

    companion object {
        private const val MIME_TYPE = "audio/mp4"
        /**
         * The largest 16-bit signed sample, taken as the top of the recorder's range.
         */
        private const val MAX_RECORDER_AMPLITUDE = 32767
        private const val AMPLITUDE_INTERVAL_MILLIS = 100L
        private const val PLAYBACK_INTERVAL_MILLIS = 100L
    }
}
