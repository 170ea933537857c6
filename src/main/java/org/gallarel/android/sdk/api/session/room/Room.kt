/*
 * Defines a room as a handle whose operations are split across sub-services, together with the
 * smaller of those service interfaces. Callers take a Room, reach a service through an accessor
 * such as sendService() or stateService(), and call its methods there. Summary and state reads are
 * plain methods, while actions on the room are suspending ones.
 */
package org.gallarel.android.sdk.api.session.room

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.session.room.location.LocationSharingService
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMember
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.send.SendService
import org.gallarel.android.sdk.api.session.room.timeline.TimelineService
import org.gallarel.android.sdk.api.util.Optional

/** One room of the session. */
interface Room {
    val roomId: String

    /**
     * Null when no summary is available; getRoomSummaryLive reports the same absence through
     * Optional instead of null.
     */
    fun roomSummary(): RoomSummary?
    fun getRoomSummaryLive(): LiveData<Optional<RoomSummary>>

    fun timelineService(): TimelineService
    fun sendService(): SendService
    fun readService(): ReadService
    fun membershipService(): MembershipService
    fun stateService(): StateService
    fun tagsService(): TagsService
    fun typingService(): TypingService
    fun locationSharingService(): LocationSharingService
}

interface ReadService {
    /** Sends a read receipt and moves the read marker to the last event of the room. */
    suspend fun markAsRead()
    fun isEventRead(eventId: String): Boolean
}

/**
 * getRoomMembers defaults to invite and join memberships only, as Membership.activeMemberships()
 * returns them; pass Membership.all() to include members who left, knocked or were banned.
 */
interface MembershipService {
    suspend fun loadRoomMembersIfNeeded()
    fun getRoomMember(userId: String): RoomMember?
    fun getRoomMembers(memberships: List<Membership> = Membership.activeMemberships()): List<RoomMember>
    suspend fun invite(userId: String, reason: String? = null)
    suspend fun join(reason: String? = null, viaServers: List<String> = emptyList())
    suspend fun leave(reason: String? = null)
}

interface StateService {
    suspend fun updateName(name: String)
    suspend fun updateTopic(topic: String)
    suspend fun sendStateEvent(eventType: String, stateKey: String, body: Map<String, Any>): String
    /**
     * The result is nullable, so callers must handle a missing state event; stateKey defaults to
     * an empty string.
     */
    fun getStateEvent(eventType: String, stateKey: String = ""): org.gallarel.android.sdk.api.session.events.model.Event?

    /** The current state events of the room of these types (of all types when empty). */
    fun getStateEvents(eventTypes: Set<String>): List<org.gallarel.android.sdk.api.session.events.model.Event>
}

interface TagsService {
    suspend fun addTag(tag: String, order: Double?)
    suspend fun deleteTag(tag: String)
}

interface TypingService {
    fun userIsTyping()
    fun userStopsTyping()
}
