/*
 * Stores a sync response in a fixed order: crypto first, then joined rooms, invites, left rooms
 * and account data, and last the next batch token. During the writes, each handler adds the events
 * it finds new to one shared list. That list goes to the live listeners only after all writes, and
 * to the push rules only on incremental syncs. A null fromToken marks an initial sync, whose steps
 * are reported to the sync state manager as it goes.
 */
package org.gallarel.android.sdk.internal.session.sync

import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.sync.InitialSyncStep
import org.gallarel.android.sdk.api.session.sync.model.RoomSync
import org.gallarel.android.sdk.api.session.sync.model.SyncResponse
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.session.velrovia.rest.GetPushRulesResponse
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.session.StreamEventsManager
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater
import com.squareup.moshi.Moshi
import push.PushRuleManager
import storage.SessionStore
import syncstate.SyncStateManager

/**
 * Stores what a sync brought: the rooms the user is in, invited to or left (state, timeline,
 * receipts, typing, tags, unread counts), the account data and push rules, the users met; hands the
 * crypto part to the crypto service, and the new events to the live listeners and the push rules.
 */
class SyncResponseHandler(
        private val userId: String,
        private val sessionStore: SessionStore,
        private val roomSummaryUpdater: RoomSummaryUpdater,
        private val cryptoService: dagger.Lazy<DefaultCryptoService>,
        private val streamEventsManager: StreamEventsManager,
        private val pushRuleManager: PushRuleManager,
        private val syncStateManager: SyncStateManager,
        private val moshi: Moshi
) {
    suspend fun handleResponse(response: SyncResponse, fromToken: String?) {
        // The first sync after login has no token; every later one passes the previous nextBatch.
        val isInitialSync = fromToken == null
        if (isInitialSync) syncStateManager.setInitialSyncStep(InitialSyncStep.ImportingAccountCrypto)
        // A network failure fails the sync, so that the batch comes again; any other failure would come again with it and stop the sync for good.
        runCatching { cryptoService.get().onSyncResponse(response) }.onFailure { if (it is Failure.NetworkConnection) throw it }
        // Pairs of room ID and event, gathered across all rooms and dispatched only once
        // everything is stored.
        val newEvents = mutableListOf<Pair<String, Event>>()
        val rooms = response.rooms
        if (isInitialSync) syncStateManager.setInitialSyncStep(InitialSyncStep.ImportingAccountJoinedRooms)
        // Each room is written in its own sessionStore.write, so rooms are stored one by one.
        rooms?.join.orEmpty().forEach { (roomId, roomSync) -> handleJoinedRoom(roomId, roomSync, newEvents) }
        if (isInitialSync) syncStateManager.setInitialSyncStep(InitialSyncStep.ImportingAccountInvitedRooms)
        rooms?.invite.orEmpty().forEach { (roomId, invited) ->
            sessionStore.write {
                val record = room(roomId)
                invited.inviteState?.events.orEmpty().forEach {
                    // The membership event counts as new only when it targets the user and its ID
                    // differs from the stored one. An invite repeated by later syncs is therefore
                    // not dispatched again. The check must run before putState, which would make
                    // the IDs match.
                    if (it.type == EventType.STATE_ROOM_MEMBER && it.stateKey == userId && record.stateEvent(it.type, userId)?.eventId != it.eventId) newEvents.add(roomId to it.copy(roomId = roomId))
                    record.putState(it.copy(roomId = roomId))
                }
                // Runs after all the invite state is stored, so the summary sees the whole invite.
                roomSummaryUpdater.update(this, record)
            }
        }
        if (isInitialSync) syncStateManager.setInitialSyncStep(InitialSyncStep.ImportingAccountLeftRooms)
        // Left rooms take the joined-room path, so their last timeline, state and counts are
        // stored the same way.
        rooms?.leave.orEmpty().forEach { (roomId, roomSync) -> handleJoinedRoom(roomId, roomSync, newEvents) }
        if (isInitialSync) syncStateManager.setInitialSyncStep(InitialSyncStep.ImportingAccountData)
        // Account data events with no type are skipped.
        response.accountData?.list.orEmpty().forEach { event ->
            val type = event.type ?: return@forEach
            sessionStore.write {
                // The new content replaces the stored content for that type. Null content leaves
                // the old value in place.
                event.content?.let { accountData[type] = it }
                if (type == EventType.PUSH_RULES) {
                    // If the content cannot be parsed, the stored push rules stay as they were.
                    runCatching { moshi.adapter(GetPushRulesResponse::class.java).fromJsonValue(event.content) }.getOrNull()?.let { pushRules = it.global }
                }
                // The direct-chat map can change how any room is summarised, so every room's
                // summary is updated again.
                if (type == EventType.DIRECT) rooms().forEach { roomSummaryUpdater.update(this, it) }
            }
        }
        // A null nextBatch keeps the previous token. The token is written only after all the room
        // and account data writes above.
        sessionStore.write { syncToken = response.nextBatch ?: syncToken }
        // Listeners get events only after they are stored.
        newEvents.forEach { (roomId, event) -> streamEventsManager.dispatchLiveEventReceived(event, roomId) }
        // Events of the initial sync are not run through the push rules; only incremental syncs
        // are.
        if (!isInitialSync) pushRuleManager.dispatchEvents(newEvents)
        // Null ends the initial-sync step reporting.
        if (isInitialSync) syncStateManager.setInitialSyncStep(null)
    }

    /**
     * Copies the values into a list before the caller loops over them.
     */
    private fun SessionStore.rooms() = rooms.values.toList()

    /**
     * Decrypts the timeline outside the write, stores state, timeline, ephemeral and account data
     * in one write, and adds the events it had not stored before to newEvents.
     */
    private suspend fun handleJoinedRoom(roomId: String, roomSync: RoomSync, newEvents: MutableList<Pair<String, Event>>) {
        // Each event is stamped with the room ID, which the code below relies on when storing and
        // dispatching it.
        val timelineEvents = roomSync.timeline?.events.orEmpty().map { it.copy(roomId = roomId) }
        // Encrypted events are read before they are stored, so the timeline shows them in clear.
        val clearEvents = timelineEvents.map { event ->
            if (event.type == EventType.ENCRYPTED) runCatching { cryptoService.get().decryptEvent(event) }.getOrNull()?.let { clear ->
                clear.copy(eventId = event.eventId, senderId = event.senderId, originServerTs = event.originServerTs, roomId = roomId)
            } ?: event else event
        }
        // Every change to this room's record below happens in this one write.
        sessionStore.write {
            val record = room(roomId)
            // The state block is applied before the timeline, so a state event in the timeline
            // overrides it.
            roomSync.state?.events.orEmpty().forEach { record.putState(it.copy(roomId = roomId)) }
            // A limited timeline leaves a gap after the stored events. The stored events are
            // cleared and the start flag reset, so paging backwards starts again from the new
            // batch.
            if (roomSync.timeline?.limited == true) {
                record.events.clear()
                record.hasReachedStart = false
            }
            // The token is taken only for an empty list, such as a new room or one just cleared by
            // a limited batch. It then matches the oldest stored event.
            if (record.events.isEmpty()) record.prevToken = roomSync.timeline?.prevToken
            clearEvents.forEach { event ->
                event.unsignedData?.transactionId?.let { txnId -> localEchoes.remove(txnId) }
                // An event ID already stored is neither added again nor dispatched again.
                if (record.events.none { it.eventId == event.eventId }) {
                    record.events.add(event)
                    newEvents.add(roomId to event)
                }
                if (event.isStateEvent()) record.putState(event)
                // The redaction is stored too. Its target, if stored, loses its content and keeps
                // the redaction in unsignedData; an unknown target is left alone.
                if (event.type == EventType.REDACTION) {
                    val index = record.events.indexOfFirst { it.eventId == event.redacts }
                    if (index >= 0) record.events[index] = record.events[index].copy(content = emptyMap(), unsignedData = org.gallarel.android.sdk.api.session.events.model.UnsignedData(redactedEvent = event))
                }
            }
            // Only typing and receipt events change the record; other ephemeral types are ignored.
            roomSync.ephemeral?.events.orEmpty().forEach { handleEphemeral(record, it) }
            // Room account data is kept per type, each new event replacing the last; events with
            // no type or content are skipped.
            roomSync.accountData?.events.orEmpty().forEach { event -> event.type?.let { type -> event.content?.let { record.accountData[type] = it } } }
            // Every member whose state says join is written into users, refreshing the name and
            // avatar. The pubAddress and bindStatus already stored for that member are kept.
            record.stateEvents.values.filter { it.type == EventType.STATE_ROOM_MEMBER && it.content?.get("membership") == Membership.JOIN.value }.forEach {
                val memberId = it.stateKey ?: return@forEach
                users[memberId] = User(memberId, it.content?.get("displayname") as? String, it.content?.get("avatar_url") as? String,
                        users[memberId]?.pubAddress, users[memberId]?.bindStatus)
            }
            // The unread counts may be null when the sync left them out; they are passed through
            // as they are.
            roomSummaryUpdater.update(this, record, roomSync.unreadNotifications?.notificationCount, roomSync.unreadNotifications?.highlightCount)
        }
        // Runs after the write, so the crypto service is told about encryption only once the
        // room's state is stored. Its failures are ignored.
        clearEvents.filter { it.type == EventType.STATE_ROOM_ENCRYPTION }.forEach {
            runCatching { cryptoService.get().onRoomEncryptionEvent(roomId, it.content?.get("algorithm") as? String) }
        }
    }

    /**
     * Turns a typing or receipt event into the record's typing list or read receipts.
     */
    private fun handleEphemeral(record: SessionStore.RoomRecord, event: Event) {
        when (event.type) {
            // The list is replaced, not merged. Missing user_ids leave nobody typing.
            EventType.TYPING -> {
                record.typingUserIds.clear()
                @Suppress("UNCHECKED_CAST")
                record.typingUserIds.addAll((event.content?.get("user_ids") as? List<String>).orEmpty())
            }
            // Content maps event ID to receipt type to user. For example {e1: {m.read: {u1: ...}}}
            // sets readReceipts[u1] = e1, replacing any earlier event for u1.
            EventType.RECEIPT -> {
                @Suppress("UNCHECKED_CAST")
                (event.content as? Map<String, Map<String, Map<String, Any>>>).orEmpty().forEach { (eventId, receipts) ->
                    (receipts["m.read"] as? Map<String, Any>).orEmpty().keys.forEach { readerId -> record.readReceipts[readerId] = eventId }
                }
            }
        }
    }
}
