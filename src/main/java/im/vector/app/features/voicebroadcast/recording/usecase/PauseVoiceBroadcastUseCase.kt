package im.vector.app.features.voicebroadcast.recording.usecase

import im.vector.app.features.voicebroadcast.model.VoiceBroadcastState
import im.vector.app.features.voicebroadcast.recording.VoiceBroadcastRecorder
import org.gallarel.android.sdk.api.session.Session2
import javax.inject.Inject

/** Pauses the user's running broadcast in the room: tells the room, and ends the chunk being recorded. */
class PauseVoiceBroadcastUseCase @Inject constructor(
        private val session: Session2,
        private val voiceBroadcastRecorder: VoiceBroadcastRecorder?,
) {

    suspend fun execute(roomId: String) {
        val info = session.myVoiceBroadcastInfo(roomId, VoiceBroadcastState.STARTED, VoiceBroadcastState.RESUMED) ?: return
        session.sendVoiceBroadcastState(roomId, info, VoiceBroadcastState.PAUSED)
        voiceBroadcastRecorder?.pauseRecord()
    }
}
