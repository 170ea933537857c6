package im.vector.app.features.home.room.detail.composer.voice

import javax.inject.Inject

/** The limits of a voice message: a recording stops by itself at [maxRecordingLengthMillis]. */
class VoiceMessageConfig @Inject constructor() {
    val maxRecordingLengthMillis: Long = 120_000L
}
