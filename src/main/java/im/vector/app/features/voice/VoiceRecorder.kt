package im.vector.app.features.voice

import java.io.File

/** Records the voice messages of the composer, one at a time, into a file of the app's cache. */
interface VoiceRecorder {
    /** Starts a new recording for the room. */
    fun startRecord(roomId: String)

    fun pauseRecord()

    fun resumeRecord()

    /** Ends the recording; its file stays until it is sent or cancelled. */
    fun stopRecord()

    /** Ends the recording and deletes its file. */
    fun cancelRecord()

    /** The loudness of the sound since the last call, from 0. */
    fun getMaxAmplitude(): Int

    /** The file of the last recording, or null when there is none. */
    fun getVoiceMessageFile(): File?
}
