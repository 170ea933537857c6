package im.vector.app.features.voicebroadcast.recording.usecase

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import im.vector.app.features.voicebroadcast.model.VoiceBroadcast
import im.vector.app.features.voicebroadcast.model.VoiceBroadcastState
import im.vector.app.features.voicebroadcast.recording.VoiceBroadcastRecorder
import im.vector.app.features.voicebroadcast.usecase.GetOngoingVoiceBroadcastsUseCase
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import resources.BuildMeta
import javax.inject.Inject

/**
 * Starts a voice broadcast of the user in the room: tells the room, then records it chunk after
 * chunk; each chunk is sent to the room as a voice message named after the broadcast.
 */
class StartVoiceBroadcastUseCase @Inject constructor(
        private val session: Session2,
        private val voiceBroadcastRecorder: VoiceBroadcastRecorder?,
        private val context: Context,
        private val buildMeta: BuildMeta,
        private val getOngoingVoiceBroadcastsUseCase: GetOngoingVoiceBroadcastsUseCase,
        private val stopVoiceBroadcastUseCase: StopVoiceBroadcastUseCase,
) {

    private val chunkSender = VoiceBroadcastRecorder.Listener { voiceBroadcast, file, sequence ->
        session.roomService().getRoom(voiceBroadcast.roomId)?.sendService()?.sendMedias(listOf(ContentAttachmentData(
                size = file.length(),
                name = chunkName(voiceBroadcast.voiceBroadcastId, sequence),
                queryUri = Uri.fromFile(file),
                mimeType = "audio/mp4",
                type = ContentAttachmentData.Type.VOICE_MESSAGE
        )), false)
    }

    init {
        voiceBroadcastRecorder?.addListener(chunkSender)
    }

    /** Stops sending the recorder's chunks through this use case's session, once another session replaced it. */
    fun release() {
        voiceBroadcastRecorder?.removeListener(chunkSender)
    }

    suspend fun execute(roomId: String) {
        val recorder = voiceBroadcastRecorder
        if (recorder == null || buildMeta.sdkInt < Build.VERSION_CODES.Q) throw VoiceBroadcastFailure("This device cannot record a voice broadcast")
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            throw VoiceBroadcastFailure("The microphone may not be used")
        }
        val room = session.roomService().getRoom(roomId) ?: throw VoiceBroadcastFailure("Unknown room $roomId")
        val ongoing = getOngoingVoiceBroadcastsUseCase.execute(roomId)
        if (ongoing.any { it.stateKey != session.myUserId }) throw VoiceBroadcastFailure("Someone else is broadcasting in this room")
        // A broadcast of the user's own that still looks live is ended before a new one starts.
        if (ongoing.isNotEmpty()) stopVoiceBroadcastUseCase.execute(roomId)
        val content = mutableMapOf<String, Any>("state" to VoiceBroadcastState.STARTED.value, "chunk_length" to CHUNK_LENGTH_SECONDS)
        session.sessionParams.deviceId?.let { content["device_id"] = it }
        val eventId = room.stateService().sendStateEvent(VoiceBroadcastState.STATE_EVENT_TYPE, session.myUserId, content)
        recorder.startRecord(VoiceBroadcast(voiceBroadcastId = eventId, roomId = roomId), CHUNK_LENGTH_SECONDS)
    }

    class VoiceBroadcastFailure(message: String) : Exception(message)

    companion object {
        const val CHUNK_LENGTH_SECONDS = 120

        /** The name of the [sequence]th chunk of a broadcast, by which listeners find it in the room. */
        fun chunkName(voiceBroadcastId: String, sequence: Int) = "$voiceBroadcastId-$sequence.m4a"
    }
}
