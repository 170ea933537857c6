/*
 * Loads everything the message actions sheet shows for one event, once, from init. This covers the
 * event itself, its displayed body, the user's current state for each quick reaction, and the
 * actions allowed on it. Reactions and edits come from the room's events related to this one.
 * Permissions come from the room's power-levels state event, compared against the levels for
 * sending and for removing messages. All results go into MessageActionState in a single setState.
 * handle ignores every action, because the sheet sends picks through the shared view model
 * instead.
 */
package im.vector.app.features.home.room.detail.timeline.action

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import error.ErrorFormatter
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter
import im.vector.app.features.home.room.detail.timeline.helper.getLastMessageContent
import im.vector.app.features.home.room.detail.timeline.helper.hasBeenEdited
import im.vector.app.features.home.room.detail.timeline.helper.reactionKey
import im.vector.app.features.home.room.detail.timeline.helper.relatedTo
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData
import im.vector.app.features.home.room.detail.timeline.style.TimelineMessageLayout
import im.vector.app.features.html.EventHtmlRenderer
import im.vector.app.features.html.PillsPostProcessor
import im.vector.app.features.html.VectorHtmlCompressor
import im.vector.app.features.roomprofile.permissions.RoomPermission
import im.vector.app.features.roomprofile.permissions.userLevelIn
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.findRoom
import org.gallarel.android.sdk.api.session.room.model.message.MessageTextContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.model.message.MessageWithAttachmentContent
import org.gallarel.android.sdk.api.session.room.model.relation.RelationType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import platform.EmptyAction
import platform.VectorViewModel
import resources.StringProvider

/**
 * The view model of a message's actions sheet: it reads the message, the user's reactions to it,
 * and the actions the user may take on it (reply, quote, edit, copy, remove, view its reactions and
 * its edits, its source, ...), in that order.
 */
class MessageActionsViewModel @AssistedInject constructor(
        @Assisted private val initialState: MessageActionState,
        private val eventHtmlRenderer: Lazy<EventHtmlRenderer>,
        private val htmlCompressor: VectorHtmlCompressor,
        private val session: Session,
        private val noticeEventFormatter: NoticeEventFormatter,
        private val errorFormatter: ErrorFormatter,
        private val stringProvider: StringProvider,
        private val pillsPostProcessorFactory: PillsPostProcessor.Factory,
        private val vectorPreferences: VectorPreferences,
        private val checkIfCanReplyEventUseCase: CheckIfCanReplyEventUseCase,
        private val checkIfCanRedactEventUseCase: CheckIfCanRedactEventUseCase
) : VectorViewModel<MessageActionState, EmptyAction, Unit>(initialState) {

    /**
     * Dagger creates the view model with the initial state that Mavericks builds from the fragment
     * arguments.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<MessageActionsViewModel, MessageActionState> {
        override fun create(initialState: MessageActionState): MessageActionsViewModel
    }

    /**
     * Mavericks looks for the view model's factory on the companion object, and creation is
     * delegated to ViewModelFactoryDelegate for this class.
     */
    companion object : MavericksViewModelFactory<MessageActionsViewModel, MessageActionState> by ViewModelFactoryDelegate(MessageActionsViewModel::class.java) {
        /**
         * The order of this list is the order of the quick reaction row, and each entry becomes
         * one ToggleState.
         */
        val QUICK_REACTIONS = listOf("👍", "👎", "😄", "🎉", "😕", "❤️", "🚀", "👀")
        /**
         * Compared with the event's clear type to offer EndPoll on the user's own polls.
         */
        private const val POLL_START = "org.matrix.msc3381.poll.start"
        /**
         * Includes notices, so a notice can be quoted, copied and shared.
         */
        private val TEXT_TYPES = setOf(MessageType.MSGTYPE_TEXT, MessageType.MSGTYPE_NOTICE, MessageType.MSGTYPE_EMOTE)
        /**
         * Leaves out notices, so a notice is never offered for editing.
         */
        private val EDITABLE_TYPES = setOf(MessageType.MSGTYPE_TEXT, MessageType.MSGTYPE_EMOTE)
    }

    /**
     * Null when the session doesn't know the room. The event lookup then fails, and the state gets
     * a Fail.
     */
    private val room = session.findRoom(initialState.roomId)

    init {
        load()
    }

    override fun handle(action: EmptyAction) = Unit

    private fun load() {
        // A missing room and an unknown event are treated the same. The controller draws nothing
        // for a Fail.
        val event = room?.timelineService()?.getTimelineEvent(initialState.eventId)
        if (event == null) {
            setState { copy(timelineEvent = Fail(IllegalArgumentException("Unknown event ${initialState.eventId}"))) }
            return
        }
        // The reactions and edits of the event are the events of the room that relate to it.
        val related = relatedEventsOf(event)
        // Example: if the related events hold the user's 👍 and another member's 🎉, then
        // myReactions is {👍}. Only the 👍 toggle starts selected. The set also merges repeated
        // reactions with the same key.
        val myReactions = related
                .relatedTo(event.eventId, RelationType.ANNOTATION)
                .filter { it.root.senderId == session.myUserId && !it.root.isRedacted() }
                .mapNotNull { it.reactionKey() }
                .toSet()
        setState {
            copy(
                    timelineEvent = Success(event),
                    messageBody = bodyOf(event, related),
                    senderName = event.senderInfo.disambiguatedDisplayName,
                    quickStates = if (canSendMessages()) QUICK_REACTIONS.map { ToggleState(it, myReactions.contains(it)) } else emptyList(),
                    actions = if (forReactionsOnly) emptyList() else actionsFor(event, related)
            )
        }
    }

    /** Whether the user's power level lets them send messages, and so reactions, in the room. */
    private fun canSendMessages(): Boolean {
        // When the room has no power-levels event this content is null, and both levels below are
        // read from that same null value.
        val powerLevels = room?.stateService()?.getStateEvent(EventType.STATE_ROOM_POWER_LEVELS)?.content
        return userLevelIn(powerLevels, session.myUserId) >= RoomPermission.SEND_MESSAGES.levelIn(powerLevels)
    }

    /**
     * An unknown room gives an empty list, so the event then shows no reactions and no edits.
     */
    private fun relatedEventsOf(event: TimelineEvent): List<TimelineEvent> =
            room?.timelineService()?.getRelatedEvents(event.eventId).orEmpty()

    private fun bodyOf(event: TimelineEvent, related: List<TimelineEvent>): CharSequence {
        // Non-message events, such as state changes, are described by the notice formatter. If it
        // returns null, the raw event type is shown.
        if (event.root.getClearType() != EventType.MESSAGE) {
            return noticeEventFormatter.format(event, isDm = false) ?: event.root.getClearType()
        }
        // The body comes from the content getLastMessageContent picks from the event and its
        // related events. Without any content, the body is empty.
        val content = event.getLastMessageContent(related) ?: return ""
        val formatted = (content as? MessageTextContent)?.formattedBody
        // Only text content with a formatted body goes through the HTML path. The HTML is
        // compressed first and then rendered with pills for this room. Everything else shows its
        // plain body.
        return if (formatted != null) eventHtmlRenderer.get().render(htmlCompressor.compress(formatted), pillsPostProcessorFactory.create(initialState.roomId)) else content.body
    }

    /** The actions the user may take on [event], in the order the sheet lists them. */
    private fun actionsFor(event: TimelineEvent, related: List<TimelineEvent>): List<EventSharedAction> {
        // Type checks below use this content, so the same content that supplies the body also
        // decides which actions appear.
        val content = event.getLastMessageContent(related)
        val messageType = content?.msgType
        val isMine = event.root.senderId == session.myUserId
        val powerLevels = room?.stateService()?.getStateEvent(EventType.STATE_ROOM_POWER_LEVELS)?.content
        val myLevel = userLevelIn(powerLevels, session.myUserId)
        val canSend = myLevel >= RoomPermission.SEND_MESSAGES.levelIn(powerLevels)
        // Reactions share the send-messages threshold. Removing messages has its own threshold,
        // which the redact check receives.
        val permissions = ActionPermissions(canSendMessage = canSend, canRedact = myLevel >= RoomPermission.REMOVE_MESSAGES.levelIn(powerLevels), canSendReaction = canSend)
        // The order of the adds below is the order of the rows in the sheet. Example: take the
        // user's own sent text message with one reaction, no edits, both levels met, and developer
        // mode off. If both use cases agree, it gets AddReaction, Reply, Edit, Quote, Copy, Share,
        // ViewReactions, CopyPermalink, and then Redact without a reason prompt.
        return buildList {
            // An unsent event gets no actions at all. The controller also hides its quick
            // reactions.
            if (!event.isSent) return@buildList
            if (!event.root.isRedacted() && permissions.canSendReaction) add(EventSharedAction.AddReaction(event.eventId))
            if (!event.root.isRedacted() && checkIfCanReplyEventUseCase.execute(event, messageType, permissions)) {
                add(EventSharedAction.Reply(event.eventId))
            }
            // Editing needs the user's own text or emote message. The edit starts from the current
            // body, or from an empty string when there is no content.
            if (isMine && messageType in EDITABLE_TYPES && !event.root.isRedacted()) {
                add(EventSharedAction.Edit(event.eventId, content?.body.orEmpty()))
            }
            if (messageType in TEXT_TYPES && !event.root.isRedacted()) {
                add(EventSharedAction.Quote(event.eventId))
                add(EventSharedAction.Copy(content?.body.orEmpty()))
            }
            // Sharing covers attachments and the text types, and it needs content and an event
            // that isn't redacted.
            if (content is MessageWithAttachmentContent || messageType in TEXT_TYPES) {
                if (content != null && !event.root.isRedacted()) add(EventSharedAction.Share(event.eventId, content))
            }
            // Offered for the user's own poll start events, with no check on redaction.
            if (event.root.getClearType() == POLL_START && isMine) add(EventSharedAction.EndPoll(event.eventId))
            if (related.relatedTo(event.eventId, RelationType.ANNOTATION).isNotEmpty()) {
                add(EventSharedAction.ViewReactions(informationDataOf(event)))
            }
            if (event.hasBeenEdited(related)) add(EventSharedAction.ViewEditHistory(informationDataOf(event)))
            // Every sent event gets a permalink.
            add(EventSharedAction.CopyPermalink(event.eventId))
            if (checkIfCanRedactEventUseCase.execute(event, permissions)) {
                // A reason is asked for only when removing someone else's message.
                add(EventSharedAction.Redact(event.eventId, askForReason = !isMine))
            }
            // Shown only in developer mode, as the event's toString text.
            if (vectorPreferences.developerMode()) add(EventSharedAction.ViewSource(event.root.toString()))
            // Offered for every event not sent by the user, including one whose sender id is null.
            if (!isMine) add(EventSharedAction.IgnoreUser(event.root.senderId))
        }
    }

    /**
     * Builds the data that the reactions and edit-history actions carry. The layout shows the
     * avatar, name and timestamp.
     */
    private fun informationDataOf(event: TimelineEvent) = MessageInformationData(
            eventId = event.eventId,
            senderId = event.root.senderId.orEmpty(),
            isSent = event.isSent,
            ageLocalTS = event.root.originServerTs,
            avatarUrl = event.senderInfo.avatarUrl,
            memberName = event.senderInfo.disambiguatedDisplayName,
            messageLayout = TimelineMessageLayout.Default(showAvatar = true, showDisplayName = true, showTimestamp = true),
            sentByMe = event.root.senderId == session.myUserId
    )
}
