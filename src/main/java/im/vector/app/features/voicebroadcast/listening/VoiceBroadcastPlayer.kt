package im.vector.app.features.voicebroadcast.listening

import im.vector.app.features.voicebroadcast.model.VoiceBroadcast

/** Plays a voice broadcast of the room, chunk after chunk. */
interface VoiceBroadcastPlayer {

    /** The broadcast being played, or null. */
    val currentVoiceBroadcast: VoiceBroadcast?

    val playingState: State

    /** Plays the broadcast from its start, or goes on where it was paused. */
    fun playOrResume(voiceBroadcast: VoiceBroadcast)

    fun pause()

    fun stop()

    enum class State {
        PLAYING,
        PAUSED,
        BUFFERING,
        IDLE
    }
}
