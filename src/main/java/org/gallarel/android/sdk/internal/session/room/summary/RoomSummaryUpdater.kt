/*
 * Rebuilds a RoomRecord's summary in place from its state events, timeline events, read receipts
 * and typing users. It also uses the session's direct and tag account data. It runs inside a store
 * write, as DefaultReadService calls it. Notification and highlight counts stay as they were
 * unless new ones are passed. The companion turns a stored event into a TimelineEvent with its
 * sender's name and avatar.
 */
package org.gallarel.android.sdk.internal.session.room.summary

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomTag
import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import storage.SessionStore

/**
 * Works out what the room list shows of a room from its state, timeline and account data: its
 * name (set, else its alias, else its members'), avatar, membership, counts and last event.
 */
class RoomSummaryUpdater(private val userId: String) {

    /**
     * store is read only for its account data. record.summary is replaced as the last step, so the
     * old counts can still be read while the new summary is built.
     */
    fun update(store: SessionStore, record: SessionStore.RoomRecord, unreadNotifications: Int? = null, highlights: Int? = null) {
        val state = record.stateEvents.values
        // Reads one string field from the state event of a type; a missing event, a missing field
        // or a non-string value gives null.
        fun content(type: String, key: String): String? = record.stateEvent(type)?.content?.get(key) as? String
        val members = state.filter { it.type == EventType.STATE_ROOM_MEMBER }
        val myMember = record.stateEvent(EventType.STATE_ROOM_MEMBER, userId)
        val membership = Membership.fromValue(myMember?.content?.get("membership") as? String)
        val joined = members.filter { it.content?.get("membership") == Membership.JOIN.value }
        val invited = members.filter { it.content?.get("membership") == Membership.INVITE.value }
        val alias = content(EventType.STATE_ROOM_CANONICAL_ALIAS, "alias")
        // The other people are the joined then invited members, minus the user. Each is named by a
        // non-blank display name, or else by the state key.
        val otherNames = (joined + invited).filter { it.stateKey != userId }
                .map { (it.content?.get("displayname") as? String)?.takeIf { name -> name.isNotBlank() } ?: it.stateKey.orEmpty() }
        val name = content(EventType.STATE_ROOM_NAME, "name").orEmpty()
        // A non-blank name wins, then the canonical alias, then up to three other members joined
        // by commas, then the room id. With no name and no alias, members Ann, Bob, Cy and Dee
        // give "Ann, Bob, Cy".
        val displayName = name.ifBlank { alias ?: otherNames.take(3).joinToString(", ").ifBlank { record.roomId } }
        @Suppress("UNCHECKED_CAST")
        val direct = (store.accountData[EventType.DIRECT] as? Map<String, List<String>>).orEmpty()
        // The direct user is the first account-data entry whose room list holds this room, so a
        // room listed under two users takes the first in map order.
        val directUserId = direct.entries.firstOrNull { record.roomId in it.value }?.key
        @Suppress("UNCHECKED_CAST")
        val tags = ((record.accountData[EventType.TAG]?.get("tags") as? Map<String, Map<String, Any>>).orEmpty())
                .map { (tag, body) -> RoomTag(tag, (body["order"] as? Number)?.toDouble()) }
        // Only message and encrypted events qualify for the preview.
        val latest = record.events.lastOrNull { it.type == EventType.MESSAGE || it.type == EventType.ENCRYPTED }
        val lastReadEventId = record.readReceipts[userId]
        // Without a receipt, every message from others counts as unread; with a receipt, only
        // those after it count. If the receipt's event is not stored, takeLastWhile takes every
        // event. For example, events [A other, B mine, C receipt, D other] give 1.
        val unread = if (lastReadEventId == null) record.events.count { it.senderId != userId && it.type == EventType.MESSAGE }
        else record.events.takeLastWhile { it.eventId != lastReadEventId }.count { it.senderId != userId && it.type == EventType.MESSAGE }
        record.summary = RoomSummary(
                roomId = record.roomId,
                displayName = displayName,
                name = name,
                topic = content(EventType.STATE_ROOM_TOPIC, "topic").orEmpty(),
                avatarUrl = content(EventType.STATE_ROOM_AVATAR, "url").orEmpty(),
                canonicalAlias = alias,
                membership = membership,
                isDirect = directUserId != null || myMember?.content?.get("is_direct") == true,
                directUserId = directUserId,
                joinedMembersCount = joined.size,
                invitedMembersCount = invited.size,
                notificationCount = unreadNotifications ?: record.summary.notificationCount,
                highlightCount = highlights ?: record.summary.highlightCount,
                hasUnreadMessages = unread > 0,
                latestPreviewableEvent = latest?.let { toTimelineEvent(record, it, record.events.indexOf(it)) },
                tags = tags,
                isEncrypted = record.stateEvent(EventType.STATE_ROOM_ENCRYPTION) != null,
                roomType = record.stateEvent(EventType.STATE_ROOM_CREATE)?.content?.get("type") as? String,
                inviterId = if (membership == Membership.INVITE) myMember?.senderId else null,
                lastActivityTime = record.events.lastOrNull()?.originServerTs,
                joinRules = content(EventType.STATE_ROOM_JOIN_RULES, "join_rule"),
                typingUsers = record.typingUserIds.filter { it != userId }.map { typingUserId ->
                    val member = record.stateEvent(EventType.STATE_ROOM_MEMBER, typingUserId)?.content
                    SenderInfo(typingUserId, member?.get("displayname") as? String, member?.get("avatar_url") as? String)
                }
        )
    }

    companion object {
        /** A timeline event of a room, with its sender's name and avatar from the room's member state. */
        fun toTimelineEvent(record: SessionStore.RoomRecord, event: Event, index: Int): TimelineEvent {
            val sender = event.senderId.orEmpty()
            // Sender details come from the member state event keyed by the sender id; with no such
            // event, the name and avatar are null.
            val member = record.stateEvent(EventType.STATE_ROOM_MEMBER, sender)?.content
            // An event without an id gets "$local." plus its index, for example $local.7 at index
            // 7. isSent is false only when the stored id starts with $local, the prefix
            // createLocalEcho gives.
            return TimelineEvent(
                    root = event.copy(roomId = event.roomId ?: record.roomId),
                    localId = index.toLong(),
                    eventId = event.eventId ?: "\$local.$index",
                    displayIndex = index,
                    senderInfo = SenderInfo(sender, member?.get("displayname") as? String, member?.get("avatar_url") as? String),
                    isSent = event.eventId?.startsWith("\$local") != true
            )
        }
    }
}
