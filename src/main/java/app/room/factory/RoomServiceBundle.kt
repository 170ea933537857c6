/*
 * Holds one factory per room service and builds a DefaultRoom for a room id by asking each factory
 * for that room's instance. The summary data source is passed to every room as it is, while all
 * the other services are made per room. RoomClient.getRoom calls createRoom through
 * roomCache.getOrPut, so rooms are built only on a cache miss. isEncrypted answers from the crypto
 * store alone.
 */
package app.room.factory

import deletion.DeletionFeature
import label.LabelFeature
import location.LocationFeature
import membership.MembershipFeature
import org.gallarel.android.sdk.internal.session.permalinks.ViaParameterFinder
import org.gallarel.android.sdk.internal.session.room.DefaultRoom
import org.gallarel.android.sdk.internal.session.room.draft.DefaultDraftService
import org.gallarel.android.sdk.internal.session.room.location.DefaultLocationSharingService
import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService
import org.gallarel.android.sdk.internal.session.room.state.DefaultStateService
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import org.gallarel.android.sdk.internal.session.room.threads.local.DefaultThreadsLocalService
import org.gallarel.android.sdk.internal.session.room.typing.DefaultTypingService
import poll.PollFeature
import pushrule.PushRuleFeature
import reaction.ReactionFeature
import receipt.ReadReceiptFeature
import relation.RelationFeature
import roomdata.TagFeature
import store.CryptoStore
import timeline.TimelineFeature
import typing.TypingFeature

/** The factories of the per-room services; a room is made with one of each. */
class RoomServiceBundle(
        private val summaryDataSource: RoomSummaryDataSource,
        private val timelineFactory: TimelineFeature.Factory,
        private val relationFactory: RelationFeature.Factory,
        private val threadsFactory: DefaultThreadsLocalService.Factory,
        private val sendFactory: DefaultSendService.Factory,
        private val draftFactory: DefaultDraftService.Factory,
        private val stateFactory: DefaultStateService.Factory,
        private val readReceiptFactory: ReadReceiptFeature.Factory,
        private val reactionFactory: ReactionFeature.Factory,
        private val pollFactory: PollFeature.Factory,
        private val typingFactory: TypingFeature.Factory,
        private val typingService: DefaultTypingService.Factory,
        private val tagFactory: TagFeature.Factory,
        private val pushRuleFactory: PushRuleFeature.Factory,
        private val relationService: DefaultRelationService.Factory,
        private val membershipFactory: MembershipFeature.Factory,
        private val membershipService: DefaultMembershipService.Factory,
        private val locationFactory: LocationFeature.Factory,
        private val labelFactory: LabelFeature.Factory,
        private val deleteFactory: DeletionFeature.Factory,
        val viaParameterFinder: ViaParameterFinder,
        private val locationService: DefaultLocationSharingService.Factory,
        private val cryptoStore: CryptoStore
) {
    /**
     * Every call makes new service instances and nothing is cached here, so two calls for one id
     * give two independent rooms. Typing, membership, relation and location each take two
     * different objects: the Default...Service factory feeds typing, membership, relationService
     * and locationSharing, and the matching Feature factory feeds the feature parameter. Each
     * factory is used exactly once per room.
     */
    fun createRoom(roomId: String): DefaultRoom = DefaultRoom(
            roomId = roomId,
            roomSummaryDataSource = summaryDataSource,
            timeline = timelineFactory.create(roomId),
            send = sendFactory.create(roomId),
            read = readReceiptFactory.create(roomId),
            membership = membershipService.create(roomId),
            state = stateFactory.create(roomId),
            tags = tagFactory.create(roomId),
            typing = typingService.create(roomId),
            locationSharing = locationService.create(roomId),
            relationFeature = relationFactory.create(roomId),
            relationService = relationService.create(roomId),
            threadsLocalService = threadsFactory.create(roomId),
            draftService = draftFactory.create(roomId),
            reactionFeature = reactionFactory.create(roomId),
            pollFeature = pollFactory.create(roomId),
            typingFeature = typingFactory.create(roomId),
            pushRuleFeature = pushRuleFactory.create(roomId),
            membershipFeature = membershipFactory.create(roomId),
            locationFeature = locationFactory.create(roomId),
            labelFeature = labelFactory.create(roomId),
            deletionFeature = deleteFactory.create(roomId)
    )

    /**
     * Any stored algorithm counts as encrypted. Unlike RoomSession.isEncrypted, this does not
     * check the room's encryption state event, so a room known only through that event gives false
     * here.
     */
    fun isEncrypted(roomId: String) = cryptoStore.getRoomAlgorithm(roomId) != null
}
