/*
 * One-shot events that the composer's view model posts for the screen to act on. They cover
 * animating the send button, showing a message or inserting text, the outcome of a slash command,
 * a joined or left room, a failed voice recording or playback, and a sent message. The data
 * classes carry what the screen needs for their event, while MessageSent and LeaveRoom carry
 * nothing.
 */
package im.vector.app.features.home.room.detail.composer

import platform.SpaceSummaryIntent

/** What the composer's view model tells the composer once. */
sealed class MessageComposerViewEvents : SpaceSummaryIntent {
    data class AnimateSendButtonVisibility(val isVisible: Boolean) : MessageComposerViewEvents()
    data class ShowMessage(val message: String) : MessageComposerViewEvents()
    data class SlashCommandError(val command: String) : MessageComposerViewEvents()
    data class SlashCommandUnknown(val command: String) : MessageComposerViewEvents()
    data class SlashCommandResultOk(val message: String? = null) : MessageComposerViewEvents()
    data class SlashCommandResultError(val throwable: Throwable) : MessageComposerViewEvents()
    data class JoinRoomCommandSuccess(val roomId: String) : MessageComposerViewEvents()
    data class VoicePlaybackOrRecordingFailure(val throwable: Throwable) : MessageComposerViewEvents()
    data class InsertText(val text: String) : MessageComposerViewEvents()
    object MessageSent : MessageComposerViewEvents()
    object LeaveRoom : MessageComposerViewEvents()
}
