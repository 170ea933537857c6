/*
 * Makes the voice recorder, backed by the platform's media recorder.
 */
package im.vector.app.features.voice

import android.content.Context
import im.vector.app.features.VectorFeatures
import sdk.SdkInt
import javax.inject.Inject

/** Gives the voice recorder the device can use. */
class VoiceRecorderProvider @Inject constructor(
        private val context: Context,
        private val vectorFeatures: VectorFeatures,
        private val buildVersionSdkInt: SdkInt
) {
    /**
     * Each call builds a new recorder with its own file and state, so callers share a recording
     * only by keeping one instance.
     */
    fun provideVoiceRecorder(): VoiceRecorder = MediaRecorderVoiceRecorder(context)
}
