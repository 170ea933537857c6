/*
 * Shows the composer under a room's timeline and connects it to the composer view model shared
 * with the parent fragment. The composer's callbacks become MessageComposerAction values, and the
 * state's send mode, send button and visibility are rendered back. One-off view events become
 * toasts, text edits or finishing the activity. Picked files go through a preview screen before
 * SendFiles is sent, and voice messages and broadcasts check or request RECORD_AUDIO first.
 */
package im.vector.app.features.home.room.detail.composer

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.binding.ComposerLayoutBinding2
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import im.vector.app.core.di.TimelineFragmentInjectors
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.VectorFeatures
import im.vector.app.features.attachments.AttachmentType
import im.vector.app.features.attachments.ShareIntentHandler
import im.vector.app.features.attachments.preview.AttachmentsPreviewActivity
import im.vector.app.features.attachments.preview.AttachmentsPreviewArgs
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.attachments.AttachmentTypeSelectorViewModel
import im.vector.app.features.home.room.detail.AutoCompleter
import im.vector.app.features.home.room.detail.RoomDetailAction
import im.vector.app.features.home.room.detail.RoomDetailViewState
import im.vector.app.features.home.room.detail.TimelineViewModel
import im.vector.app.features.home.room.detail.timeline.render.ProcessBodyOfReplyToEventUseCase
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.room.model.message.getMessageContent
import resources.BuildMeta
import javax.inject.Inject

/**
 * The composer of a room, under its timeline: it sends what the user types (as a message, or a
 * reply, quote or edit of a message), offers the commands and emoji while typing, sends the files
 * the user picks and starts the voice messages.
 */
class MessageComposerFragment : VectorBaseFragment<ComposerLayoutBinding2>() {

    @Inject lateinit var autoCompleterFactory: AutoCompleter.Factory
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var shareIntentHandler: ShareIntentHandler
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var buildMeta: BuildMeta
    @Inject lateinit var session: Session

    /** The navigator of the activity the room is shown in. */
    @Inject lateinit var navigator: Navigator

    /**
     * Both come from the parent fragment, so the timeline and the composer share one state. The
     * attachment model belongs to this fragment.
     */
    private val messageComposerViewModel: MessageComposerViewModel by parentFragmentViewModel()
    private val timelineViewModel: TimelineViewModel by parentFragmentViewModel()
    private val attachmentViewModel: AttachmentTypeSelectorViewModel by fragmentViewModel()

    /**
     * Created in onViewCreated once the room id is read, and cleared in onDestroyView.
     */
    private lateinit var autoCompleter: AutoCompleter

    /**
     * The plain-text composer. The rich-text one is hidden in onViewCreated.
     */
    private val composer: MessageComposerView
        get() = views.plainTextComposer

    /** The picked files are previewed first; the ones the user keeps there are sent. */
    private val pickFiles = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        if (uris.isNotEmpty()) previewAttachments.launch(AttachmentsPreviewActivity.newIntent(requireContext(), AttachmentsPreviewArgs(uris.map { attachmentOf(it) })))
    }

    /**
     * Sends only when the preview returns OK with data. Cancelling the preview sends nothing.
     */
    private val previewAttachments = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            messageComposerViewModel.handle(MessageComposerAction.SendFiles(AttachmentsPreviewActivity.getOutput(data)))
        }
    }

    /**
     * If permission is refused, nothing is sent and no message is shown.
     */
    private val recordAudioPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) messageComposerViewModel.handle(MessageComposerAction.StartRecordingVoiceMessage)
    }

    private val broadcastAudioPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startVoiceBroadcast()
    }

    override fun onAttach(context: Context) {
        // Fields are injected before super.onAttach, so they are set before any view is created.
        TimelineFragmentInjectors.of(this).injectMessageComposerFragment(this)
        super.onAttach(context)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ComposerLayoutBinding2 =
            ComposerLayoutBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.richTextComposer.isVisible = false
        // withState reads the current state once, synchronously.
        val roomId = withState(messageComposerViewModel) { it.roomId }
        autoCompleter = autoCompleterFactory.create(roomId, isInThreadTimeline = false)
        autoCompleter.setup(composer.editText)
        composer.callback = object : MessageComposerView.Callback {
            override fun onTextChanged(text: CharSequence) {
                messageComposerViewModel.handle(MessageComposerAction.OnTextChanged(text))
                messageComposerViewModel.handle(MessageComposerAction.UserIsTyping(text.isNotEmpty()))
            }

            override fun onCloseRelatedMessage() {
                messageComposerViewModel.handle(MessageComposerAction.EnterRegularMode(false))
            }

            override fun onSendMessage(text: CharSequence) {
                messageComposerViewModel.handle(MessageComposerAction.SendMessage(text, autoMarkdown = true))
            }

            override fun onAddAttachment() = showAttachmentMenu()

            override fun onStartVoiceMessage() = startVoiceMessage()
        }
        // Renders the current state once before the subscriptions below, so the restored text and
        // button show at once.
        withState(messageComposerViewModel) { state ->
            composer.setTextIfDifferent(state.sendMode.text)
            composer.setSendButtonVisibility(state.isSendButtonVisible)
        }
        messageComposerViewModel.observeViewEvents { handleEvent(it) }
        messageComposerViewModel.onEach(MessageComposerViewState::sendMode) { renderSendMode(it) }
        messageComposerViewModel.onEach(MessageComposerViewState::isSendButtonVisible) { composer.setSendButtonVisibility(it) }
        // Hidden unless sending is Allowed and no voice message is being recorded. For example,
        // Allowed while recording is still hidden.
        messageComposerViewModel.onEach(
                MessageComposerViewState::canSendMessage,
                MessageComposerViewState::isVoiceRecording
        ) { canSend, isRecording ->
            views.root.isVisible = canSend is CanSendStatus.Allowed && !isRecording
        }
        // Only requests focus; false leaves the focus as it is.
        timelineViewModel.onEach(RoomDetailViewState::showKeyboardWhenPresented) { show ->
            if (show) composer.editText.requestFocus()
        }
    }

    private fun renderSendMode(sendMode: SendMode) {
        // Edit, quote and reply each show the sender's disambiguated name and the event's body.
        val mode = when (sendMode) {
            is SendMode.Regular -> MessageComposerMode.Normal
            is SendMode.Edit -> MessageComposerMode.Edit(sendMode.timelineEvent.senderInfo.disambiguatedDisplayName, bodyOf(sendMode.timelineEvent))
            is SendMode.Quote -> MessageComposerMode.Quote(sendMode.timelineEvent.senderInfo.disambiguatedDisplayName, bodyOf(sendMode.timelineEvent))
            is SendMode.Reply -> MessageComposerMode.Reply(sendMode.timelineEvent.senderInfo.disambiguatedDisplayName, bodyOf(sendMode.timelineEvent))
        }
        composer.renderComposerMode(mode)
        // Only Edit copies the event's text into the field; quote and reply keep what the user has
        // typed.
        if (sendMode is SendMode.Edit) composer.setTextIfDifferent(sendMode.text)
        if (sendMode !is SendMode.Regular) composer.editText.requestFocus()
    }

    /**
     * The body with its reply fallback stripped. Events without message content give an empty
     * string.
     */
    private fun bodyOf(event: org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent): CharSequence =
            ProcessBodyOfReplyToEventUseCase.stripFallback(event.root.getMessageContent()?.body.orEmpty())

    private fun handleEvent(event: MessageComposerViewEvents) {
        when (event) {
            is MessageComposerViewEvents.AnimateSendButtonVisibility -> composer.setSendButtonVisibility(event.isVisible)
            is MessageComposerViewEvents.ShowMessage -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
            is MessageComposerViewEvents.SlashCommandError -> toast(getString(R.string.command_problem_with_parameters, event.command))
            is MessageComposerViewEvents.SlashCommandUnknown -> toast(getString(R.string.unrecognized_command, event.command))
            is MessageComposerViewEvents.SlashCommandResultOk -> event.message?.let { toast(it) }
            is MessageComposerViewEvents.SlashCommandResultError -> toast(event.throwable.localizedMessage ?: getString(R.string.unknown_error))
            is MessageComposerViewEvents.JoinRoomCommandSuccess -> Toast.makeText(requireContext(), R.string.room_joined, Toast.LENGTH_SHORT).show()
            is MessageComposerViewEvents.VoicePlaybackOrRecordingFailure -> toast(getString(R.string.error_voice_message_unable_to_play_or_record))
            is MessageComposerViewEvents.InsertText -> composer.editText.text.insert(composer.editText.selectionStart.coerceAtLeast(0), event.text)
            MessageComposerViewEvents.MessageSent -> composer.setTextIfDifferent("")
            // Finishes the whole hosting activity, not only this fragment.
            MessageComposerViewEvents.LeaveRoom -> requireActivity().finish()
        }
    }

    private fun toast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    private fun showAttachmentMenu() = withState(attachmentViewModel) { state ->
        val popup = PopupMenu(requireContext(), composer.attachmentButton)
        // Each type's item id and order are its index, so the click handler maps the id back
        // through getOrNull.
        state.attachmentTypes.forEachIndexed { index, type ->
            popup.menu.add(0, index, index, when (type) {
                AttachmentType.GALLERY -> R.string.attachment_type_gallery
                AttachmentType.FILE -> R.string.attachment_type_file
                AttachmentType.AUDIO -> R.string.attachment_type_audio
                AttachmentType.VOICE_BROADCAST -> R.string.attachment_type_voice_broadcast
            })
        }
        // Two items follow the types. With 3 types, for example, the ids are 0 to 2 for the types,
        // 3 for poll and 4 for location. By their order values, location is listed before poll.
        popup.menu.add(0, state.attachmentTypes.size + 1, state.attachmentTypes.size, R.string.attachment_type_location)
        popup.menu.add(0, state.attachmentTypes.size, state.attachmentTypes.size + 1, R.string.attachment_type_poll)
        popup.setOnMenuItemClickListener { item ->
            val type = state.attachmentTypes.getOrNull(item.itemId)
            val roomId = withState(messageComposerViewModel) { it.roomId }
            when {
                type == AttachmentType.VOICE_BROADCAST -> startVoiceBroadcast()
                // The type's MIME types filter the document picker.
                type != null -> pickFiles.launch(type.mimeTypes)
                item.itemId == state.attachmentTypes.size -> navigator.openCreatePoll(requireContext(), roomId)
                else -> navigator.openLocationSharing(requireContext(), roomId)
            }
            true
        }
        popup.show()
    }

    private fun startVoiceBroadcast() {
        // With permission the broadcast starts now. Otherwise the request's callback calls this
        // method again, which then passes the check.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            timelineViewModel.handle(RoomDetailAction.VoiceBroadcastAction.Start(withState(messageComposerViewModel) { it.roomId }))
        } else {
            broadcastAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    private fun startVoiceMessage() {
        // Same pattern as startVoiceBroadcast, for voice messages.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            messageComposerViewModel.handle(MessageComposerAction.StartRecordingVoiceMessage)
        } else {
            recordAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    /** What is known of a picked file: its name, size and type, and of which kind of message it is sent as. */
    private fun attachmentOf(uri: Uri): ContentAttachmentData {
        val resolver = requireContext().contentResolver
        var name: String? = null
        // Stay null and 0 when the query returns no cursor or no row.
        var size = 0L
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // Column indexes follow the projection: 0 is the name and 1 is the size.
                name = cursor.getString(0)
                size = cursor.getLong(1)
            }
        }
        val mimeType = resolver.getType(uri)
        // For example, "image/png" gives IMAGE, while a null type or "application/pdf" gives FILE.
        val type = when {
            mimeType?.startsWith("image/") == true -> ContentAttachmentData.Type.IMAGE
            mimeType?.startsWith("video/") == true -> ContentAttachmentData.Type.VIDEO
            mimeType?.startsWith("audio/") == true -> ContentAttachmentData.Type.AUDIO
            else -> ContentAttachmentData.Type.FILE
        }
        return ContentAttachmentData(size = size, name = name, queryUri = uri, mimeType = mimeType, type = type)
    }

    override fun onDestroyView() {
        // autoCompleter is cleared while the view still exists, before super.onDestroyView runs.
        autoCompleter.clear()
        super.onDestroyView()
    }
}
