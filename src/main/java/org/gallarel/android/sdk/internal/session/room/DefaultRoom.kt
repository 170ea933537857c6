/*
 * Binds one room id to its services and offers room lookup and peeking. DefaultRoom asks the
 * summary data source by roomId on every call and returns the services it was given.
 * DefaultRoomGetter checks with the lookup task before asking the client for a room. peek first
 * resolves an alias, then tries to read the room's full state. If that fails it falls back to the
 * public directory, and if that fails too it reports that peeking is not allowed.
 */
package org.gallarel.android.sdk.internal.session.room

import app.room.factory.ModelCollector
import deletion.DeletionFeature
import label.LabelFeature
import location.LocationFeature
import lookup.RoomLookupTask
import membership.MembershipFeature
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.peeking.PeekResult
import org.gallarel.android.sdk.internal.network.executeRequest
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
import remote.RemoteClient
import roomdata.TagFeature
import timeline.TimelineFeature
import typing.TypingFeature

/** One room of the session, with its services. */
class DefaultRoom(
        override val roomId: String,
        private val roomSummaryDataSource: RoomSummaryDataSource,
        private val timeline: TimelineFeature,
        private val send: DefaultSendService,
        private val read: ReadReceiptFeature,
        private val membership: DefaultMembershipService,
        private val state: DefaultStateService,
        private val tags: TagFeature,
        private val typing: DefaultTypingService,
        private val locationSharing: DefaultLocationSharingService,
        val relationFeature: RelationFeature,
        val relationService: DefaultRelationService,
        val threadsLocalService: DefaultThreadsLocalService,
        val draftService: DefaultDraftService,
        val reactionFeature: ReactionFeature,
        val pollFeature: PollFeature,
        val typingFeature: TypingFeature,
        val pushRuleFeature: PushRuleFeature,
        val membershipFeature: MembershipFeature,
        val locationFeature: LocationFeature,
        val labelFeature: LabelFeature,
        val deletionFeature: DeletionFeature
) : Room {
    /**
     * Queried each time, so the result follows the stored summary. It is null when none is stored.
     */
    override fun roomSummary(): RoomSummary? = roomSummaryDataSource.getRoomSummary(roomId)
    override fun getRoomSummaryLive() = roomSummaryDataSource.getRoomSummaryLive(roomId)
    /**
     * Each accessor returns the same instance it was constructed with, every time.
     */
    override fun timelineService() = timeline
    override fun sendService() = send
    override fun readService() = read
    override fun membershipService() = membership
    override fun stateService() = state
    override fun tagsService() = tags
    override fun typingService() = typing
    override fun locationSharingService() = locationSharing
}

/** Finds the rooms the session knows, made once each. */
class DefaultRoomGetter(private val task: RoomLookupTask, private val client: app.room.factory.RoomClient) {
    /**
     * Unknown ids get null without ever asking the client.
     */
    fun getRoom(roomId: String): Room? = if (task.exists(roomId)) client.getRoom(roomId) else null
}

/** What can be seen of a room the user is not in: its state when it can be read, else its directory entry. */
class DefaultGetRoomSummaryTask(private val session: ModelCollector, private val client: RemoteClient) {
    suspend fun peek(roomIdOrAlias: String): PeekResult {
        // Only input starting with "#" is treated as an alias. Anything else is used as a room id,
        // with no via servers.
        val (roomId, servers) = if (roomIdOrAlias.startsWith("#")) {
            // A thrown resolution error or a null result both yield UnknownAlias.
            val resolved = runCatching { client.resolveAlias(roomIdOrAlias) }.getOrNull() ?: return PeekResult.UnknownAlias
            resolved.roomId to resolved.servers
        } else roomIdOrAlias to emptyList()
        // A failed state request is swallowed and leads to the directory fallback below.
        val state = runCatching { executeRequest(null) { session.roomAPI.getRoomState(roomId) } }.getOrNull()
        if (state != null) {
            // Reads the first state event of the type and keeps the value only if it is a String.
            // Later events of the same type are ignored.
            fun content(type: String, key: String) = state.firstOrNull { it.type == type }?.content?.get(key) as? String
            return PeekResult.Success(
                    roomId = roomId,
                    alias = content("m.room.canonical_alias", "alias") ?: roomIdOrAlias.takeIf { it.startsWith("#") },
                    name = content("m.room.name", "name"),
                    topic = content("m.room.topic", "topic"),
                    avatarUrl = content("m.room.avatar", "url"),
                    numJoinedMembers = state.count { it.type == "m.room.member" && it.content?.get("membership") == "join" },
                    roomType = state.firstOrNull { it.type == "m.room.create" }?.content?.get("type") as? String,
                    viaServers = servers
            )
        }
        // If the directory lookup throws or returns null, the result is PeekingNotAllowed, still
        // carrying the alias and the servers.
        val publicRoom = runCatching { client.findPublicRoom(roomId) }.getOrNull()
                ?: return PeekResult.PeekingNotAllowed(roomId, roomIdOrAlias.takeIf { it.startsWith("#") }, servers)
        // Arguments are positional and must follow PeekResult.Success's order. The room type is
        // unknown here, so it is null.
        return PeekResult.Success(roomId, publicRoom.canonicalAlias, publicRoom.name, publicRoom.topic, publicRoom.avatarUrl,
                publicRoom.numJoinedMembers, null, servers)
    }
}
