/*
 * Shows one room's timeline in a reversed RecyclerView fed by TimelineEventController. The header,
 * the invite overlay, the jump buttons and the tombstone notice are redrawn from
 * RoomDetailViewState in invalidate. Gestures on rows arrive through the controller's Callback and
 * become RoomDetailAction for TimelineViewModel or MessageComposerAction for the composer's view
 * model. Choices made in a message's actions sheet arrive through the activity-wide
 * MessageSharedActionViewModel, and one-shot results come back as RoomDetailViewEvents. The
 * controller's callback, its timeline and the visibility tracker are bound in setupRecyclerView
 * and unbound in onDestroyView, so none of them outlives the view.
 */
package im.vector.app.features.home.room.detail

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.FileProvider
import androidx.core.content.getSystemService
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HomeCoordinatorBinding
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import com.calbenex.app.features.home.room.detail.timeline.url.PreviewLinkRetriever
import com.google.android.material.appbar.AppBarLayout
import dialogs.GalleryOrCameraHelperFactory
import im.vector.app.core.di.TimelineFragmentInjectors
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.ui.views.NotificationAreaView
import im.vector.app.features.VectorFeatures
import im.vector.app.features.attachments.ShareIntentHandler
import im.vector.app.features.call.VectorCallActivity
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.composer.MessageComposerAction
import im.vector.app.features.home.room.detail.composer.MessageComposerFragment
import im.vector.app.features.home.room.detail.composer.MessageComposerViewModel
import im.vector.app.features.home.room.detail.composer.voice.VoiceRecorderFragment
import im.vector.app.features.home.room.detail.filepreview.PdfPreviewActivity
import im.vector.app.features.home.room.detail.filepreview.TxtPreviewActivity
import im.vector.app.features.home.room.detail.readreceipts.DisplayReadReceiptsBottomSheet
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.action.EventSharedAction
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet
import im.vector.app.features.home.room.detail.timeline.action.MessageSharedActionViewModel
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData
import im.vector.app.features.home.room.detail.timeline.item.ReadReceiptData
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet
import im.vector.app.features.home.room.detail.timeline.url.PreviewUrlRetriever
import im.vector.app.features.home.room.detail.search.SearchActivity
import im.vector.app.features.home.room.detail.search.SearchArgs
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomBottomSheet
import im.vector.app.features.home.room.detail.widget.RoomWidgetsBottomSheet
import im.vector.app.features.home.room.threads.ThreadsActivity
import im.vector.app.features.home.room.threads.ThreadsManager
import im.vector.app.features.html.EventHtmlRenderer
import im.vector.app.features.html.PillsPostProcessor
import im.vector.app.features.invite.VectorInviteView
import im.vector.app.features.media.ImageContentRenderer
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.reactions.EmojiReactionPickerActivity
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.notifications.NotificationUtils
import im.vector.app.features.permalink.PermalinkFactory
import im.vector.app.features.permalink.PermalinkHandler
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import membership.ChangeMembershipState
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.model.message.MessageWithAttachmentContent
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.toMatrixItem
import resources.ColorProvider
import resources.UserPreferences
import time.Clock
import utils.DimensionConverter
import java.io.File
import javax.inject.Inject

/**
 * The screen of a room: its timeline (newest at the bottom), its name and topic on top, the
 * composer below; the jump to the first unread event or to the bottom, the chat effects, and what
 * the user does with the messages (their actions sheet, reactions, receipts, files, links).
 */
class TimelineFragment : VectorBaseFragment<HomeCoordinatorBinding>(),
        TimelineEventController.Callback,
        NotificationAreaView.Delegate {

    /**
     * Used to look up the inviter shown in the invite overlay and to resolve room aliases in
     * clicked links.
     */
    @Inject lateinit var session: Session
    @Inject lateinit var avatarRenderer: AvatarRenderer
    /**
     * Turns the timeline into rows. It holds this fragment as its callback only between
     * setupRecyclerView and onDestroyView.
     */
    @Inject lateinit var timelineEventController: TimelineEventController
    @Inject lateinit var permalinkHandler: PermalinkHandler
    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject lateinit var eventHtmlRenderer: EventHtmlRenderer
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var threadsManager: ThreadsManager
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var dimensionConverter: DimensionConverter
    @Inject lateinit var userPreferencesProvider: UserPreferences
    @Inject lateinit var notificationUtils: NotificationUtils
    @Inject lateinit var matrixItemColorProvider: MatrixItemColorProvider
    @Inject lateinit var imageContentRenderer: ImageContentRenderer
    @Inject lateinit var roomDetailPendingActionStore: RoomDetailPendingActionStore
    @Inject lateinit var pillsPostProcessorFactory: PillsPostProcessor.Factory
    /**
     * startOutgoingCall gives null when no call was started; the menu handler then shows a toast
     * instead of opening the call screen.
     */
    @Inject lateinit var callManager: WebRtcCallManager
    @Inject lateinit var audioMessagePlaybackTracker: AudioMessagePlaybackTracker
    @Inject lateinit var shareIntentHandler: ShareIntentHandler
    @Inject lateinit var clock: Clock
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraHelperFactory
    @Inject lateinit var permalinkFactory: PermalinkFactory

    /** The navigator of the activity the room is shown in. */
    @Inject lateinit var navigator: Navigator

    /**
     * Read from the bundle that newInstance fills under Mavericks.KEY_ARG. The fragment view
     * models are built from the same arguments, and RoomDetailViewState has a TimelineArgs
     * constructor for that.
     */
    private val timelineArgs: TimelineArgs by args()

    private val timelineViewModel: TimelineViewModel by fragmentViewModel()
    /**
     * Fragment-scoped, so edit, quote, reply, name insertion and voice playback requests all reach
     * the composer through this fragment's instance.
     */
    private val messageComposerViewModel: MessageComposerViewModel by fragmentViewModel()

    /**
     * Taken from the activity's ViewModelProvider, so the actions sheet, a separate fragment, and
     * this screen share one instance and its stream.
     */
    private val messageSharedActionViewModel: MessageSharedActionViewModel by lazy {
        androidx.lifecycle.ViewModelProvider(requireActivity())[MessageSharedActionViewModel::class.java]
    }

    /** The reaction the user picked for an event in the emoji picker is sent. */
    private val reactionPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult
        // The picker's result is dropped unless it carries both an event id and a reaction and the
        // user confirmed with RESULT_OK.
        val eventId = data.getStringExtra(EmojiReactionPickerActivity.EXTRA_EVENT_ID) ?: return@registerForActivityResult
        val reaction = data.getStringExtra(EmojiReactionPickerActivity.EXTRA_REACTION_RESULT) ?: return@registerForActivityResult
        if (result.resultCode == android.app.Activity.RESULT_OK) timelineViewModel.handle(RoomDetailAction.SendReaction(eventId, reaction))
    }

    /**
     * Kept so updateJumpToBottomVisibility can read the first visible position on each scroll.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /** Shown over the timeline while the user is only invited to the room: who invites, join or decline. */
    private lateinit var inviteView: VectorInviteView
    /**
     * Attached to the RecyclerView in setupRecyclerView and detached in onDestroyView; it reports
     * when Epoxy items change visibility.
     */
    private val visibilityTracker = EpoxyVisibilityTracker()

    override fun onAttach(context: Context) {
        // Fields are injected before super.onAttach, so they are set before the view and its state
        // callbacks exist.
        TimelineFragmentInjectors.of(this).injectTimelineFragment(this)
        super.onAttach(context)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): HomeCoordinatorBinding =
            HomeCoordinatorBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack(true)
        setupRecyclerView()
        setupJumpButtons()
        setupInviteView()
        views.notificationArea.delegate = this
        // The composer and voice recorder are added only on first creation, because the child
        // fragment manager restores them after recreation. Both receive this fragment's arguments,
        // so they see the same TimelineArgs.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                replace(views.frameLayout.id, MessageComposerFragment::class.java, arguments)
                replace(views.secondFrameLayout.id, VoiceRecorderFragment::class.java, arguments)
            }
        }
        // Collection starts with the view. The shared-action flow is launched in the view
        // lifecycle scope, so it stops when the view is destroyed and restarts with the next one.
        timelineViewModel.observeViewEvents { handleViewEvent(it) }
        messageSharedActionViewModel.stream()
                .onEach { handleActions(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        timelineViewModel.onEach(RoomDetailViewState::highlightedEventId) {
            // The controller reads the highlight from the state it is given in invalidate.
        }
    }

    override fun getMenuRes() = R.menu.menu_timeline

    override fun handlePrepareMenu(menu: android.view.Menu) {
        // The threads item shows only when threads are enabled. The safe call covers a menu
        // without that item.
        menu.findItem(R.id.timeline_threads)?.isVisible = threadsManager.areThreadsEnabled()
    }

    override fun handleMenuItemSelected(item: android.view.MenuItem): Boolean {
        return when (item.itemId) {
            R.id.timeline_threads -> {
                // The state is read once at tap time. The display name is null while the room
                // summary has not loaded yet.
                withState(timelineViewModel) { state ->
                    startActivity(ThreadsActivity.newIntent(requireContext(), state.roomId, state.asyncRoomSummary()?.displayName))
                }
                true
            }
            R.id.timeline_search -> {
                withState(timelineViewModel) { state ->
                    val summary = state.asyncRoomSummary()
                    startActivity(SearchActivity.newIntent(requireContext(), SearchArgs(state.roomId, summary?.displayName, summary?.avatarUrl)))
                }
                true
            }
            R.id.timeline_voice_call, R.id.timeline_video_call -> {
                // isVideoCall follows which of the two items was tapped. A null result means no
                // call was started, and the call_already_ongoing toast is shown instead.
                val call = callManager.startOutgoingCall(timelineArgs.roomId, isVideoCall = item.itemId == R.id.timeline_video_call)
                if (call != null) startActivity(VectorCallActivity.newIntent(requireContext(), call))
                else Toast.makeText(requireContext(), R.string.call_already_ongoing, Toast.LENGTH_SHORT).show()
                true
            }
            R.id.timeline_widgets -> {
                RoomWidgetsBottomSheet.newInstance().show(childFragmentManager, "ROOM_WIDGETS")
                true
            }
            R.id.timeline_upgrade_room -> {
                MigrateRoomBottomSheet.newInstance(timelineArgs.roomId).apply {
                    interactionListener = object : MigrateRoomBottomSheet.InteractionListener {
                        override fun onSuccess(roomId: String) {
                            // After a successful upgrade the new room opens and this activity
                            // finishes, so going back does not return to the old room.
                            navigator.openRoom(requireActivity(), roomId)
                            requireActivity().finish()
                        }
                    }
                }.show(childFragmentManager, "MIGRATE_ROOM")
                true
            }
            else -> false
        }
    }

    private fun setupRecyclerView() {
        // With reverse layout, position 0 is the newest event at the bottom. scrollToPosition(0)
        // on the badge and the > 1 test in updateJumpToBottomVisibility rely on that.
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
        views.recyclerView.layoutManager = layoutManager
        // Item animations are off, so timeline updates appear without move or fade animations.
        views.recyclerView.itemAnimator = null
        timelineEventController.callback = this
        views.recyclerView.adapter = timelineEventController.adapter
        visibilityTracker.attach(views.recyclerView)
        // Binding the timeline here pairs with setTimeline(null) in onDestroyView.
        timelineEventController.setTimeline(timelineViewModel.timeline)
        views.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Every scroll re-checks whether the jump-to-bottom badge should show.
                updateJumpToBottomVisibility()
            }
        })
    }

    private fun setupJumpButtons() {
        views.badgeButton.setOnClickListener {
            // The view model first leaves the unread-tracking state, then the list jumps to
            // position 0, the newest event.
            timelineViewModel.handle(RoomDetailAction.ExitTrackingUnreadMessagesState)
            views.recyclerView.scrollToPosition(0)
        }
        views.chip.setOnClickListener {
            withState(timelineViewModel) { state ->
                val unread = state.unreadState as? UnreadState.HasUnread ?: return@withState
                timelineViewModel.handle(RoomDetailAction.NavigateToEvent(unread.firstUnreadEventId, highlight = false))
            }
        }
    }

    private fun setupInviteView() {
        inviteView = VectorInviteView(requireContext()).apply {
            // Hidden until renderInvite finds an INVITE membership with a known inviter.
            isVisible = false
            setBackgroundColor(colorProvider.getColorFromAttribute(android.R.attr.colorBackground))
            callback = object : VectorInviteView.Callback {
                override fun onAcceptInvite() = timelineViewModel.handle(RoomDetailAction.AcceptInvite)
                override fun onRejectInvite() = timelineViewModel.handle(RoomDetailAction.RejectInvite)
            }
        }
        // ScrollingViewBehavior places the overlay below the app bar, filling the rest of the
        // coordinator layout over the timeline.
        views.rootLayout.addView(inviteView, CoordinatorLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply { behavior = AppBarLayout.ScrollingViewBehavior() })
    }

    private fun renderInvite(summary: RoomSummary?, changeMembershipState: ChangeMembershipState) {
        val inviterId = summary?.inviterId
        // Both conditions are needed. For example, with membership INVITE and inviterId null the
        // overlay stays hidden and the timeline shows.
        inviteView.isVisible = summary?.membership == Membership.INVITE && inviterId != null
        if (inviteView.isVisible && inviterId != null) {
            // If the inviter is not known locally, a User built from the id alone is shown.
            inviteView.render(session.userService().getUser(inviterId) ?: User(inviterId), changeMembershipState = changeMembershipState)
        }
    }

    private fun updateJumpToBottomVisibility() {
        // Scroll callbacks can arrive when the fragment is detached or its view is gone; returning
        // early keeps views from being read then.
        if (!isAdded || view == null) return
        // The badge shows once the first visible position is 2 or more, meaning the two newest
        // items are out of view. At 0 or 1 it hides, and so does the -1 an empty list gives.
        views.badgeButton.isVisible = layoutManager.findFirstVisibleItemPosition() > 1
    }

    /**
     * Runs on each state change. Every view here is set from the state alone, so running it again
     * with the same state gives the same result.
     */
    override fun invalidate() = withState(timelineViewModel) { state ->
        val summary = state.asyncRoomSummary()
        renderToolbar(summary)
        renderInvite(summary, state.changeMembershipState)
        // The controller gets only the parts of the state it draws: unread marker, highlight,
        // summary and typing users.
        timelineEventController.update(
                TimelineEventController.PartialState(
                        unreadState = state.unreadState,
                        highlightedEventId = state.highlightedEventId,
                        roomSummary = summary,
                        typingUsers = state.typingUsers
                )
        )
        // The chip needs both an unread state with a first unread event and
        // canShowJumpToReadMarker. For example, HasUnread with canShowJumpToReadMarker false hides
        // it.
        views.chip.isVisible = state.unreadState is UnreadState.HasUnread && state.canShowJumpToReadMarker
        views.notificationArea.render(
                if (state.tombstoneEvent != null) NotificationAreaView.State.Tombstone else NotificationAreaView.State.Default
        )
        // With a tombstone the composer container is made invisible but still keeps its space, so
        // it can't be used while the tombstone notice shows.
        views.frameLayout.isInvisible = state.tombstoneEvent != null
    }

    private fun renderToolbar(summary: RoomSummary?) {
        val header = views.headerBinding
        // While the summary is not loaded, the name and subtitle are cleared and the avatar is
        // left as it was.
        if (summary == null) {
            header.nameText.text = null
            header.subtitleText.text = null
            return
        }
        avatarRenderer.render(summary.toMatrixItem(), header.avatarImage)
        // An empty display name falls back to the room id.
        header.nameText.text = summary.displayName.ifEmpty { summary.roomId }
        header.subtitleText.text = summary.topic
        // An empty topic hides the subtitle line, so the name has the header to itself.
        header.subtitleText.isVisible = summary.topic.isNotEmpty()
    }

    private fun handleViewEvent(event: RoomDetailViewEvents) {
        // Each of the 13 RoomDetailViewEvents subtypes has one branch here; the objects are
        // matched by value, without is.
        when (event) {
            is RoomDetailViewEvents.Failure -> showError(event.throwable.localizedMessage ?: getString(R.string.unknown_error))
            is RoomDetailViewEvents.ShowMessage -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
            is RoomDetailViewEvents.NavigateToEvent -> scrollToEvent(event.eventId)
            is RoomDetailViewEvents.JoinRoomCommandSuccess -> navigator.openRoom(requireActivity(), event.roomId)
            is RoomDetailViewEvents.OpenReplacementRoom -> {
                navigator.openRoom(requireActivity(), event.roomId)
                // Finishing after opening the replacement room keeps back from returning to the
                // old one.
                requireActivity().finish()
            }
            is RoomDetailViewEvents.DownloadFileState -> onFileDownloaded(event)
            is RoomDetailViewEvents.OpenFile -> openFile(event.uri, event.mimeType)
            is RoomDetailViewEvents.ShowReadReceipts -> DisplayReadReceiptsBottomSheet.newInstance(event.readReceipts).show(childFragmentManager, "DISPLAY_READ_RECEIPTS")
            is RoomDetailViewEvents.StartChatEffect -> startChatEffect(event.type)
            RoomDetailViewEvents.StopChatEffects -> stopChatEffects()
            RoomDetailViewEvents.OpenRoomWidgets -> RoomWidgetsBottomSheet.newInstance().show(childFragmentManager, "ROOM_WIDGETS")
            RoomDetailViewEvents.RoomReplacementStarted -> Toast.makeText(requireContext(), R.string.room_joining_replacement, Toast.LENGTH_SHORT).show()
            RoomDetailViewEvents.LeaveRoom -> requireActivity().finish()
        }
    }

    private fun showError(message: String) {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.dialog_title_error)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    private fun scrollToEvent(eventId: String) {
        // An event that is not among the controller's loaded items gives no position, and then
        // nothing scrolls.
        val position = timelineEventController.searchPositionOfEvent(eventId) ?: return
        views.recyclerView.scrollToPosition(position)
    }

    /** Opens a downloaded file: a PDF or a text in the app's own previews, the others in another app. */
    private fun onFileDownloaded(event: RoomDetailViewEvents.DownloadFileState) {
        val file = event.file
        // A missing file or any throwable counts as a failure. The throwable's message is
        // preferred, with a generic error as the fallback.
        if (file == null || event.throwable != null) {
            showError(event.throwable?.localizedMessage ?: getString(R.string.unknown_error))
            return
        }
        // A mime type from the event wins; otherwise it is guessed from the lowercased extension.
        // For example, report.PDF gives pdf, then application/pdf, which opens the PDF preview.
        openFile(Uri.fromFile(file), event.mimeType ?: guessMimeType(file))
    }

    private fun guessMimeType(file: File): String? =
            android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())

    private fun openFile(uri: Uri, mimeType: String?) {
        val context = requireContext()
        when {
            // PDF needs an exact match. Any text/ type, such as text/plain, goes to the text
            // preview. A null or other type goes to another app.
            mimeType == MIME_TYPE_PDF -> startActivity(PdfPreviewActivity.newIntent(context, uri))
            mimeType?.startsWith(MIME_TYPE_TEXT_PREFIX) == true -> startActivity(TxtPreviewActivity.newIntent(context, uri))
            else -> try {
                // Another app may not get a file URI: the file goes to it through the app's FileProvider.
                val shared = if (uri.scheme == "file") FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(uri.path!!)) else uri
                startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(shared, mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
            } catch (e: ActivityNotFoundException) {
                // With no app able to open the type, a toast reports it instead of crashing.
                Toast.makeText(context, R.string.error_no_external_application_found, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun startChatEffect(effect: ChatEffect) {
        // Shows the view of the given effect and hides the other, so at most one effect is visible
        // at a time.
        views.confettiView.isInvisible = effect != ChatEffect.CONFETTI
        views.snowfallView.isInvisible = effect != ChatEffect.SNOWFALL
    }

    private fun stopChatEffects() {
        // Returns early when the view is gone. The posted block checks again, because the view can
        // be destroyed before it runs.
        view ?: return
        views.recyclerView.post {
            if (view == null) return@post
            views.confettiView.isInvisible = true
            views.snowfallView.isInvisible = true
        }
    }

    // The actions the user picked in a message's actions sheet

    private fun handleActions(action: EventSharedAction) {
        // These actions come from the activity-wide shared view model, so a choice made on the
        // actions sheet runs here, where the view models and navigator are.
        when (action) {
            is EventSharedAction.OpenUserProfile -> navigator.openRoomMemberProfile(requireContext(), action.userId, timelineArgs.roomId)
            is EventSharedAction.AddReaction -> openEmojiReactionPicker(action.eventId)
            is EventSharedAction.Copy -> copyToClipboard(action.content)
            is EventSharedAction.Edit -> messageComposerViewModel.handle(MessageComposerAction.EnterEditMode(action.eventId))
            is EventSharedAction.Quote -> messageComposerViewModel.handle(MessageComposerAction.EnterQuoteMode(action.eventId))
            is EventSharedAction.Reply -> messageComposerViewModel.handle(MessageComposerAction.EnterReplyMode(action.eventId))
            is EventSharedAction.Share -> shareText(action.messageContent.body)
            is EventSharedAction.Resend -> Unit
            is EventSharedAction.Redact -> confirmRedaction(action.eventId)
            is EventSharedAction.ViewSource -> AlertDialog.Builder(requireContext())
                    .setTitle(R.string.view_source)
                    .setMessage(action.content)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            is EventSharedAction.CopyPermalink -> copyToClipboard(PERMALINK_PREFIX + timelineArgs.roomId + "/" + action.eventId)
            is EventSharedAction.IgnoreUser -> timelineViewModel.handle(RoomDetailAction.IgnoreUser(action.senderId))
            is EventSharedAction.QuickReact -> timelineViewModel.handle(RoomDetailAction.UpdateQuickReactAction(action.eventId, action.clickedOn, action.add))
            is EventSharedAction.ViewReactions -> ViewReactionsBottomSheet.newInstance(timelineArgs.roomId, action.messageInformationData)
                    .show(childFragmentManager, "DISPLAY_REACTIONS")
            is EventSharedAction.ViewEditHistory -> ViewEditHistoryBottomSheet.newInstance(timelineArgs.roomId, action.messageInformationData.eventId)
                    .show(childFragmentManager, "DISPLAY_EDITS")
            is EventSharedAction.EndPoll -> timelineViewModel.handle(RoomDetailAction.EndPoll(action.eventId))
        }
    }

    private fun confirmRedaction(eventId: String) {
        // A redaction is sent only after the user confirms, and always with a null reason.
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.delete_event_dialog_title)
                .setMessage(R.string.delete_event_dialog_content)
                .setPositiveButton(R.string.message_action_item_redact) { _, _ ->
                    timelineViewModel.handle(RoomDetailAction.RedactAction(eventId, null))
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    private fun copyToClipboard(text: String) {
        // The clip label is empty. A missing ClipboardManager skips the copy, but the toast is
        // still shown.
        requireContext().getSystemService<ClipboardManager>()?.setPrimaryClip(ClipData.newPlainText("", text))
        Toast.makeText(requireContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    private fun shareText(text: String) {
        // The text is shared as plain text through a chooser, so the user picks the target app
        // each time.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, getString(R.string.action_share)))
    }

    // TimelineEventController.Callback

    override fun onLoadMore(direction: Timeline.Direction) {
        // Paging is asked for in the direction the controller reached; the view model loads and
        // the controller redraws.
        timelineViewModel.handle(RoomDetailAction.LoadMoreTimelineEvents(direction))
    }

    override fun onEventInvisible(event: TimelineEvent) {
        timelineViewModel.handle(RoomDetailAction.TimelineEventTurnsInvisible(event))
    }

    override fun onEventVisible(event: TimelineEvent) {
        // Sent for each row as it comes on screen; the matching invisible call goes out as it
        // leaves.
        timelineViewModel.handle(RoomDetailAction.TimelineEventTurnsVisible(event))
    }

    override fun onRoomCreateLinkClicked(url: String) {
        onUrlClicked(url, url)
    }

    override fun onEncryptedMessageClicked(informationData: MessageInformationData, view: View) {
        // A tap on an encrypted message opens the same actions sheet as a long press.
        onEventLongClicked(informationData, null, view)
    }

    override fun onImageMessageClicked(content: MessageWithAttachmentContent, mediaData: ImageContentRenderer.Data, view: View) {
        // Opens the media viewer at this image, with every loaded media event, oldest first, to
        // swipe through.
        navigator.openMediaViewer(requireActivity(), timelineArgs.roomId, mediaData.eventId, mediaEventIds())
    }

    /** The images and videos of the timeline, oldest first. */
    private fun mediaEventIds() = timelineViewModel.timeline?.getSnapshot().orEmpty()
            .filter { im.vector.app.features.media.AttachmentProviderFactory.mediaContentOf(it) != null }.map { it.eventId }.reversed()

    override fun onVideoMessageClicked(content: MessageWithAttachmentContent, view: View) {
        val url = content.url ?: return
        // The clicked video is found by matching its url against the clear content of the loaded
        // events. The first match wins, and with no match nothing opens.
        val eventId = timelineViewModel.timeline?.getSnapshot()?.firstOrNull { it.root.getClearContent()?.get("url") == url }?.eventId ?: return
        navigator.openMediaViewer(requireActivity(), timelineArgs.roomId, eventId, mediaEventIds())
    }

    override fun onFileMessageClicked(eventId: String, content: MessageWithAttachmentContent) {
        // No sender id is passed from a file tap.
        timelineViewModel.handle(RoomDetailAction.DownloadOrOpen(eventId, null, content))
    }

    override fun onLocationClicked(geoUri: String) {
        navigator.openLocationPreview(requireContext(), timelineArgs.roomId, geoUri, null)
    }

    override fun onEditedDecorationClicked(informationData: MessageInformationData) {
        ViewEditHistoryBottomSheet.newInstance(timelineArgs.roomId, informationData.eventId).show(childFragmentManager, "DISPLAY_EDITS")
    }

    override fun onTimelineItemAction(itemAction: RoomDetailAction) {
        // Actions that rows build themselves go to the view model unchanged.
        timelineViewModel.handle(itemAction)
    }

    override fun getPreviewUrlRetriever(): PreviewUrlRetriever = timelineViewModel.previewUrlRetriever

    override fun getPreviewLinkRetriever(): PreviewLinkRetriever = timelineViewModel.previewLinkRetriever

    override fun onVoiceControlButtonClicked(eventId: String, content: MessageWithAttachmentContent) {
        messageComposerViewModel.handle(MessageComposerAction.PlayOrPauseVoicePlayback(eventId, content))
    }

    override fun onVoiceWaveformTouchedUp(eventId: String, duration: Int, percentage: Float) {
        messageComposerViewModel.handle(MessageComposerAction.VoiceWaveformTouchedUp(eventId, duration, percentage))
    }

    override fun onVoiceWaveformMovedTo(eventId: String, duration: Int, percentage: Float) {
        messageComposerViewModel.handle(MessageComposerAction.VoiceWaveformMovedTo(eventId, duration, percentage))
    }

    override fun onAudioSeekBarMovedTo(eventId: String, duration: Int, percentage: Float) {
        messageComposerViewModel.handle(MessageComposerAction.AudioSeekBarMovedTo(eventId, duration, percentage))
    }

    /**
     * The row's add-reaction button and the sheet's AddReaction both open the same picker, whose
     * result reactionPicker handles.
     */
    override fun onAddMoreReaction(event: TimelineEvent) = openEmojiReactionPicker(event.eventId)

    private fun openEmojiReactionPicker(eventId: String) = reactionPicker.launch(EmojiReactionPickerActivity.intent(requireContext(), eventId))

    override fun onEventCellClicked(informationData: MessageInformationData, messageContent: Any?, view: View) {
        val clickedEvent = timelineViewModel.timeline?.getTimelineEventWithId(informationData.eventId)
        // A beacon info event opens the live location map and skips the content handling below.
        if (clickedEvent?.root?.getClearType() == EventType.BEACON_INFO) return navigator.openLiveLocationMap(requireContext(), timelineArgs.roomId)
        val content = messageContent as? MessageWithAttachmentContent ?: return
        // Only file messages act on a plain tap here; images, videos and voice have their own
        // callbacks.
        if (content.msgType == MessageType.MSGTYPE_FILE) onFileMessageClicked(informationData.eventId, content)
    }

    override fun onEventLongClicked(informationData: MessageInformationData, messageContent: Any?, view: View): Boolean {
        // Haptic feedback marks the long press before the actions sheet opens.
        view.performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS)
        MessageActionsBottomSheet.newInstance(timelineArgs.roomId, informationData).show(childFragmentManager, "MESSAGE_CONTEXTUAL_ACTIONS")
        return true
    }

    override fun onClickOnReactionPill(informationData: MessageInformationData, reaction: String, on: Boolean) {
        // on is sent as add: true puts the reaction on, false takes it off.
        timelineViewModel.handle(RoomDetailAction.UpdateQuickReactAction(informationData.eventId, reaction, on))
    }

    override fun onLongClickOnReactionPill(informationData: MessageInformationData, reaction: String) {
        ViewReactionsBottomSheet.newInstance(timelineArgs.roomId, informationData).show(childFragmentManager, "DISPLAY_REACTIONS")
    }

    override fun onShowMoreReactionsClicked(informationData: MessageInformationData) {
        // Expanding the reaction list only changes what is drawn, so it goes to the controller and
        // not to the view model.
        timelineEventController.onShowMoreReactions(informationData.eventId)
    }

    override fun onAvatarClicked(informationData: MessageInformationData) {
        navigator.openRoomMemberProfile(requireContext(), informationData.senderId, timelineArgs.roomId)
    }

    override fun onMemberNameClicked(informationData: MessageInformationData) {
        // A tap on a sender's name inserts that user's display name in the composer, while a tap
        // on the avatar opens the profile.
        messageComposerViewModel.handle(MessageComposerAction.InsertUserDisplayName(informationData.senderId))
    }

    override fun onReadReceiptsClicked(readReceipts: List<ReadReceiptData>) {
        DisplayReadReceiptsBottomSheet.newInstance(readReceipts).show(childFragmentManager, "DISPLAY_READ_RECEIPTS")
    }

    override fun onReadMarkerVisible() {
        // Reaching the read marker ends the unread-tracking state, as tapping the jump badge does.
        timelineViewModel.handle(RoomDetailAction.ExitTrackingUnreadMessagesState)
    }

    /** Opens a link: a user or a room of the homeserver in the app, any other in the browser. */
    override fun onUrlClicked(url: String, title: String): Boolean {
        // target is the part after the prefix, or null for any other link. For example, the prefix
        // plus !room:server/$event gives target !room:server/$event, roomIdOrAlias !room:server
        // and event id $event.
        val target = url.removePrefix(PERMALINK_PREFIX).takeIf { url.startsWith(PERMALINK_PREFIX) }
        when {
            // Only the part before any / is taken as the user id.
            target?.startsWith("@") == true -> navigator.openUserDetail(requireContext(), target.substringBefore("/"))
            target?.startsWith("!") == true || target?.startsWith("#") == true -> {
                val roomIdOrAlias = target.substringBefore("/")
                // An alias is resolved only against room summaries known locally. With no match,
                // false is returned and the link counts as not handled.
                val roomId = if (roomIdOrAlias.startsWith("#")) session.roomService().getRoomSummary(roomIdOrAlias)?.roomId else roomIdOrAlias
                if (roomId == null) return false
                // The text after the first / is used as an event id only if it starts with $;
                // otherwise the room opens without one.
                navigator.openRoom(requireContext(), roomId, target.substringAfter("/", "").takeIf { it.startsWith("$") })
            }
            else -> try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // false tells the caller that no app took the link.
                return false
            }
        }
        return true
    }

    override fun onUrlLongClicked(url: String): Boolean {
        // A long press copies the link rather than opening it, and reports the gesture as handled.
        copyToClipboard(url)
        return true
    }

    override fun onPreviewUrlClicked(url: String) {
        onUrlClicked(url, url)
    }

    override fun onPreviewUrlCloseClicked(eventId: String, url: String) {
        // The preview is hidden only for this event and url pair; the same url in other events
        // still gets its preview.
        timelineViewModel.previewUrlRetriever.doNotShowPreviewUrlFor(eventId, url)
    }

    override fun onPreviewLinkUserClicked(userId: String?, link: String) {
        // A preview without a user id does nothing.
        navigator.openUserDetail(requireContext(), userId ?: return)
    }

    override fun onPreviewLinkRoomClicked(roomId: String?, link: String, roomSummary: RoomSummary?) {
        // The summary's room id is preferred over the given one; with neither, nothing opens.
        navigator.openRoom(requireContext(), roomSummary?.roomId ?: roomId ?: return)
    }

    // NotificationAreaView.Delegate

    override fun onTombstoneEventClicked() {
        // Shown from the child fragment manager, so the sheet's parentFragmentViewModel finds this
        // fragment's TimelineViewModel.
        JoinReplacementRoomBottomSheet().show(childFragmentManager, "JOIN_REPLACEMENT_ROOM")
    }

    override fun onDestroyView() {
        // Tracker, callback, timeline and adapter are unbound before super.onDestroyView, while
        // views is still readable, so nothing keeps the destroyed view or this fragment alive.
        visibilityTracker.detach(views.recyclerView)
        timelineEventController.callback = null
        timelineEventController.setTimeline(null)
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    companion object {
        const val MIME_TYPE_PDF = "application/pdf"
        const val MIME_TYPE_TEXT_PREFIX = "text/"
        /**
         * Links with this prefix are opened in the app by onUrlClicked and built by the
         * copy-permalink action.
         */
        const val PERMALINK_PREFIX = "https://matrix.to/#/"

        fun newInstance(args: TimelineArgs) = TimelineFragment().apply {
            // The args go under Mavericks.KEY_ARG, where by args() and the fragment view models'
            // state constructor look for them.
            arguments = Bundle().apply { putParcelable(com.airbnb.mvrx.Mavericks.KEY_ARG, args) }
        }
    }
}
