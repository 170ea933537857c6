package im.vector.app.features.voicebroadcast.usecase

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.voicebroadcast.model.VoiceBroadcastState
import im.vector.app.features.voicebroadcast.model.voiceBroadcastState
import org.gallarel.android.sdk.api.session.events.model.Event
import javax.inject.Inject

/** The voice broadcasts of a room that are not stopped: one state event for each broadcaster whose last state is not "stopped". */
class GetOngoingVoiceBroadcastsUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {

    fun execute(roomId: String): List<Event> {
        val room = activeSessionHolder.getSafeActiveSession()?.roomService()?.getRoom(roomId) ?: return emptyList()
        return room.stateService().getStateEvents(setOf(VoiceBroadcastState.STATE_EVENT_TYPE))
                .filter { it.voiceBroadcastState().let { state -> state != null && state != VoiceBroadcastState.STOPPED } }
    }
}
