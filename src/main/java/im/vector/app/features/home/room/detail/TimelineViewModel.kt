package im.vector.app.features.home.room.detail

import androidx.lifecycle.asFlow
import app.di.SpaceStateHandler
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.analytics.DecryptionFailureTracker
import im.vector.app.features.call.conference.JitsiActiveConferenceHolder
import im.vector.app.features.call.conference.JitsiService
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.createdirect.DirectRoomHelper
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider
import im.vector.app.features.home.room.detail.location.RedactLiveLocationShareEventUseCase
import im.vector.app.features.home.room.detail.sticker.StickerPickerActionHandler
import im.vector.app.features.home.room.detail.timeline.factory.MessageItemFactory
import im.vector.app.features.home.room.detail.timeline.factory.TimelineFactory
import im.vector.app.features.home.room.detail.timeline.helper.reactionKey
import im.vector.app.features.home.room.detail.timeline.helper.relatedTo
import im.vector.app.features.home.room.detail.timeline.url.PreviewUrlRetriever
import im.vector.app.features.home.room.typing.TypingHelper
import im.vector.app.features.location.live.StopLiveLocationShareUseCase
import im.vector.app.features.location.live.tracking.LocationSharingServiceConnection
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.raw.wellknown.CryptoConfig
import im.vector.app.features.settings.VectorDataStore
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.voicebroadcast.VoiceBroadcastHelper
import membership.ChangeMembershipState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.relation.RelationType
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import platform.VectorViewModel
import raw.RawService
import resources.BuildMeta
import resources.StringProvider
import timber.log.Timber
import vibration.VibrateUseCase
import com.calbenex.app.features.home.room.detail.timeline.url.PreviewLinkRetriever

/**
 * The view model of a room's screen: it opens the room's timeline (at its last events, or around
 * the event the room was opened at), follows the room's summary, tells where the unread events
 * start and marks them read as they show, and does what the user asks of the events (react,
 * delete, vote, download, page in more).
 */
class TimelineViewModel @AssistedInject constructor(
        @Assisted private val initialState: RoomDetailViewState,
        private val vectorPreferences: VectorPreferences,
        private val vectorDataStore: VectorDataStore,
        private val stringProvider: StringProvider,
        private val session: Session,
        private val rawService: RawService,
        private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
        private val stickerPickerActionHandler: StickerPickerActionHandler,
        private val typingHelper: TypingHelper,
        private val callManager: WebRtcCallManager,
        private val chatEffectManager: ChatEffectManager,
        private val directRoomHelper: DirectRoomHelper,
        private val jitsiService: JitsiService,
        private val analyticsTracker: AnalyticsTracker,
        private val activeConferenceHolder: JitsiActiveConferenceHolder,
        private val decryptionFailureTracker: DecryptionFailureTracker,
        private val notificationDrawerManager: NotificationDrawerManager,
        private val locationSharingServiceConnection: LocationSharingServiceConnection,
        private val stopLiveLocationShareUseCase: StopLiveLocationShareUseCase,
        private val redactLiveLocationShareEventUseCase: RedactLiveLocationShareEventUseCase,
        private val cryptoConfig: CryptoConfig,
        private val buildMeta: BuildMeta,
        private val timelineFactory: TimelineFactory,
        private val spaceStateHandler: SpaceStateHandler,
        private val voiceBroadcastHelper: VoiceBroadcastHelper,
        private val vibrateUseCase: VibrateUseCase
) : VectorViewModel<RoomDetailViewState, RoomDetailAction, RoomDetailViewEvents>(initialState),
        Timeline.Listener,
        ChatEffectManager.Delegate {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<TimelineViewModel, RoomDetailViewState> {
        override fun create(initialState: RoomDetailViewState): TimelineViewModel
    }

    companion object : MavericksViewModelFactory<TimelineViewModel, RoomDetailViewState> by ViewModelFactoryDelegate(TimelineViewModel::class.java) {
        const val PAGINATION_COUNT = 50
        private const val READ_MARKER_DEBOUNCE_MILLIS = 500L
        private val WIDGET_EVENT_TYPES = setOf("im.vector.modular.widgets", "m.widget")
    }

    private val room: Room? = session.roomService().getRoom(initialState.roomId)

    /** The timeline of the room, or null when the session does not know the room. */
    val timeline: Timeline? = room?.let { timelineFactory.createTimeline(it, initialState.eventId) }

    /** The previews of the URLs of the room's messages. */
    val previewUrlRetriever = PreviewUrlRetriever(session, viewModelScope)

    /** The cards of the users and rooms the room's messages name. */
    val previewLinkRetriever = PreviewLinkRetriever(session, viewModelScope)

    private var markAsReadJob: Job? = null
    private var unreadStateComputed = false

    init {
        timeline?.apply {
            addListener(this@TimelineViewModel)
            start()
        }
        chatEffectManager.delegate = this
        notificationDrawerManager.setCurrentRoom(initialState.roomId)
        notificationDrawerManager.clearMessagesForRoom(initialState.roomId)
        observeRoomSummary()
        room?.let { room ->
            setState {
                copy(
                        tombstoneEvent = room.stateService().getStateEvent(EventType.STATE_ROOM_TOMBSTONE),
                        activeRoomWidgets = room.stateService().getStateEvents(WIDGET_EVENT_TYPES)
                                .filter { !it.getClearContent().isNullOrEmpty() }
                                .map { widgets.RoomWidget(it.stateKey.orEmpty(), it.getClearContent()?.get("type") as? String, it.getClearContent()?.get("url") as? String, it.getClearContent()?.get("name") as? String) },
                        isRoomEncrypted = session.cryptoService().isRoomEncrypted(room.roomId)
                )
            }
        }
    }

    private fun observeRoomSummary() {
        val room = room ?: run {
            setState { copy(asyncRoomSummary = Fail(IllegalStateException("Unknown room ${initialState.roomId}"))) }
            return
        }
        setState { copy(asyncRoomSummary = Loading()) }
        room.getRoomSummaryLive().asFlow()
                .onEach { optional ->
                    val summary = optional.getOrNull()
                    // A room upgraded while it is open shows where it goes on.
                    val tombstone = room.stateService().getStateEvent(EventType.STATE_ROOM_TOMBSTONE)
                    setState {
                        copy(asyncRoomSummary = if (summary != null) Success(summary) else asyncRoomSummary, tombstoneEvent = tombstone ?: tombstoneEvent)
                    }
                }
                .launchIn(viewModelScope)
    }

    /** The user's answer to an invite: joins the room, or declines it and leaves the screen. */
    private fun changeMembership(join: Boolean) {
        setState { copy(changeMembershipState = if (join) ChangeMembershipState.Joining else ChangeMembershipState.Leaving) }
        viewModelScope.launch {
            try {
                if (join) session.roomService().joinRoom(initialState.roomId) else session.roomService().leaveRoom(initialState.roomId)
                setState { copy(changeMembershipState = if (join) ChangeMembershipState.Joined else ChangeMembershipState.Left) }
                if (!join) _viewEvents.post(RoomDetailViewEvents.LeaveRoom)
            } catch (failure: Throwable) {
                setState { copy(changeMembershipState = if (join) ChangeMembershipState.FailedJoining(failure) else ChangeMembershipState.FailedLeaving(failure)) }
                _viewEvents.post(RoomDetailViewEvents.Failure(failure))
            }
        }
    }

    override fun handle(action: RoomDetailAction) {
        when (action) {
            is RoomDetailAction.SendReaction -> sendReaction(action)
            RoomDetailAction.AcceptInvite -> changeMembership(join = true)
            RoomDetailAction.RejectInvite -> changeMembership(join = false)
            is RoomDetailAction.UndoReaction -> undoReaction(action)
            is RoomDetailAction.UpdateQuickReactAction -> updateQuickReact(action)
            is RoomDetailAction.RedactAction -> redact(action)
            is RoomDetailAction.NavigateToEvent -> navigateToEvent(action)
            is RoomDetailAction.TimelineEventTurnsVisible -> onEventVisible(action.event)
            is RoomDetailAction.TimelineEventTurnsInvisible -> Unit
            is RoomDetailAction.LoadMoreTimelineEvents -> timeline?.paginate(action.direction, PAGINATION_COUNT)
            is RoomDetailAction.DownloadOrOpen -> downloadFile(action)
            is RoomDetailAction.VoteToPoll -> voteToPoll(action)
            is RoomDetailAction.EndPoll -> endPoll(action)
            is RoomDetailAction.IgnoreUser -> ignoreUser(action.userId)
            is RoomDetailAction.ShowReadReceipts -> _viewEvents.post(RoomDetailViewEvents.ShowReadReceipts(action.readReceipts))
            is RoomDetailAction.JumpToReadReceipt -> Unit
            is RoomDetailAction.ComposerFocusChange -> Unit
            RoomDetailAction.MarkAllAsRead -> markAllAsRead()
            RoomDetailAction.ExitTrackingUnreadMessagesState -> setState { copy(unreadState = UnreadState.HasNoUnread) }
            RoomDetailAction.JoinAndOpenReplacementRoom -> joinReplacementRoom()
            RoomDetailAction.ClearHighlight -> setState { copy(highlightedEventId = null) }
            is RoomDetailAction.VoiceBroadcastAction -> handleVoiceBroadcastAction(action)
        }
    }

    private fun sendReaction(action: RoomDetailAction.SendReaction) {
        val room = room ?: return
        room.sendService().sendEvent(
                EventType.REACTION,
                mapOf("m.relates_to" to mapOf("rel_type" to RelationType.ANNOTATION, "event_id" to action.targetEventId, "key" to action.reaction))
        )
        vibrateUseCase.vibrate()
    }

    /** Takes back the user's reaction [RoomDetailAction.UndoReaction.reaction] to the event: the reaction event is deleted. */
    private fun undoReaction(action: RoomDetailAction.UndoReaction) {
        val room = room ?: return
        val myReaction = timeline?.getSnapshot().orEmpty()
                .relatedTo(action.targetEventId, RelationType.ANNOTATION)
                .firstOrNull { it.root.senderId == session.myUserId && it.reactionKey() == action.reaction && !it.root.isRedacted() }
                ?: return
        room.sendService().redactEvent(myReaction.root, action.reason)
    }

    private fun updateQuickReact(action: RoomDetailAction.UpdateQuickReactAction) {
        if (action.add) {
            sendReaction(RoomDetailAction.SendReaction(action.targetEventId, action.selectedReaction))
        } else {
            undoReaction(RoomDetailAction.UndoReaction(action.targetEventId, action.selectedReaction))
        }
    }

    private fun redact(action: RoomDetailAction.RedactAction) {
        val room = room ?: return
        val event = timeline?.getTimelineEventWithId(action.targetEventId)?.root
                ?: room.timelineService().getTimelineEvent(action.targetEventId)?.root
                ?: return
        if (event.getClearType() == EventType.BEACON_INFO) {
            viewModelScope.launch {
                runCatching { redactLiveLocationShareEventUseCase.execute(event, room, action.reason) }
                        .onFailure { _viewEvents.post(RoomDetailViewEvents.Failure(it)) }
            }
        } else {
            room.sendService().redactEvent(event, action.reason)
        }
    }

    private fun navigateToEvent(action: RoomDetailAction.NavigateToEvent) {
        if (action.highlight) setState { copy(highlightedEventId = action.eventId) }
        if (timeline?.getTimelineEventWithId(action.eventId) == null) {
            // Not loaded: the timeline starts again around the event.
            timeline?.restartWithEventId(action.eventId)
        }
        _viewEvents.post(RoomDetailViewEvents.NavigateToEvent(action.eventId))
    }

    private fun onEventVisible(event: TimelineEvent) {
        chatEffectManager.checkForEffect(event)
        markAsReadJob?.cancel()
        markAsReadJob = viewModelScope.launch {
            delay(READ_MARKER_DEBOUNCE_MILLIS)
            val room = room ?: return@launch
            if (!room.readService().isEventRead(event.eventId)) {
                runCatching { room.readService().markAsRead() }
                        .onFailure { Timber.w(it, "Cannot mark the room as read") }
            }
        }
    }

    private fun markAllAsRead() {
        val room = room ?: return
        viewModelScope.launch {
            runCatching { room.readService().markAsRead() }
            setState { copy(unreadState = UnreadState.HasNoUnread) }
        }
    }

    private fun downloadFile(action: RoomDetailAction.DownloadOrOpen) {
        viewModelScope.launch {
            val content = action.messageFileContent
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    session.fileService().downloadFile(content.getFileName(), content.info.mimeType, content.url)
                }
            }
            _viewEvents.post(RoomDetailViewEvents.DownloadFileState(content.info.mimeType, result.getOrNull(), result.exceptionOrNull()))
        }
    }

    private fun voteToPoll(action: RoomDetailAction.VoteToPoll) {
        room?.sendService()?.sendEvent(
                MessageItemFactory.POLL_RESPONSE,
                mapOf(
                        "m.relates_to" to mapOf("rel_type" to RelationType.REFERENCE, "event_id" to action.eventId),
                        MessageItemFactory.POLL_RESPONSE to mapOf("answers" to listOf(action.optionKey))
                )
        )
    }

    private fun endPoll(action: RoomDetailAction.EndPoll) {
        room?.sendService()?.sendEvent(
                MessageItemFactory.POLL_END,
                mapOf(
                        "m.relates_to" to mapOf("rel_type" to RelationType.REFERENCE, "event_id" to action.eventId),
                        MessageItemFactory.POLL_END to emptyMap<String, Any>()
                )
        )
    }

    private fun ignoreUser(userId: String?) {
        if (userId.isNullOrEmpty()) return
        viewModelScope.launch {
            runCatching { session.userService().ignoreUserIds(listOf(userId)) }
                    .onFailure { _viewEvents.post(RoomDetailViewEvents.Failure(it)) }
        }
    }

    /** Joins the room that replaced this one (its tombstone names it), then opens it. */
    private fun joinReplacementRoom() = withState { state ->
        val replacementRoomId = state.tombstoneEvent?.getClearContent()?.get("replacement_room") as? String ?: return@withState
        if (session.roomService().getRoom(replacementRoomId) != null && session.roomService().getRoomSummary(replacementRoomId)?.membership == Membership.JOIN) {
            _viewEvents.post(RoomDetailViewEvents.OpenReplacementRoom(replacementRoomId))
            return@withState
        }
        setState { copy(joinUpgradedRoomAsync = Loading()) }
        _viewEvents.post(RoomDetailViewEvents.RoomReplacementStarted)
        viewModelScope.launch {
            val viaServers = listOfNotNull(state.tombstoneEvent.senderId?.substringAfter(":", "").takeIf { !it.isNullOrEmpty() })
            runCatching { session.roomService().joinRoom(replacementRoomId, viaServers = viaServers) }
                    .onSuccess {
                        setState { copy(joinUpgradedRoomAsync = Success(replacementRoomId)) }
                        _viewEvents.post(RoomDetailViewEvents.OpenReplacementRoom(replacementRoomId))
                    }
                    .onFailure {
                        setState { copy(joinUpgradedRoomAsync = Fail(it)) }
                        _viewEvents.post(RoomDetailViewEvents.Failure(it, showInDialog = true))
                    }
        }
    }

    private fun handleVoiceBroadcastAction(action: RoomDetailAction.VoiceBroadcastAction) {
        viewModelScope.launch {
            runCatching {
                when (action) {
                    is RoomDetailAction.VoiceBroadcastAction.Start -> voiceBroadcastHelper.startVoiceBroadcast(action.roomId)
                    is RoomDetailAction.VoiceBroadcastAction.Pause -> voiceBroadcastHelper.pauseVoiceBroadcast(action.roomId)
                    is RoomDetailAction.VoiceBroadcastAction.Resume -> voiceBroadcastHelper.resumeVoiceBroadcast(action.roomId)
                    is RoomDetailAction.VoiceBroadcastAction.Stop -> voiceBroadcastHelper.stopVoiceBroadcast(action.roomId)
                    is RoomDetailAction.VoiceBroadcastAction.PlayOrResumePlayback -> voiceBroadcastHelper.playOrResumePlayback(action.voiceBroadcast)
                    RoomDetailAction.VoiceBroadcastAction.PausePlayback -> voiceBroadcastHelper.pausePlayback()
                    RoomDetailAction.VoiceBroadcastAction.StopPlayback -> voiceBroadcastHelper.stopPlayback()
                }
            }.onFailure { _viewEvents.post(RoomDetailViewEvents.Failure(it)) }
        }
    }

    // Timeline.Listener

    override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
        // The homeserver previews the first URL of each message, when the user's setting allows it.
        if (vectorPreferences.showUrlPreviews()) snapshot.forEach { previewUrlRetriever.getPreviewUrl(it) }
        if (!unreadStateComputed && snapshot.isNotEmpty()) {
            unreadStateComputed = true
            computeUnreadState(snapshot)
        }
    }

    /**
     * Where the unread events start: after the last event (newest first in [snapshot]) the user
     * read, when there are messages of others after it.
     */
    private fun computeUnreadState(snapshot: List<TimelineEvent>) {
        val room = room ?: return
        val readIndex = snapshot.indexOfFirst { room.readService().isEventRead(it.eventId) }
        val unread = (if (readIndex < 0) snapshot else snapshot.take(readIndex))
                .filter { it.root.senderId != session.myUserId && it.root.getClearType() == EventType.MESSAGE }
        val state = when {
            unread.isEmpty() -> UnreadState.HasNoUnread
            readIndex < 0 -> UnreadState.ReadMarkerNotLoaded(unread.last().eventId)
            else -> UnreadState.HasUnread(firstUnreadEventId = unread.last().eventId, readMarkerId = snapshot[readIndex].eventId)
        }
        setState { copy(unreadState = state) }
    }

    override fun onTimelineFailure(throwable: Throwable) {
        _viewEvents.post(RoomDetailViewEvents.Failure(throwable))
    }

    // ChatEffectManager.Delegate

    override fun stopEffects() {
        _viewEvents.post(RoomDetailViewEvents.StopChatEffects)
    }

    override fun shouldStartEffect(chatEffect: ChatEffect) {
        _viewEvents.post(RoomDetailViewEvents.StartChatEffect(chatEffect))
    }

    override fun onCleared() {
        timeline?.removeListener(this)
        timeline?.dispose()
        chatEffectManager.dispose()
        notificationDrawerManager.setCurrentRoom(null)
        super.onCleared()
    }
}

/** The room screen's view model under the name the screen's delegates give it. */
typealias RoomDetailViewModel = TimelineViewModel
