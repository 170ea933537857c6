/*
 * Records one voice message at a time into a new file under the cache's voice_records folder,
 * keeping the platform recorder and that file in two fields. Starting always cancels first, so the
 * previous file is deleted unless its owner has moved it. Stopping keeps the file for
 * getVoiceMessageFile, and cancelling deletes it.
 */
package im.vector.app.features.voice

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import timber.log.Timber
import java.io.File
import java.util.UUID

/** Records a voice message with the platform's media recorder, as AAC in an MP4 file. */
class MediaRecorderVoiceRecorder(private val context: Context) : VoiceRecorder {

    private var mediaRecorder: MediaRecorder? = null
    private var outputFile: File? = null

    override fun startRecord(roomId: String) {
        cancelRecord()
        val directory = File(context.cacheDir, "voice_records").apply { mkdirs() }
        val file = File(directory, "voice-${roomId.hashCode()}-${UUID.randomUUID()}.m4a")
        outputFile = file
        // From Android S the recorder takes the context, and older versions only have the
        // deprecated constructor.
        val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else @Suppress("DEPRECATION") MediaRecorder()
        mediaRecorder = try {
            // The platform needs this order: source, then output format, then encoder, and the
            // output file before prepare and start.
            recorder.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setAudioSamplingRate(SAMPLE_RATE)
                setAudioEncodingBitRate(BIT_RATE)
                setOutputFile(file.absolutePath)
                prepare()
                start()
            }
        } catch (e: Exception) {
            // The half-built recorder is released and the error passed on; mediaRecorder stays
            // null while outputFile still names the new file.
            recorder.release()
            throw e
        }
    }

    override fun pauseRecord() {
        mediaRecorder?.pause()
    }

    override fun resumeRecord() {
        mediaRecorder?.resume()
    }

    override fun stopRecord() {
        mediaRecorder?.let {
            // stop can throw when too little was recorded, so the failure is only logged and the
            // recorder is still released.
            runCatching { it.stop() }.onFailure { error -> Timber.w(error, "The recording could not be stopped") }
            it.release()
        }
        mediaRecorder = null
    }

    override fun cancelRecord() {
        stopRecord()
        outputFile?.delete()
        outputFile = null
    }

    override fun getMaxAmplitude(): Int = runCatching { mediaRecorder?.maxAmplitude ?: 0 }.getOrDefault(0)

    /**
     * Null once the file has been deleted or moved away.
     */
    override fun getVoiceMessageFile(): File? = outputFile?.takeIf { it.exists() }

    companion object {
        private const val SAMPLE_RATE = 48_000
        private const val BIT_RATE = 24_000
    }
}
