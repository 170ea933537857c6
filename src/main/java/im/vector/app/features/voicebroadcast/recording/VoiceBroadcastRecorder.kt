package im.vector.app.features.voicebroadcast.recording

import im.vector.app.features.voicebroadcast.model.VoiceBroadcast
import java.io.File

/** Records the voice broadcast of the user, chunk after chunk. */
interface VoiceBroadcastRecorder {

    /** The broadcast being recorded, or null. */
    val currentVoiceBroadcast: VoiceBroadcast?

    val recordingState: State

    /** Starts recording the broadcast; each chunk of [chunkLength] seconds goes to the listeners when it ends. */
    fun startRecord(voiceBroadcast: VoiceBroadcast, chunkLength: Int)

    /** Ends the current chunk and waits. */
    fun pauseRecord()

    /** Starts a new chunk of the paused broadcast. */
    fun resumeRecord()

    /** Ends the last chunk and the broadcast. */
    fun stopRecord()

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    fun interface Listener {
        /** A chunk of the broadcast is recorded in [file], the [sequence]th from 1. */
        fun onVoiceMessageChunkRecorded(voiceBroadcast: VoiceBroadcast, file: File, sequence: Int)
    }

    enum class State {
        Recording,
        Paused,
        Idle,
    }
}
