package im.vector.app.features.voicebroadcast.model

/** A voice broadcast: the id of the state event that started it, in its room. */
data class VoiceBroadcast(
        val voiceBroadcastId: String,
        val roomId: String
)

/** The states of a voice broadcast, as its m.voice_broadcast_info state events tell them. */
enum class VoiceBroadcastState(val value: String) {
    STARTED("started"),
    PAUSED("paused"),
    RESUMED("resumed"),
    STOPPED("stopped");

    companion object {
        const val STATE_EVENT_TYPE = "io.element.voice_broadcast_info"

        fun fromValue(value: String?): VoiceBroadcastState? = values().firstOrNull { it.value == value }
    }
}
