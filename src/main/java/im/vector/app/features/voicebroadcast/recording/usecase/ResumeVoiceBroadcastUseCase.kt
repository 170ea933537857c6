package im.vector.app.features.voicebroadcast.recording.usecase

import im.vector.app.features.voicebroadcast.model.VoiceBroadcastState
import im.vector.app.features.voicebroadcast.recording.VoiceBroadcastRecorder
import org.gallarel.android.sdk.api.session.Session2
import javax.inject.Inject

/** Resumes the user's paused broadcast in the room: tells the room, and starts a new chunk of the recording. */
class ResumeVoiceBroadcastUseCase @Inject constructor(
        private val session: Session2,
        private val voiceBroadcastRecorder: VoiceBroadcastRecorder?,
) {

    suspend fun execute(roomId: String) {
        val info = session.myVoiceBroadcastInfo(roomId, VoiceBroadcastState.PAUSED) ?: return
        session.sendVoiceBroadcastState(roomId, info, VoiceBroadcastState.RESUMED)
        voiceBroadcastRecorder?.resumeRecord()
    }
}
