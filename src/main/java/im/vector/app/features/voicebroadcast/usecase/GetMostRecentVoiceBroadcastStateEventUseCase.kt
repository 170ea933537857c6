package im.vector.app.features.voicebroadcast.usecase

import im.vector.app.features.voicebroadcast.model.VoiceBroadcast
import im.vector.app.features.voicebroadcast.model.VoiceBroadcastState
import im.vector.app.features.voicebroadcast.model.voiceBroadcastId
import im.vector.app.features.voicebroadcast.model.voiceBroadcastState
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import javax.inject.Inject

/** The last info event of a voice broadcast: the room's current state when it is about this broadcast, else the last event that refers to it, else its start. */
class GetMostRecentVoiceBroadcastStateEventUseCase @Inject constructor(
        private val session: Session,
) {

    fun execute(voiceBroadcast: VoiceBroadcast): Event? {
        val room = session.roomService().getRoom(voiceBroadcast.roomId) ?: return null
        return room.stateService().getStateEvents(setOf(VoiceBroadcastState.STATE_EVENT_TYPE))
                .firstOrNull { it.voiceBroadcastId() == voiceBroadcast.voiceBroadcastId }
                ?: room.timelineService().getRelatedEvents(voiceBroadcast.voiceBroadcastId)
                        .lastOrNull { it.root.voiceBroadcastState() != null }?.root
                ?: room.timelineService().getTimelineEvent(voiceBroadcast.voiceBroadcastId)?.root
    }
}
