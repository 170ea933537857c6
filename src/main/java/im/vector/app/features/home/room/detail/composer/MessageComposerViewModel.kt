/*
 * Turns the composer's actions into room operations and state changes. handle dispatches each
 * action: text changes update currentComposerText and the send button, a send is routed by the
 * current SendMode into a plain, edit, quote or reply event or a slash command, and voice actions
 * go to audioMessageHelper. currentComposerText is shared by handleOnTextChanged, enterMode and
 * the switch to regular mode, so a mode change keeps what was typed. messageSent clears that text,
 * stops typing and resets the mode after each completed send. The room summary's membership
 * decides whether sending is allowed.
 */
package im.vector.app.features.home.room.detail.composer

import androidx.lifecycle.asFlow
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.command.CommandParser
import im.vector.app.features.home.room.detail.composer.rainbow.RainbowGenerator
import im.vector.app.features.home.room.detail.composer.voice.VoiceMessageRecorderView
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import im.vector.app.features.home.room.detail.timeline.render.ProcessBodyOfReplyToEventUseCase
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.voicebroadcast.VoiceBroadcastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.model.message.getMessageContent
import org.gallarel.android.sdk.api.session.room.model.relation.RelationType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import platform.VectorViewModel
import resources.StringProvider
import com.calbenex.app.R
import timber.log.Timber
import vibration.VibrateUseCase

/**
 * The view model of a room's composer: it sends what is typed (a message, an emote, a reply, a
 * quote, an edit, or a slash command), tells the room the user is typing, records and sends voice
 * messages, and plays the voice and audio messages of the timeline.
 */
class MessageComposerViewModel @AssistedInject constructor(
        @Assisted initialState: MessageComposerViewState,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val vectorPreferences: VectorPreferences,
        private val commandParser: CommandParser,
        private val rainbowGenerator: RainbowGenerator,
        private val audioMessageHelper: AudioMessageHelper,
        private val analyticsTracker: AnalyticsTracker,
        private val voiceBroadcastHelper: VoiceBroadcastHelper,
        private val vibrateUseCase: VibrateUseCase
) : VectorViewModel<MessageComposerViewState, MessageComposerAction, MessageComposerViewEvents>(initialState) {

    /**
     * Assisted factory: initialState is supplied when the view model is created, while every other
     * constructor argument is injected.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<MessageComposerViewModel, MessageComposerViewState> {
        override fun create(initialState: MessageComposerViewState): MessageComposerViewModel
    }

    /**
     * Lets Mavericks build this view model through ViewModelFactoryDelegate.
     */
    companion object : MavericksViewModelFactory<MessageComposerViewModel, MessageComposerViewState> by ViewModelFactoryDelegate(MessageComposerViewModel::class.java)

    /**
     * Read once from the initial state; later state copies never change which room this view model
     * acts on.
     */
    private val roomId: String = initialState.roomId

    /**
     * Looked up once at construction. When it is null, the handlers that need a room return early
     * or do nothing through safe calls.
     */
    private val room: Room? = session.roomService().getRoom(roomId)

    /**
     * Mirrors the editor's text, so mode switches can carry it without reading the view. It is
     * seeded from the initial mode, which holds any shared text.
     */
    private var currentComposerText: CharSequence = initialState.sendMode.text

    /**
     * Observes the room summary for as long as viewModelScope lives; nothing is observed when the
     * room is null.
     */
    init {
        room?.getRoomSummaryLive()?.asFlow()
                ?.onEach { summary ->
                    val membership = summary.getOrNull()?.membership
                    setState {
                        // A null membership, such as when no summary is present, counts as
                        // Allowed; only a known membership other than JOIN yields NotJoined.
                        // NoPermission is never set here.
                        copy(canSendMessage = if (membership == null || membership == Membership.JOIN) CanSendStatus.Allowed else CanSendStatus.NotJoined)
                    }
                }
                ?.launchIn(viewModelScope)
    }

    /**
     * Single entry point for the composer's actions; each case delegates to a handler or straight
     * to audioMessageHelper or the room.
     */
    override fun handle(action: MessageComposerAction) {
        when (action) {
            is MessageComposerAction.SendMessage -> handleSendMessage(action)
            is MessageComposerAction.EnterEditMode -> enterMode(action.eventId) { event, _ ->
                SendMode.Edit(event, event.root.getMessageContent()?.body.orEmpty())
            }
            is MessageComposerAction.EnterQuoteMode -> enterMode(action.eventId) { event, text -> SendMode.Quote(event, text) }
            is MessageComposerAction.EnterReplyMode -> enterMode(action.eventId) { event, text -> SendMode.Reply(event, text) }
            is MessageComposerAction.EnterRegularMode -> setState { copy(sendMode = SendMode.Regular(currentComposerText.toString(), action.fromSharing)) }
            is MessageComposerAction.UserIsTyping -> handleUserIsTyping(action.isTyping)
            is MessageComposerAction.OnTextChanged -> handleOnTextChanged(action.text)
            is MessageComposerAction.InsertUserDisplayName -> handleInsertUserDisplayName(action.userId)
            is MessageComposerAction.SendFiles -> room?.sendService()?.sendMedias(action.attachments, compressBeforeSending = false)
            // The recording and playback control actions are objects, so they match by equality
            // rather than with is.
            MessageComposerAction.StartRecordingVoiceMessage -> handleStartRecordingVoiceMessage()
            is MessageComposerAction.EndRecordingVoiceMessage -> handleEndRecordingVoiceMessage(action.isCancelled)
            MessageComposerAction.PauseRecordingVoiceMessage -> audioMessageHelper.pauseRecording()
            MessageComposerAction.PlayOrPauseRecordingPlayback -> audioMessageHelper.startOrPauseRecordingPlayback()
            is MessageComposerAction.PlayOrPauseVoicePlayback -> handlePlayOrPauseVoicePlayback(action)
            is MessageComposerAction.VoiceWaveformTouchedUp -> audioMessageHelper.movePlaybackTo(action.eventId, action.percentage, action.duration)
            is MessageComposerAction.VoiceWaveformMovedTo -> audioMessageHelper.movePlaybackTo(action.eventId, action.percentage, action.duration)
            is MessageComposerAction.AudioSeekBarMovedTo -> audioMessageHelper.movePlaybackTo(action.eventId, action.percentage, action.duration)
            is MessageComposerAction.OnVoiceRecordingUiStateChanged -> setState { copy(voiceRecordingUiState = action.uiState) }
            // Going to the background stops playback only; a running recording is left as it is.
            MessageComposerAction.OnEntersBackground -> audioMessageHelper.stopPlayback()
        }
    }

    /**
     * Returns silently when the room is missing or the event is not in the timeline. The builder
     * gets the event and the current text; the edit builder ignores that text and uses the edited
     * event's body instead.
     */
    private fun enterMode(eventId: String, mode: (TimelineEvent, String) -> SendMode) {
        val event = room?.timelineService()?.getTimelineEvent(eventId) ?: return
        setState { copy(sendMode = mode(event, currentComposerText.toString())) }
    }

    /**
     * Blank text hides the send button: "  " gives isVisible false. The animation event is posted
     * only when visibility actually flips, so ordinary keystrokes post nothing.
     */
    private fun handleOnTextChanged(text: CharSequence) {
        currentComposerText = text
        val isVisible = text.isNotBlank()
        withState { state ->
            if (state.isSendButtonVisible != isVisible) {
                setState { copy(isSendButtonVisible = isVisible) }
                _viewEvents.post(MessageComposerViewEvents.AnimateSendButtonVisibility(isVisible))
            }
        }
    }

    private fun handleUserIsTyping(isTyping: Boolean) {
        // The user's preference disables typing notifications entirely, both start and stop.
        if (!vectorPreferences.showTypingNotifications()) return
        val typingService = room?.typingService() ?: return
        if (isTyping) typingService.userIsTyping() else typingService.userStopsTyping()
    }

    private fun handleInsertUserDisplayName(userId: String) {
        val member = room?.membershipService()?.getRoomMember(userId)
        val name = member?.displayName?.takeIf { it.isNotBlank() } ?: userId
        _viewEvents.post(MessageComposerViewEvents.InsertText("$name: "))
    }

    /**
     * Reads the mode from state at the time of sending. Blank text, or a missing room, sends
     * nothing and keeps the composer as it is.
     */
    private fun handleSendMessage(action: MessageComposerAction.SendMessage) = withState { state ->
        val room = room ?: return@withState
        val text = action.text.toString()
        if (text.isBlank()) return@withState
        when (val sendMode = state.sendMode) {
            is SendMode.Regular -> {
                // Only regular mode parses slash commands; in edit, quote or reply mode, a "/..."
                // text is sent as plain text.
                val parsedCommand = commandParser.parseSlashCommand(text)
                if (parsedCommand == null) {
                    sendTextMessage(room, text, MessageType.MSGTYPE_TEXT)
                } else {
                    // Returns before messageSent: the command handlers reset the composer
                    // themselves, and only on success, so an unknown or failed command keeps the
                    // typed text.
                    handleSlashCommand(room, parsedCommand)
                    return@withState
                }
            }
            is SendMode.Edit -> {
                val original = sendMode.timelineEvent
                // The top-level body carries a " * "-prefixed copy of the text, m.new_content
                // holds the replacement, and the REPLACE relation points at the original event's
                // id.
                room.sendService().sendEvent(
                        EventType.MESSAGE,
                        mapOf(
                                "msgtype" to MessageType.MSGTYPE_TEXT,
                                "body" to " * $text",
                                "m.new_content" to mapOf("msgtype" to MessageType.MSGTYPE_TEXT, "body" to text),
                                "m.relates_to" to mapOf("rel_type" to RelationType.REPLACE, "event_id" to original.eventId)
                        )
                )
            }
            is SendMode.Quote -> {
                val quoted = sendMode.timelineEvent.root.getMessageContent()?.body.orEmpty()
                // Prefixes each line of the quoted body with "> ". For example, "a\nb" and "hi"
                // give "> a\n> b\n\nhi". An empty body still yields a single "> " line.
                val quote = quoted.lines().joinToString("\n") { "> $it" }
                sendTextMessage(room, "$quote\n\n$text", MessageType.MSGTYPE_TEXT)
            }
            is SendMode.Reply -> {
                val repliedTo = sendMode.timelineEvent
                val repliedBody = ProcessBodyOfReplyToEventUseCase.stripFallback(repliedTo.root.getMessageContent()?.body.orEmpty())
                // Uses only the first line of the stripped body. For example, body "hi\nthere"
                // from sender S gives "> <S> hi\n\n" followed by the text.
                val fallback = "> <${repliedTo.root.senderId}> ${repliedBody.lines().firstOrNull().orEmpty()}\n\n"
                room.sendService().sendEvent(
                        EventType.MESSAGE,
                        mapOf(
                                "msgtype" to MessageType.MSGTYPE_TEXT,
                                "body" to fallback + text,
                                "m.relates_to" to mapOf("m.in_reply_to" to mapOf("event_id" to repliedTo.eventId))
                        )
                )
            }
        }
        // Reached by every non-command send, right after the send call returns.
        messageSent()
    }

    private fun sendTextMessage(room: Room, text: String, msgType: String) {
        room.sendService().sendTextMessage(text, msgType)
    }

    /**
     * Resets in this order: clears the mirrored text, sends a stop-typing notification, returns to
     * regular mode with fromSharing false, hides the send button, then tells the screen.
     */
    private fun messageSent() {
        currentComposerText = ""
        handleUserIsTyping(false)
        setState { copy(sendMode = SendMode.Regular("", false), isSendButtonVisible = false) }
        _viewEvents.post(MessageComposerViewEvents.MessageSent)
    }

    private fun handleSlashCommand(room: Room, parsedCommand: CommandParser.ParsedCommand) {
        // All arguments are joined with single spaces. Commands that take a first argument read it
        // separately from parsedCommand.arguments.
        val argument = parsedCommand.arguments.joinToString(" ")
        when (parsedCommand.command) {
            "me" -> sendAndFinish { sendTextMessage(room, argument, MessageType.MSGTYPE_EMOTE) }
            "shrug" -> sendAndFinish { sendTextMessage(room, listOf(SHRUG, argument).filter { it.isNotEmpty() }.joinToString(" "), MessageType.MSGTYPE_TEXT) }
            "plain" -> sendAndFinish { sendTextMessage(room, argument, MessageType.MSGTYPE_TEXT) }
            "spoiler" -> sendAndFinish {
                // The plain body shows the localized spoiler label linked to the argument, and the
                // formatted body wraps the argument in a spoiler span.
                room.sendService().sendEvent(
                        EventType.MESSAGE,
                        mapOf(
                                "msgtype" to MessageType.MSGTYPE_TEXT,
                                "body" to "[${stringProvider.getString(R.string.spoiler)}]($argument)",
                                "format" to HTML_FORMAT,
                                "formatted_body" to "<span data-mx-spoiler>$argument</span>"
                        )
                )
            }
            "rainbow" -> sendAndFinish {
                // The plain body keeps the argument as typed; only formatted_body carries the
                // generator's colored markup.
                room.sendService().sendEvent(
                        EventType.MESSAGE,
                        mapOf("msgtype" to MessageType.MSGTYPE_TEXT, "body" to argument, "format" to HTML_FORMAT, "formatted_body" to rainbowGenerator.generate(argument))
                )
            }
            "join" -> runCommand(parsedCommand) {
                // first() cannot fail here, because runCommand refuses the command before
                // launching the block when there are no arguments. The remaining arguments become
                // the optional reason, or null when there are none.
                val roomIdOrAlias = parsedCommand.arguments.first()
                session.roomService().joinRoom(roomIdOrAlias, parsedCommand.arguments.drop(1).joinToString(" ").takeIf { it.isNotEmpty() })
                // Posts the joined room's id when a summary for the typed id or alias is known,
                // and otherwise the string as typed.
                val joinedRoomId = session.roomService().getRoomSummary(roomIdOrAlias)?.roomId ?: roomIdOrAlias
                _viewEvents.post(MessageComposerViewEvents.JoinRoomCommandSuccess(joinedRoomId))
            }
            "part" -> runCommand(parsedCommand, minArguments = 0) {
                // minArguments is 0 for this command. With no argument it leaves the current room
                // and posts LeaveRoom. With an argument it resolves the summary's id and leaves
                // that room without posting LeaveRoom.
                val target = parsedCommand.arguments.firstOrNull()
                session.roomService().leaveRoom(target?.let { session.roomService().getRoomSummary(it)?.roomId ?: it } ?: room.roomId)
                if (target == null) _viewEvents.post(MessageComposerViewEvents.LeaveRoom)
            }
            "invite" -> runCommand(parsedCommand) {
                // The first argument is the invitee; the rest, if any, is joined into the reason.
                room.membershipService().invite(parsedCommand.arguments.first(), parsedCommand.arguments.drop(1).joinToString(" ").takeIf { it.isNotEmpty() })
            }
            "nick" -> runCommand(parsedCommand) {
                session.profileService().setDisplayName(session.myUserId, argument)
            }
            "topic" -> runCommand(parsedCommand) {
                room.stateService().updateTopic(argument)
            }
            else -> _viewEvents.post(MessageComposerViewEvents.SlashCommandUnknown("/" + parsedCommand.command))
        }
    }

    /**
     * For commands that send a message synchronously, with no argument check. It resets the
     * composer and then reports an OK result with no message.
     */
    private fun sendAndFinish(send: () -> Unit) {
        send()
        messageSent()
        _viewEvents.post(MessageComposerViewEvents.SlashCommandResultOk())
    }

    /** Runs a command that acts on the homeserver; a command that lacks its argument is refused. */
    private fun runCommand(parsedCommand: CommandParser.ParsedCommand, minArguments: Int = 1, block: suspend () -> Unit) {
        // For example, "/join" with no arguments posts SlashCommandError("/join") and leaves the
        // composer untouched.
        if (parsedCommand.arguments.size < minArguments) {
            _viewEvents.post(MessageComposerViewEvents.SlashCommandError("/" + parsedCommand.command))
            return
        }
        // The block runs in a coroutine. On success the composer is reset and OK is reported; on
        // failure only the error is posted, so the text and mode stay.
        viewModelScope.launch {
            runCatching { block() }
                    .onSuccess {
                        messageSent()
                        _viewEvents.post(MessageComposerViewEvents.SlashCommandResultOk())
                    }
                    .onFailure { _viewEvents.post(MessageComposerViewEvents.SlashCommandResultError(it)) }
        }
    }

    private fun handleStartRecordingVoiceMessage() {
        try {
            // The vibration and the Locked state follow only if startRecording returns; a throw
            // from it, or from anything after it, sets Idle and reports the failure.
            audioMessageHelper.startRecording(roomId)
            vibrateUseCase.vibrate()
            setState { copy(voiceRecordingUiState = VoiceMessageRecorderView.RecordingUiState.Locked) }
        } catch (failure: Throwable) {
            Timber.e(failure, "Cannot record a voice message")
            setState { copy(voiceRecordingUiState = VoiceMessageRecorderView.RecordingUiState.Idle) }
            _viewEvents.post(MessageComposerViewEvents.VoicePlaybackOrRecordingFailure(failure))
        }
    }

    private fun handleEndRecordingVoiceMessage(isCancelled: Boolean) {
        // Set to Idle first, whatever the outcome of the recording.
        setState { copy(voiceRecordingUiState = VoiceMessageRecorderView.RecordingUiState.Idle) }
        if (isCancelled) {
            audioMessageHelper.deleteRecording()
            return
        }
        val attachment = audioMessageHelper.stopRecording()
        // A recording with no attachment, or shorter than the minimum, is deleted rather than
        // sent; a null duration counts as 0. For example, 800 ms is dropped and 1500 ms is sent.
        if (attachment == null || (attachment.duration ?: 0L) < MIN_VOICE_MESSAGE_DURATION_MILLIS) {
            audioMessageHelper.deleteRecording()
            return
        }
        room?.sendService()?.sendMedias(listOf(attachment), compressBeforeSending = false)
    }

    private fun handlePlayOrPauseVoicePlayback(action: MessageComposerAction.PlayOrPauseVoicePlayback) {
        viewModelScope.launch {
            try {
                val content = action.messageAudioContent
                // Downloads on the IO dispatcher, then resumes on the scope's dispatcher to toggle
                // playback; any failure, including a download error, is posted to the screen.
                val file = withContext(Dispatchers.IO) {
                    session.fileService().downloadFile(content.getFileName(), content.info.mimeType, content.url)
                }
                audioMessageHelper.startOrPausePlayback(action.eventId, file)
            } catch (failure: Throwable) {
                _viewEvents.post(MessageComposerViewEvents.VoicePlaybackOrRecordingFailure(failure))
            }
        }
    }

    override fun onCleared() {
        // Releases the helper before the base class finishes clearing.
        audioMessageHelper.clear()
        super.onCleared()
    }
}

private const val SHRUG = "¯\\_(ツ)_/¯"
/**
 * Format value sent with formatted_body for the spoiler and rainbow commands.
 */
private const val HTML_FORMAT = "org.matrix.custom.html"
/**
 * Minimum voice message length in milliseconds; shorter recordings are deleted.
 */
private const val MIN_VOICE_MESSAGE_DURATION_MILLIS = 1000L
