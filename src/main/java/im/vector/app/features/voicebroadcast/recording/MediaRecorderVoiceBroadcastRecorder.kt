/*
 * Splits a broadcast into chunks by restarting the one voice recorder: a main-thread timer ends
 * each chunk after the chunk length and starts the next. Each ended chunk's file is renamed and
 * handed to the listeners with a sequence number. That number keeps counting across pauses and
 * restarts from 0 with each new broadcast.
 */
package im.vector.app.features.voicebroadcast.recording

import android.os.Handler
import android.os.Looper
import im.vector.app.features.voice.VoiceRecorder
import im.vector.app.features.voicebroadcast.model.VoiceBroadcast
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/** Records a voice broadcast with the voice message recorder, one file for each chunk. */
class MediaRecorderVoiceBroadcastRecorder(
        private val voiceRecorder: VoiceRecorder,
) : VoiceBroadcastRecorder {

    private val handler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArrayList<VoiceBroadcastRecorder.Listener>()
    /**
     * Posted by startChunk and removed by endChunk, so pausing or stopping cancels the pending
     * switch.
     */
    private val nextChunk = Runnable { endChunk(); startChunk() }
    private var chunkLengthMillis = 0L
    private var sequence = 0

    override var currentVoiceBroadcast: VoiceBroadcast? = null
        private set

    override var recordingState: VoiceBroadcastRecorder.State = VoiceBroadcastRecorder.State.Idle
        private set

    override fun startRecord(voiceBroadcast: VoiceBroadcast, chunkLength: Int) {
        stopRecord()
        currentVoiceBroadcast = voiceBroadcast
        // Example: 120 seconds gives 120000 ms between chunks.
        chunkLengthMillis = chunkLength * 1000L
        sequence = 0
        startChunk()
    }

    override fun pauseRecord() {
        if (recordingState != VoiceBroadcastRecorder.State.Recording) return
        endChunk()
        recordingState = VoiceBroadcastRecorder.State.Paused
    }

    override fun resumeRecord() {
        // Resuming starts a new chunk, and the sequence goes on from the last one.
        if (recordingState == VoiceBroadcastRecorder.State.Paused) startChunk()
    }

    override fun stopRecord() {
        // A paused broadcast has already ended its chunk, so only a running one is ended here.
        if (recordingState == VoiceBroadcastRecorder.State.Recording) endChunk()
        recordingState = VoiceBroadcastRecorder.State.Idle
        currentVoiceBroadcast = null
    }

    override fun addListener(listener: VoiceBroadcastRecorder.Listener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: VoiceBroadcastRecorder.Listener) {
        listeners.remove(listener)
    }

    private fun startChunk() {
        val voiceBroadcast = currentVoiceBroadcast ?: return
        voiceRecorder.startRecord(voiceBroadcast.roomId)
        recordingState = VoiceBroadcastRecorder.State.Recording
        handler.postDelayed(nextChunk, chunkLengthMillis)
    }

    /** Ends the chunk being recorded and hands its file on, moved aside so that the next chunk does not delete it. */
    private fun endChunk() {
        handler.removeCallbacks(nextChunk)
        voiceRecorder.stopRecord()
        val voiceBroadcast = currentVoiceBroadcast ?: return
        val file = voiceRecorder.getVoiceMessageFile() ?: return
        // The number is counted before the rename, so a failed rename leaves it unused and no
        // listener hears of that chunk.
        sequence++
        val chunk = File(file.parentFile, "${voiceBroadcast.voiceBroadcastId.hashCode()}-$sequence.m4a")
        // Listeners sit in a copy-on-write list, so one may remove itself while this loop runs.
        if (file.renameTo(chunk)) listeners.forEach { it.onVoiceMessageChunkRecorded(voiceBroadcast, chunk, sequence) }
    }
}
