/*
 * Describes a room event as decoded from homeserver JSON, with every field nullable and null by
 * default, so an event missing any key still decodes. Event holds the top-level keys, and
 * UnsignedData holds the unsigned block, which can nest a whole redacting Event. EventType lists
 * the type strings that callers compare against getClearType().
 */
package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

typealias Content = Map<String, @JvmSuppressWildcards Any>

/** An event of a room, as the homeserver sends it. */
@JsonClass(generateAdapter = false)
data class Event(
        @Json(name = "type") val type: String? = null,
        @Json(name = "event_id") val eventId: String? = null,
        @Json(name = "content") val content: Content? = null,
        @Json(name = "prev_content") val prevContent: Content? = null,
        @Json(name = "origin_server_ts") val originServerTs: Long? = null,
        @Json(name = "sender") val senderId: String? = null,
        @Json(name = "state_key") val stateKey: String? = null,
        @Json(name = "room_id") val roomId: String? = null,
        @Json(name = "unsigned") val unsignedData: UnsignedData? = null,
        @Json(name = "redacts") val redacts: String? = null
) {
    // Only a null state key makes this false; an empty state key still marks a state event.
    fun isStateEvent() = stateKey != null
    // Redaction is read from unsigned.redacted_because alone and the content is not inspected, so
    // an event stripped of content but lacking that key reports false.
    fun isRedacted() = unsignedData?.redactedEvent != null
    // A missing type becomes an empty string, so comparisons with EventType constants simply fail
    // and need no null check.
    fun getClearType(): String = type ?: ""
    // Returns the content field unchanged, null included.
    fun getClearContent(): Content? = content
}

/**
 * Decoded from the unsigned key; its prevContent is read separately from Event.prevContent, and
 * the two are never merged here.
 */
@JsonClass(generateAdapter = false)
data class UnsignedData(
        @Json(name = "age") val age: Long? = null,
        @Json(name = "redacted_because") val redactedEvent: Event? = null,
        @Json(name = "transaction_id") val transactionId: String? = null,
        @Json(name = "prev_content") val prevContent: Map<String, Any>? = null
)

/**
 * Plain string constants rather than an enum, so event types not listed here still pass through
 * getClearType() unchanged.
 */
object EventType {
    const val MESSAGE = "m.room.message"
    const val STATE_ROOM_CREATE = "m.room.create"
    const val STATE_ROOM_NAME = "m.room.name"
    const val STATE_ROOM_TOPIC = "m.room.topic"
    const val STATE_ROOM_AVATAR = "m.room.avatar"
    const val STATE_ROOM_MEMBER = "m.room.member"
    const val STATE_ROOM_CANONICAL_ALIAS = "m.room.canonical_alias"
    const val STATE_ROOM_JOIN_RULES = "m.room.join_rules"
    const val STATE_ROOM_ENCRYPTION = "m.room.encryption"
    const val STATE_ROOM_SERVER_ACL = "m.room.server_acl"
    const val STATE_ROOM_TOMBSTONE = "m.room.tombstone"
    const val STATE_ROOM_POWER_LEVELS = "m.room.power_levels"
    const val STATE_ROOM_HISTORY_VISIBILITY = "m.room.history_visibility"
    const val STATE_SPACE_PARENT = "m.space.parent"
    const val ENCRYPTED = "m.room.encrypted"
    const val REDACTION = "m.room.redaction"
    const val REACTION = "m.reaction"
    const val TYPING = "m.typing"
    const val RECEIPT = "m.receipt"
    const val TAG = "m.tag"
    const val DIRECT = "m.direct"
    const val PUSH_RULES = "m.push_rules"
    const val IDENTITY_SERVER = "m.identity_server"
    const val IGNORED_USER_LIST = "m.ignored_user_list"
    const val BEACON_INFO = "m.beacon_info"
    const val BEACON = "m.beacon"
    const val KEY_VERIFICATION_REQUEST = "m.key.verification.request"
    const val KEY_VERIFICATION_READY = "m.key.verification.ready"
    const val KEY_VERIFICATION_START = "m.key.verification.start"
    const val KEY_VERIFICATION_ACCEPT = "m.key.verification.accept"
    const val KEY_VERIFICATION_KEY = "m.key.verification.key"
    const val KEY_VERIFICATION_MAC = "m.key.verification.mac"
    const val KEY_VERIFICATION_CANCEL = "m.key.verification.cancel"
    const val KEY_VERIFICATION_DONE = "m.key.verification.done"
    const val ROOM_KEY = "m.room_key"
    const val ROOM_KEY_REQUEST = "m.room_key_request"
    const val FORWARDED_ROOM_KEY = "m.forwarded_room_key"
    const val SEND_SECRET = "m.secret.send"
    const val REQUEST_SECRET = "m.secret.request"
    const val DUMMY = "m.dummy"
}
