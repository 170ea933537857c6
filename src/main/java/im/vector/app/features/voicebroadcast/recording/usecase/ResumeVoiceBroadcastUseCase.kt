package im.vector.app.features.voicebroadcast.recording.usecase

import im.vector.app.features.voicebroadcast.model.VoiceBroadcastState
import org.gallarel.android.sdk.api.session.Session2
import javax.inject.Inject

/** Tells the room that the user's paused broadcast goes on. */
class ResumeVoiceBroadcastUseCase @Inject constructor(
        private val session: Session2,
) {

    suspend fun execute(roomId: String) {
        val info = session.myVoiceBroadcastInfo(roomId, VoiceBroadcastState.PAUSED) ?: return
        session.sendVoiceBroadcastState(roomId, info, VoiceBroadcastState.RESUMED)
    }
}
