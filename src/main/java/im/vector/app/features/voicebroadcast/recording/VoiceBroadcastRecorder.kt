package im.vector.app.features.voicebroadcast.recording

import im.vector.app.features.voicebroadcast.model.VoiceBroadcast

/** Records the voice broadcast of the user, chunk after chunk. */
interface VoiceBroadcastRecorder {

    /** The broadcast being recorded, or null. */
    val currentVoiceBroadcast: VoiceBroadcast?

    val recordingState: State

    enum class State {
        Recording,
        Paused,
        Idle,
    }
}
