package im.vector.app.features.voicebroadcast.recording.usecase

import im.vector.app.features.voicebroadcast.model.VoiceBroadcastState
import im.vector.app.features.voicebroadcast.model.voiceBroadcastId
import im.vector.app.features.voicebroadcast.model.voiceBroadcastState
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.relation.RelationType

/** The info event of the user's own broadcast in the room, when its state is one of [states]. */
internal fun Session.myVoiceBroadcastInfo(roomId: String, vararg states: VoiceBroadcastState): Event? =
        roomService().getRoom(roomId)?.stateService()?.getStateEvent(VoiceBroadcastState.STATE_EVENT_TYPE, myUserId)
                ?.takeIf { it.voiceBroadcastState() in states }

/** Sends the new state of the user's broadcast [info] belongs to, referring to the event that started it. */
internal suspend fun Session.sendVoiceBroadcastState(roomId: String, info: Event, state: VoiceBroadcastState) {
    val voiceBroadcastId = info.voiceBroadcastId() ?: return
    val content = mutableMapOf<String, Any>(
            "state" to state.value,
            "m.relates_to" to mapOf("rel_type" to RelationType.REFERENCE, "event_id" to voiceBroadcastId)
    )
    sessionParams.deviceId?.let { content["device_id"] = it }
    roomService().getRoom(roomId)?.stateService()?.sendStateEvent(VoiceBroadcastState.STATE_EVENT_TYPE, myUserId, content)
}
