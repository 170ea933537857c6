/*
 * Finds the user's own broadcast info in the room, accepted only while started, paused or resumed,
 * and sends a stopped state that refers to the broadcast's start event. It then ends the local
 * recording if the recorder holds that same broadcast.
 */
package im.vector.app.features.voicebroadcast.recording.usecase

import im.vector.app.features.voicebroadcast.model.VoiceBroadcastState
import im.vector.app.features.voicebroadcast.model.voiceBroadcastId
import im.vector.app.features.voicebroadcast.recording.VoiceBroadcastRecorder
import org.gallarel.android.sdk.api.session.Session2
import javax.inject.Inject

/** Stops the user's broadcast in the room: tells the room, and ends the recording when it is this broadcast's. */
class StopVoiceBroadcastUseCase @Inject constructor(
        private val session: Session2,
        private val voiceBroadcastRecorder: VoiceBroadcastRecorder?,
) {

    suspend fun execute(roomId: String) {
        // A stopped or absent broadcast ends here, with nothing sent.
        val info = session.myVoiceBroadcastInfo(roomId, VoiceBroadcastState.STARTED, VoiceBroadcastState.PAUSED, VoiceBroadcastState.RESUMED) ?: return
        session.sendVoiceBroadcastState(roomId, info, VoiceBroadcastState.STOPPED)
        if (voiceBroadcastRecorder?.currentVoiceBroadcast?.voiceBroadcastId == info.voiceBroadcastId()) {
            voiceBroadcastRecorder?.stopRecord()
        }
    }
}
