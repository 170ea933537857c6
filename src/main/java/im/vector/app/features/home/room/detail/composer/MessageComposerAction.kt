/*
 * Actions the composer sends to its view model, in two groups: typing, sending and choosing the
 * send mode, and recording and playing voice messages. Each action is a plain value, an object or
 * data class, that carries the event ids, text, durations or fractions it needs.
 */
package im.vector.app.features.home.room.detail.composer

import im.vector.app.features.home.room.detail.composer.voice.VoiceMessageRecorderView
import org.gallarel.android.sdk.api.session.room.model.message.MessageWithAttachmentContent
import platform.SpaceIntent

/** What the composer asks its view model to do. */
sealed class MessageComposerAction : SpaceIntent {
    /**
     * MessageComposerFragment sends this with autoMarkdown set to true.
     */
    data class SendMessage(val text: CharSequence, val autoMarkdown: Boolean) : MessageComposerAction()
    data class EnterEditMode(val eventId: String) : MessageComposerAction()
    data class EnterQuoteMode(val eventId: String) : MessageComposerAction()
    data class EnterReplyMode(val eventId: String) : MessageComposerAction()
    /**
     * MessageComposerFragment sends false when the user closes the related message.
     */
    data class EnterRegularMode(val fromSharing: Boolean) : MessageComposerAction()
    data class UserIsTyping(val isTyping: Boolean) : MessageComposerAction()
    /**
     * The fragment sends this and then UserIsTyping on every text change, with isTyping false when
     * the text is empty.
     */
    data class OnTextChanged(val text: CharSequence) : MessageComposerAction()
    data class InsertUserDisplayName(val userId: String) : MessageComposerAction()
    data class SendFiles(val attachments: List<org.gallarel.android.sdk.api.session.content.ContentAttachmentData>) : MessageComposerAction()

    // Voice messages
    object StartRecordingVoiceMessage : MessageComposerAction()
    data class EndRecordingVoiceMessage(val isCancelled: Boolean) : MessageComposerAction()
    object PauseRecordingVoiceMessage : MessageComposerAction()
    object PlayOrPauseRecordingPlayback : MessageComposerAction()
    data class PlayOrPauseVoicePlayback(val eventId: String, val messageAudioContent: MessageWithAttachmentContent) : MessageComposerAction()
    /**
     * Here and in the next two actions, duration and percentage have the shape movePlaybackTo
     * takes: the seek point is duration × percentage.
     */
    data class VoiceWaveformTouchedUp(val eventId: String, val duration: Int, val percentage: Float) : MessageComposerAction()
    data class VoiceWaveformMovedTo(val eventId: String, val duration: Int, val percentage: Float) : MessageComposerAction()
    data class AudioSeekBarMovedTo(val eventId: String, val duration: Int, val percentage: Float) : MessageComposerAction()
    data class OnVoiceRecordingUiStateChanged(val uiState: VoiceMessageRecorderView.RecordingUiState) : MessageComposerAction()
    object OnEntersBackground : MessageComposerAction()
}
