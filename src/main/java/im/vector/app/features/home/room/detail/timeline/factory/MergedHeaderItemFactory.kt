package im.vector.app.features.home.room.detail.timeline.factory

import com.calbenex.app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper
import im.vector.app.features.home.room.detail.timeline.item.BaseEventItem
import im.vector.app.features.home.room.detail.timeline.item.BasedMergedItem
import im.vector.app.features.home.room.detail.timeline.item.MergedRoomCreationItem
import im.vector.app.features.home.room.detail.timeline.item.MergedRoomCreationItem_
import im.vector.app.features.home.room.detail.timeline.item.MergedSimilarEventsItem
import im.vector.app.features.home.room.detail.timeline.item.MergedSimilarEventsItem_
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.util.toMatrixItem
import javax.inject.Inject

/**
 * Merges runs of events under one header: the creation of the room with the state its creator set
 * up right after, and runs of membership changes. Collapsed, the header stands for all of them;
 * expanded, the events show as their own rows below it.
 */
class MergedHeaderItemFactory @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val avatarRenderer: AvatarRenderer,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val timelineEventVisibilityHelper: TimelineEventVisibilityHelper
) {

    /**
     * The header of the run that [items] has at [index] (newest first), or null when the event
     * starts no run. A run is collapsed unless [isExpanded] says otherwise; an expanded header still
     * returns, and its events are then built on their own.
     */
    fun create(
            event: TimelineEvent,
            items: List<TimelineEvent>,
            index: Int,
            partialState: TimelineEventController.PartialState,
            eventIdToHighlight: String?,
            isExpanded: (Long) -> Boolean,
            onToggle: (Long, Boolean) -> Unit,
            requestModelBuild: () -> Unit,
            callback: TimelineEventController.Callback?
    ): BaseEventItem<*>? {
        return when {
            event.root.getClearType() == EventType.STATE_ROOM_CREATE ->
                buildRoomCreationHeader(event, items, index, partialState, isExpanded, onToggle)
            event.root.getClearType() == EventType.STATE_ROOM_MEMBER ->
                buildMembershipHeader(event, items, index, eventIdToHighlight, isExpanded, onToggle)
            else -> null
        }
    }

    private fun buildMembershipHeader(
            event: TimelineEvent,
            items: List<TimelineEvent>,
            index: Int,
            eventIdToHighlight: String?,
            isExpanded: (Long) -> Boolean,
            onToggle: (Long, Boolean) -> Unit
    ): BaseEventItem<*>? {
        // A run is started by its newest event: the next newer one must not be of the same kind.
        if (items.getOrNull(index - 1)?.root?.getClearType() == EventType.STATE_ROOM_MEMBER) return null
        val older = timelineEventVisibilityHelper.prevSameTypeEvents(items, index, MIN_RUN_SIZE)
        if (older.isEmpty()) return null
        val run = (listOf(event) + older).filter { timelineEventVisibilityHelper.shouldShowEvent(it, eventIdToHighlight) }
        if (run.size < MIN_RUN_SIZE) return null
        val headerId = run.last().localId
        val expanded = isExpanded(headerId)
        return MergedSimilarEventsItem_()
                .id("merged_$headerId")
                .leftGuideline(avatarSizeProvider.leftGuideline)
                .highlighted(run.any { it.eventId == eventIdToHighlight })
                .attributes(
                        MergedSimilarEventsItem.Attributes(
                                summaryTitleResId = R.plurals.membership_changes,
                                isCollapsed = !expanded,
                                mergeData = run.map { it.toMergeData() },
                                avatarRenderer = avatarRenderer,
                                onCollapsedStateChanged = { collapsed -> onToggle(headerId, !collapsed) }
                        )
                )
    }

    private fun buildRoomCreationHeader(
            event: TimelineEvent,
            items: List<TimelineEvent>,
            index: Int,
            partialState: TimelineEventController.PartialState,
            isExpanded: (Long) -> Boolean,
            onToggle: (Long, Boolean) -> Unit
    ): BaseEventItem<*>? {
        val creatorId = event.root.senderId ?: return null
        // The state the creator set up right after the creation (newer events, before it in the list).
        val setup = items.take(index).reversed().takeWhile { it.root.isStateEvent() && it.root.senderId == creatorId }
        val headerId = event.localId
        val expanded = isExpanded(headerId)
        val run = listOf(event) + setup
        val summary = partialState.roomSummary
        return MergedRoomCreationItem_()
                .id("room_creation_$headerId")
                .leftGuideline(avatarSizeProvider.leftGuideline)
                .attributes(
                        MergedRoomCreationItem.Attributes(
                                isCollapsed = !expanded,
                                mergeData = run.map { it.toMergeData() },
                                avatarRenderer = avatarRenderer,
                                onCollapsedStateChanged = { collapsed -> onToggle(headerId, !collapsed) },
                                roomItem = summary?.toMatrixItem(),
                                roomDisplayName = summary?.displayName,
                                isEncrypted = run.any { it.root.getClearType() == EventType.STATE_ROOM_ENCRYPTION }
                        )
                )
    }

    private fun TimelineEvent.toMergeData() = BasedMergedItem.Data(
            localId = localId,
            eventId = eventId,
            userId = root.senderId.orEmpty(),
            memberName = senderInfo.disambiguatedDisplayName,
            avatarUrl = senderInfo.avatarUrl,
            isDirectRoom = false
    )

    companion object {
        private const val MIN_RUN_SIZE = 2
    }
}
