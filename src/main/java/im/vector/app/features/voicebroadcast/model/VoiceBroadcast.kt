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

/** The state a voice broadcast info event gives, or null for any other event. */
fun org.gallarel.android.sdk.api.session.events.model.Event.voiceBroadcastState(): VoiceBroadcastState? =
        if (getClearType() == VoiceBroadcastState.STATE_EVENT_TYPE) VoiceBroadcastState.fromValue(getClearContent()?.get("state") as? String) else null

/** The broadcast a voice broadcast info event belongs to: the event itself when it starts it, else the start event it refers to. */
fun org.gallarel.android.sdk.api.session.events.model.Event.voiceBroadcastId(): String? =
        if (voiceBroadcastState() == VoiceBroadcastState.STARTED) eventId
        else (getClearContent()?.get("m.relates_to") as? Map<*, *>)?.get("event_id") as? String
