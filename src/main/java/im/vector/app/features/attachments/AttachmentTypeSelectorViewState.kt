package im.vector.app.features.attachments

import com.airbnb.mvrx.MavericksState

/** The kinds of attachment the composer offers. */
enum class AttachmentType(val mimeTypes: Array<String>) {
    GALLERY(arrayOf("image/*", "video/*")),
    FILE(arrayOf("*/*")),
    AUDIO(arrayOf("audio/*")),
    VOICE_BROADCAST(emptyArray())
}

/** Which attachment kinds the composer's attachment menu shows. */
data class AttachmentTypeSelectorViewState(
        val attachmentTypes: List<AttachmentType> = AttachmentType.values().toList()
) : MavericksState
