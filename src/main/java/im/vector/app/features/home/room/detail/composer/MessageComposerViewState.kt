package im.vector.app.features.home.room.detail.composer

import com.airbnb.mvrx.MavericksState
import im.vector.app.features.home.room.detail.TimelineArgs
import im.vector.app.features.home.room.detail.composer.voice.VoiceMessageRecorderView
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * What the composer is doing: writing a new message, quoting, replying to or editing one; the text
 * it holds goes with it.
 */
sealed interface SendMode {
    val text: String

    data class Regular(override val text: String, val fromSharing: Boolean) : SendMode
    data class Quote(val timelineEvent: TimelineEvent, override val text: String) : SendMode
    data class Edit(val timelineEvent: TimelineEvent, override val text: String) : SendMode
    data class Reply(val timelineEvent: TimelineEvent, override val text: String) : SendMode
}

/** Whether the user may send messages in the room. */
sealed interface CanSendStatus {
    object Allowed : CanSendStatus
    object NoPermission : CanSendStatus
    object NotJoined : CanSendStatus
}

/** What the composer of a room shows: its mode, whether it can send, and the state of the voice recording. */
data class MessageComposerViewState(
        val roomId: String,
        val canSendMessage: CanSendStatus = CanSendStatus.Allowed,
        val isSendButtonVisible: Boolean = false,
        val sendMode: SendMode = SendMode.Regular("", false),
        val voiceRecordingUiState: VoiceMessageRecorderView.RecordingUiState = VoiceMessageRecorderView.RecordingUiState.Idle
) : MavericksState {

    val isVoiceRecording = voiceRecordingUiState is VoiceMessageRecorderView.RecordingUiState.Locked ||
            voiceRecordingUiState is VoiceMessageRecorderView.RecordingUiState.Recording

    val isVoiceMessageIdle = !isVoiceRecording && voiceRecordingUiState !is VoiceMessageRecorderView.RecordingUiState.Draft

    val isComposerVisible = canSendMessage is CanSendStatus.Allowed && !isVoiceRecording

    val isVoiceMessageRecorderVisible = canSendMessage is CanSendStatus.Allowed && !isSendButtonVisible

    constructor(args: TimelineArgs) : this(
            roomId = args.roomId,
            sendMode = SendMode.Regular(args.sharedText.orEmpty(), args.sharedText != null),
            isSendButtonVisible = !args.sharedText.isNullOrBlank()
    )
}
