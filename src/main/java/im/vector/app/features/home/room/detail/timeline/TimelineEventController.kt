/*
 * Keeps the latest timeline snapshot, pagination flags and screen state in fields, and turns them
 * into Epoxy models on the background handler whenever one of them changes. The timeline pushes
 * snapshots and pagination state through the Timeline.Listener methods, and the screen pushes
 * PartialState through update. Each of these only stores the value and asks for a build, so a
 * build reads the newest values when it runs. An interceptor records where the read marker ended
 * up, and a map from model id to event lets bind and unbind tell the screen which events have
 * views. Attaching re-registers the controller as the timeline's listener, and detaching removes
 * it.
 */
package im.vector.app.features.home.room.detail.timeline

import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.VisibilityState
import com.calbenex.app.R
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.RoomDetailAction
import im.vector.app.features.home.room.detail.UnreadState
import im.vector.app.features.home.room.detail.timeline.factory.MergedHeaderItemFactory
import im.vector.app.features.home.room.detail.timeline.factory.ReadReceiptsItemFactory
import im.vector.app.features.home.room.detail.timeline.factory.TimelineItemFactory
import im.vector.app.features.home.room.detail.timeline.factory.TimelineItemFactoryParams
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import im.vector.app.features.home.room.detail.timeline.helper.ReactionsSummaryFactory
import im.vector.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper
import im.vector.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.relationOf
import im.vector.app.features.home.room.detail.timeline.item.BaseEventItem
import im.vector.app.features.home.room.detail.timeline.item.DaySeparatorItem_
import im.vector.app.features.home.room.detail.timeline.item.TimelineLoaderItem
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData
import im.vector.app.features.home.room.detail.timeline.item.ReadReceiptData
import im.vector.app.features.home.room.detail.timeline.item.TimelineReadMarkerItem_
import im.vector.app.features.home.room.detail.timeline.item.TypingItem_
import im.vector.app.features.home.room.detail.timeline.url.PreviewUrlRetriever
import im.vector.app.features.media.ImageContentRenderer
import im.vector.app.features.settings.VectorPreferences
import com.calbenex.app.features.home.room.detail.timeline.url.PreviewLinkRetriever
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.message.MessageWithAttachmentContent
import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.user.model.User
import time.Clock
import java.util.Calendar
import javax.inject.Inject

/**
 * Builds the rows of a room's timeline from the events of its [Timeline], newest first (the list
 * is laid out from the bottom): each shown event through the item factories, a day separator where
 * the day changes, the read marker after the last event the user read, the receipts of the others,
 * who is typing, and a loader where more events can be paged in.
 */
class TimelineEventController @Inject constructor(
        private val dateFormatter: VectorDateFormatter,
        private val vectorPreferences: VectorPreferences,
        private val contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder,
        private val contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder,
        private val timelineItemFactory: TimelineItemFactory,
        private val timelineMediaSizeProvider: TimelineMediaSizeProvider,
        private val mergedHeaderItemFactory: MergedHeaderItemFactory,
        private val session: Session,
        private val backgroundHandler: Handler,
        private val timelineEventVisibilityHelper: TimelineEventVisibilityHelper,
        private val readReceiptsItemFactory: ReadReceiptsItemFactory,
        private val reactionListFactory: ReactionsSummaryFactory,
        private val clock: Clock,
        private val avatarRenderer: AvatarRenderer
) : EpoxyController(backgroundHandler, backgroundHandler), Timeline.Listener {

    /** What the screen tells the rows: clicks on rows, avatars, reactions, links, receipts and previews. */
    interface Callback :
            BaseCallback,
            ReactionPillCallback,
            AvatarCallback,
            UrlClickCallback,
            ReadReceiptsCallback,
            PreviewUrlCallback {
        /**
         * Invoked from the action given to a loader row, with the direction of that row.
         */
        fun onLoadMore(direction: Timeline.Direction)
        /**
         * onEventInvisible and onEventVisible are called when a row's view is unbound or bound,
         * but only for rows recorded in eventsByModelId, so separators, loaders and markers never
         * trigger them.
         */
        fun onEventInvisible(event: TimelineEvent)
        fun onEventVisible(event: TimelineEvent)
        fun onRoomCreateLinkClicked(url: String)
        fun onEncryptedMessageClicked(informationData: MessageInformationData, view: View)
        fun onImageMessageClicked(content: MessageWithAttachmentContent, mediaData: ImageContentRenderer.Data, view: View)
        fun onVideoMessageClicked(content: MessageWithAttachmentContent, view: View)
        fun onFileMessageClicked(eventId: String, content: MessageWithAttachmentContent)
        fun onLocationClicked(geoUri: String)
        fun onEditedDecorationClicked(informationData: MessageInformationData)
        fun onTimelineItemAction(itemAction: RoomDetailAction)
        fun getPreviewUrlRetriever(): PreviewUrlRetriever
        fun getPreviewLinkRetriever(): PreviewLinkRetriever
        fun onVoiceControlButtonClicked(eventId: String, content: MessageWithAttachmentContent)
        fun onVoiceWaveformTouchedUp(eventId: String, duration: Int, percentage: Float)
        fun onVoiceWaveformMovedTo(eventId: String, duration: Int, percentage: Float)
        fun onAudioSeekBarMovedTo(eventId: String, duration: Int, percentage: Float)
        fun onAddMoreReaction(event: TimelineEvent)
    }

    interface BaseCallback {
        fun onEventCellClicked(informationData: MessageInformationData, messageContent: Any?, view: View)
        fun onEventLongClicked(informationData: MessageInformationData, messageContent: Any?, view: View): Boolean
    }

    interface ReactionPillCallback {
        fun onClickOnReactionPill(informationData: MessageInformationData, reaction: String, on: Boolean)
        fun onLongClickOnReactionPill(informationData: MessageInformationData, reaction: String)
        fun onShowMoreReactionsClicked(informationData: MessageInformationData)
    }

    interface AvatarCallback {
        fun onAvatarClicked(informationData: MessageInformationData)
        fun onMemberNameClicked(informationData: MessageInformationData)
    }

    /**
     * onReadMarkerVisible is invoked through ReadMarkerVisibilityStateChangedListener when the
     * read marker row reaches the VISIBLE state.
     */
    interface ReadReceiptsCallback {
        fun onReadReceiptsClicked(readReceipts: List<ReadReceiptData>)
        fun onReadMarkerVisible()
    }

    interface UrlClickCallback {
        fun onUrlClicked(url: String, title: String): Boolean
        fun onUrlLongClicked(url: String): Boolean
    }

    interface PreviewUrlCallback {
        fun onPreviewUrlClicked(url: String)
        fun onPreviewUrlCloseClicked(eventId: String, url: String)
        fun onPreviewLinkUserClicked(userId: String?, link: String)
        fun onPreviewLinkRoomClicked(roomId: String?, link: String, roomSummary: RoomSummary?)
    }

    /** What the rows read of the screen's state. */
    data class PartialState(
            val unreadState: UnreadState = UnreadState.Unknown,
            val highlightedEventId: String? = null,
            val roomSummary: RoomSummary? = null,
            val typingUsers: List<SenderInfo> = emptyList()
    )

    /**
     * The item factories and the read marker listener take this value when a build runs, so a
     * callback set after a build reaches those rows only after the next build; loader rows and
     * bind/unbind read it when they fire.
     */
    var callback: Callback? = null

    private var timeline: Timeline? = null
    private var currentSnapshot: List<TimelineEvent> = emptyList()
    private var partialState = PartialState()
    /**
     * Starts true so the backwards loader is shown before the first pagination state arrives;
     * forwards starts false, so no loader sits below the newest events until the timeline reports
     * more to load.
     */
    private var hasMoreBackwards = true
    private var hasMoreForwards = false
    /**
     * Expansion of merged headers by header id, written by onMergedHeaderToggled and read during
     * builds on the background handler, hence a concurrent map; a header with no entry counts as
     * collapsed.
     */
    private val mergedHeaderExpansion = java.util.concurrent.ConcurrentHashMap<Long, Boolean>()

    /** The adapter position of the read marker, or -1 when it is not shown. */
    @Volatile
    var positionOfReadMarker: Int = -1
        /**
         * Written only by the interceptor below, after each build.
         */
        private set

    init {
        // Runs on the final model list of each build; indexOfFirst yields -1 when no read marker
        // row was added.
        addInterceptor { models ->
            positionOfReadMarker = models.indexOfFirst { it is TimelineReadMarkerItem_ }
        }
    }

    /** Every build runs on the background handler: Epoxy runs a first build in place, which could overlap one asked from the timeline's thread. */
    override fun requestModelBuild() = requestDelayedModelBuild(0)

    fun setTimeline(timeline: Timeline?) {
        // The same instance is ignored, so setting it again neither re-registers the listener nor
        // throws away the current snapshot.
        if (this.timeline === timeline) return
        this.timeline?.removeListener(this)
        // Cleared before the swap so the next build does not show the previous timeline's events
        // before the new one delivers a snapshot.
        currentSnapshot = emptyList()
        this.timeline = timeline
        timeline?.addListener(this)
        requestModelBuild()
    }

    fun update(partialState: PartialState) {
        // PartialState is a data class, so an equal state from the screen causes no build.
        if (this.partialState == partialState) return
        this.partialState = partialState
        requestModelBuild()
    }

    /** The adapter position of the row of [eventId], or null when it is not in the list. */
    fun searchPositionOfEvent(eventId: String?): Int? {
        // Scans the adapter's current models, so rows from a build whose diff is not applied yet
        // are not found; only BaseEventItem rows carry event ids, and the first row listing the id
        // wins.
        eventId ?: return null
        val modelCount = adapter.itemCount
        for (position in 0 until modelCount) {
            val model = adapter.getModelAtPosition(position)
            if (model is BaseEventItem<*> && model.eventIds.contains(eventId)) return position
        }
        return null
    }

    fun onShowMoreReactions(eventId: String) {
        // The reactions factory keeps the show-all state per event; the rebuild lets the reaction
        // rows pick it up.
        reactionListFactory.toggleShowAllReactions(eventId)
        requestModelBuild()
    }

    fun onMergedHeaderToggled(headerId: Long, isExpanded: Boolean) {
        // Read back through the isExpanded lambda handed to the merged header factory in the next
        // build.
        mergedHeaderExpansion[headerId] = isExpanded
        requestModelBuild()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        timelineMediaSizeProvider.getMaxSize()
        // Removing first keeps the controller from being added twice when setTimeline registered
        // it before the attach.
        timeline?.removeListener(this)
        timeline?.addListener(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Upload and download trackers are released together with the listener; the timeline
        // itself is kept, so a later attach registers the listener again.
        contentUploadStateTrackerBinder.clear()
        contentDownloadStateTrackerBinder.clear()
        timeline?.removeListener(this)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    // Timeline.Listener

    override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
        // Only stored; the build reads whichever snapshot is newest when it runs, so several quick
        // updates can lead to a single build.
        currentSnapshot = snapshot
        requestModelBuild()
    }

    override fun onStateUpdated(direction: Timeline.Direction, state: Timeline.PaginationState) {
        // Any direction other than BACKWARDS updates the forwards flag.
        if (direction == Timeline.Direction.BACKWARDS) hasMoreBackwards = state.hasMoreToLoad else hasMoreForwards = state.hasMoreToLoad
        requestModelBuild()
    }

    override fun buildModels() {
        // The fields are read once into locals so a snapshot or state arriving mid-build does not
        // mix into this build.
        val snapshot = currentSnapshot
        val state = partialState
        // Models are added in snapshot order, newest first, and the list is laid out from the
        // bottom, so the first model sits lowest: the forwards loader goes below the newest
        // events, with the typing row just above it.
        if (hasMoreForwards) addLoader(Timeline.Direction.FORWARDS)
        if (state.typingUsers.isNotEmpty()) {
            TypingItem_()
                    .id("typing")
                    .users(state.typingUsers.map { User(it.userId, it.displayName, it.avatarUrl) })
                    .avatarRenderer(avatarRenderer)
                    .addTo(this)
        }
        // Only UnreadState.HasUnread carries a read marker id; any other state leaves it null, and
        // no marker row is built.
        val readMarkerEventId = (state.unreadState as? UnreadState.HasUnread)?.readMarkerId
        // Every event with a relation, computed once and passed to each factory call.
        val relatedEvents = snapshot.filter { it.relationOf() != null }
        // Set at the first, that is newest, shown event that is sent and has no receipts, and kept
        // from then on. Example: for [A sent with receipts, B sent without, C], A gets null, and B
        // and C get B's id.
        var lastSentEventIdWithoutReadReceipts: String? = null
        // Events already folded into a merged header; when the loop reaches them later, they get
        // no row of their own.
        val mergedEventIds = mutableSetOf<String>()
        snapshot.forEachIndexed { index, event ->
            if (event.eventId in mergedEventIds) return@forEachIndexed
            // A hidden event gets no row, no read marker and no day separator, so a read marker on
            // a hidden event is not shown.
            if (!timelineEventVisibilityHelper.shouldShowEvent(event, state.highlightedEventId)) return@forEachIndexed
            // Added before the event's row, so it appears below the last read event. At index 0
            // the read event is the newest one and nothing unread lies below it, so no marker is
            // added.
            if (event.eventId == readMarkerEventId && index > 0) {
                TimelineReadMarkerItem_()
                        .id("read_marker")
                        .onVisibilityStateChanged(ReadMarkerVisibilityStateChangedListener(callback))
                        .addTo(this)
            }
            // The snapshot is newest first, so the next (newer) event is at index - 1 and the
            // previous (older) one at index + 1; both are raw neighbours, whether shown or not.
            val nextEvent = snapshot.getOrNull(index - 1)
            val prevEvent = snapshot.getOrNull(index + 1)
            if (lastSentEventIdWithoutReadReceipts == null && event.isSent && event.readReceipts.isEmpty()) {
                lastSentEventIdWithoutReadReceipts = event.eventId
            }
            // nextDisplayableEvent is the closest newer event that is shown: take(index) holds
            // only newer events, so for index 3, with event 2 hidden and event 1 shown, it is
            // event 1, and index 0 gets null.
            val params = TimelineItemFactoryParams(
                    event = event,
                    prevEvent = prevEvent,
                    nextEvent = nextEvent,
                    nextDisplayableEvent = snapshot.take(index).lastOrNull { timelineEventVisibilityHelper.shouldShowEvent(it, state.highlightedEventId) },
                    partialState = state,
                    lastSentEventIdWithoutReadReceipts = lastSentEventIdWithoutReadReceipts,
                    callback = callback,
                    relatedEvents = relatedEvents
            )
            // Returns a header row or null; the header's eventIds cover the events it folds, which
            // may include this one.
            val mergedHeader = mergedHeaderItemFactory.create(
                    event = event,
                    items = snapshot,
                    index = index,
                    partialState = state,
                    eventIdToHighlight = state.highlightedEventId,
                    isExpanded = { mergedHeaderExpansion[it] ?: false },
                    onToggle = { id, expanded -> onMergedHeaderToggled(id, expanded) },
                    requestModelBuild = { requestModelBuild() },
                    callback = callback
            )
            mergedHeader?.let {
                mergedEventIds.addAll(it.eventIds)
                it.addTo(this)
            }
            // When the header just built folds this event, the header stands in for it; otherwise
            // the event's row and then its receipts row are added.
            if (event.eventId !in mergedEventIds) {
                val model = timelineItemFactory.create(params)
                model.addTo(this)
                // Maps the row's model id to its event for onModelBound and onModelUnbound.
                eventsByModelId[model.id()] = event
                // The last argument is true when the preference hides read receipts; when the
                // factory returns null, no row is added.
                readReceiptsItemFactory.create(event, callback, !vectorPreferences.showReadReceipts())
                        ?.addTo(this)
            }
            // Added after the event's row, so it appears above it. It is shown when the older
            // neighbour lies on another day, and for the oldest loaded event, which has no older
            // neighbour.
            if (isDayChange(event, prevEvent)) {
                DaySeparatorItem_()
                        .id("day_${event.eventId}")
                        .formattedDay(dateFormatter.format(event.root.originServerTs, DateFormatKind.TIMELINE_DAY_DIVIDER))
                        .addTo(this)
            }
        }
        // Added last so the backwards loader sits above the oldest events.
        if (hasMoreBackwards) addLoader(Timeline.Direction.BACKWARDS)
    }

    private fun addLoader(direction: Timeline.Direction) {
        // The lambda reads callback when it fires, not when the row is built.
        TimelineLoaderItem { callback?.onLoadMore(direction) }
                .id("loading_$direction")
                .addTo(this)
    }

    private fun isDayChange(event: TimelineEvent, prevEvent: TimelineEvent?): Boolean {
        // With no older event, the current one opens a day.
        if (prevEvent == null) return true
        // A missing server timestamp falls back to the clock's current time.
        val date = Calendar.getInstance().apply { timeInMillis = event.root.originServerTs ?: clock.epochMillis() }
        val prevDate = Calendar.getInstance().apply { timeInMillis = prevEvent.root.originServerTs ?: clock.epochMillis() }
        // Compares day of year and year in the default time zone of Calendar.getInstance. The year
        // check catches the same day of year in two different years; days 365 and 1 differ in both
        // fields.
        return date.get(Calendar.DAY_OF_YEAR) != prevDate.get(Calendar.DAY_OF_YEAR) || date.get(Calendar.YEAR) != prevDate.get(Calendar.YEAR)
    }

    /** The event of each row, by the row's model id, to tell the screen which events are on screen. */
    private val eventsByModelId = java.util.concurrent.ConcurrentHashMap<Long, TimelineEvent>()

    override fun onModelBound(holder: com.airbnb.epoxy.EpoxyViewHolder, boundModel: EpoxyModel<*>, position: Int, previouslyBoundModel: EpoxyModel<*>?) {
        super.onModelBound(holder, boundModel, position, previouslyBoundModel)
        // Fires after the view is bound; only rows recorded in eventsByModelId report an event.
        eventsByModelId[boundModel.id()]?.let { callback?.onEventVisible(it) }
    }

    override fun onModelUnbound(holder: com.airbnb.epoxy.EpoxyViewHolder, model: EpoxyModel<*>) {
        // Reported before the superclass unbinds the view.
        eventsByModelId[model.id()]?.let { callback?.onEventInvisible(it) }
        super.onModelUnbound(holder, model)
    }

    /**
     * Holds the callback as it was when the build ran.
     */
    private class ReadMarkerVisibilityStateChangedListener(private val callback: Callback?) :
            com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TimelineReadMarkerItem_, im.vector.app.features.home.room.detail.timeline.item.TimelineReadMarkerItem.Holder> {
        override fun onVisibilityStateChanged(
                model: TimelineReadMarkerItem_,
                view: im.vector.app.features.home.room.detail.timeline.item.TimelineReadMarkerItem.Holder,
                visibilityState: Int
        ) {
            // Every other visibility state is ignored.
            if (visibilityState == VisibilityState.VISIBLE) callback?.onReadMarkerVisible()
        }
    }
}
