/*
 * Chooses a string resource by the event's clear type and fills it with the sender's name, the
 * target's name and values from the clear content. Widgets, power levels and membership also
 * compare against prevContent, because the change itself decides the text. Whether the sender is
 * the current user picks the "you" variants. Unknown types give null, as do membership and power
 * level events with nothing to tell, so callers must handle null.
 */
package im.vector.app.features.home.room.detail.timeline.format

import app.di.SessionDataSource
import com.calbenex.app.R
import im.vector.app.features.roomprofile.permissions.RoleFormatter
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import resources.StringProvider
import javax.inject.Inject

/**
 * Tells in one line what a state event of a room changed: a member joined, left, was invited or
 * changed their name, the room's name, topic, avatar, encryption, history visibility or power
 * levels changed. The user's own changes are told with "You".
 */
class NoticeEventFormatter @Inject constructor(
        private val activeSessionDataSource: SessionDataSource,
        private val roomHistoryVisibilityFormatter: RoomHistoryVisibilityFormatter,
        private val roleFormatter: RoleFormatter,
        private val vectorPreferences: VectorPreferences,
        private val sp: StringProvider
) {

    /**
     * Read anew at each access, so the check follows whichever session is active when the event is
     * formatted.
     */
    private val currentUserId: String?
        get() = activeSessionDataSource.myUserId()

    /**
     * The null check keeps an event with no sender from counting as the user's when no session is
     * active and the id is null too.
     */
    private fun Event.isSentByCurrentUser() = senderId != null && senderId == currentUserId

    fun format(timelineEvent: TimelineEvent, isDm: Boolean): CharSequence? {
        val senderName = timelineEvent.senderInfo.disambiguatedDisplayName
        return format(timelineEvent.root, senderName, isDm)
    }

    @Suppress("UNCHECKED_CAST")
    fun format(event: Event, senderName: String?, isDm: Boolean): CharSequence? {
        // Missing content reads as an empty map, so each lookup below gives null instead of
        // failing.
        val content = event.getClearContent().orEmpty()
        val byMe = event.isSentByCurrentUser()
        return when (event.getClearType()) {
            EventType.STATE_ROOM_CREATE -> if (byMe) sp.getString(R.string.notice_room_created_by_you) else sp.getString(R.string.notice_room_created, senderName)
            EventType.STATE_ROOM_NAME -> {
                // A name that is absent, not a string or empty is told as the name being removed.
                val name = content["name"] as? String
                when {
                    name.isNullOrEmpty() && byMe -> sp.getString(R.string.notice_room_name_removed_by_you)
                    name.isNullOrEmpty() -> sp.getString(R.string.notice_room_name_removed, senderName)
                    byMe -> sp.getString(R.string.notice_room_name_changed_by_you, name)
                    else -> sp.getString(R.string.notice_room_name_changed, senderName, name)
                }
            }
            EventType.STATE_ROOM_TOPIC -> {
                val topic = content["topic"] as? String
                when {
                    topic.isNullOrEmpty() && byMe -> sp.getString(R.string.notice_room_topic_removed_by_you)
                    topic.isNullOrEmpty() -> sp.getString(R.string.notice_room_topic_removed, senderName)
                    byMe -> sp.getString(R.string.notice_room_topic_changed_by_you, topic)
                    else -> sp.getString(R.string.notice_room_topic_changed, senderName, topic)
                }
            }
            EventType.STATE_ROOM_AVATAR -> if (byMe) sp.getString(R.string.notice_room_avatar_changed_by_you) else sp.getString(R.string.notice_room_avatar_changed, senderName)
            EventType.STATE_ROOM_ENCRYPTION -> if (byMe) sp.getString(R.string.notice_end_to_end_by_you) else sp.getString(R.string.notice_end_to_end, senderName)
            // Alias changes have no "you" variant; the sender's name is used even for the user's
            // own changes.
            EventType.STATE_ROOM_CANONICAL_ALIAS -> {
                val alias = content["alias"] as? String
                if (alias.isNullOrEmpty()) sp.getString(R.string.notice_room_canonical_alias_unset, senderName)
                else sp.getString(R.string.notice_room_canonical_alias_set, senderName, alias)
            }
            // Only "public" gives the public text; any other rule, or none, gives the invite-only
            // text.
            EventType.STATE_ROOM_JOIN_RULES -> sp.getString(
                    if ((content["join_rule"] as? String) == "public") R.string.notice_room_join_rules_public else R.string.notice_room_join_rules_invite,
                    senderName
            )
            HISTORY_VISIBILITY -> {
                // A value the history formatter does not know, or none, still gives a sentence,
                // with its unknown suffix.
                val visibility = roomHistoryVisibilityFormatter.getNoticeSuffix(content["history_visibility"] as? String)
                if (byMe) sp.getString(R.string.notice_made_future_room_visibility_by_you, visibility)
                else sp.getString(R.string.notice_made_future_room_visibility, senderName, visibility)
            }
            POWER_LEVELS -> formatPowerLevels(event, senderName)
            in WIDGET_TYPES -> {
                // The widget's name comes first from the new content, then the old; failing that,
                // its type, new then old. A removed widget with prevContent {name: "Call"} is told
                // as "Call", and a value that is not a string gives "".
                val name = (content["name"] ?: event.prevContent?.get("name") ?: content["type"] ?: event.prevContent?.get("type")) as? String ?: ""
                // Empty content means removed, no previous content means added, anything else
                // modified. The order matters, since a removal also has previous content.
                when {
                    content.isEmpty() -> sp.getString(R.string.notice_widget_removed, senderName, name)
                    event.prevContent.isNullOrEmpty() -> sp.getString(R.string.notice_widget_added, senderName, name)
                    else -> sp.getString(R.string.notice_widget_modified, senderName, name)
                }
            }
            EventType.STATE_ROOM_MEMBER -> formatMembership(event, senderName, isDm)
            else -> null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun formatPowerLevels(event: Event, senderName: String?): CharSequence? {
        // Without a users map in the new content there is nothing to compare and no notice.
        val users = event.getClearContent()?.get("users") as? Map<String, Number> ?: return null
        val previous = event.prevContent?.get("users") as? Map<String, Number> ?: emptyMap()
        // Keys from both maps are compared as ints, so a user present on one side only is always
        // listed. Previous {@a: 50} and users {@a: 100, @b: 0} list @a from 50 to 100 and @b from
        // RoleFormatter.DEFAULT to 0.
        val changes = (users.keys + previous.keys)
                .filter { users[it]?.toInt() != previous[it]?.toInt() }
                .map { userId ->
                    sp.getString(
                            R.string.notice_power_level_from_to,
                            userId,
                            roleFormatter.format(previous[userId]?.toInt() ?: RoleFormatter.DEFAULT),
                            roleFormatter.format(users[userId]?.toInt() ?: RoleFormatter.DEFAULT)
                    )
                }
        // Equal levels on both sides, even 50 against 50.0, give no change and so no notice.
        if (changes.isEmpty()) return null
        return sp.getString(R.string.notice_power_level_changed, senderName, changes.joinToString(", "))
    }

    /**
     * stateKey names the member the event is about, who may differ from its sender.
     */
    private fun formatMembership(event: Event, senderName: String?, isDm: Boolean): CharSequence? {
        val content = event.getClearContent().orEmpty()
        val previous = event.prevContent.orEmpty()
        val membership = Membership.fromValue(content["membership"] as? String)
        val previousMembership = Membership.fromValue(previous["membership"] as? String)
        val targetId = event.stateKey.orEmpty()
        // The target's name falls back from the new display name to the old one and then to the
        // raw id.
        val targetName = content["displayname"] as? String ?: previous["displayname"] as? String ?: targetId
        val byMe = event.isSentByCurrentUser()
        val aboutMe = targetId == currentUserId
        return when (membership) {
            Membership.JOIN -> when {
                // A join after a join is a profile update. The old name is passed, so the notice
                // names the member as they were known before.
                previousMembership == Membership.JOIN -> formatProfileChange(content, previous, previous["displayname"] as? String ?: targetId, byMe)
                byMe -> sp.getString(if (isDm) R.string.notice_direct_room_join_by_you else R.string.notice_room_join_by_you)
                else -> sp.getString(if (isDm) R.string.notice_direct_room_join else R.string.notice_room_join, targetName)
            }
            Membership.INVITE -> when {
                byMe -> sp.getString(R.string.notice_room_invite_by_you, targetName)
                aboutMe -> sp.getString(R.string.notice_room_invite_you, senderName)
                else -> sp.getString(R.string.notice_room_invite, senderName, targetName)
            }
            Membership.LEAVE -> when {
                // A leave sent by someone else revokes the invite when the member was only
                // invited, and otherwise removes them from the room.
                event.senderId != targetId && previousMembership == Membership.INVITE ->
                    sp.getString(R.string.notice_room_third_party_revoked_invite, senderName, targetName)
                event.senderId != targetId -> sp.getString(R.string.notice_room_remove, senderName, targetName)
                // From here the member left by themselves. The user's own leave is checked first,
                // so the user rejecting an invite reads as a plain leave.
                byMe -> sp.getString(if (isDm) R.string.notice_direct_room_leave_by_you else R.string.notice_room_leave_by_you)
                // Leaving while only invited is told as rejecting the invite.
                previousMembership == Membership.INVITE -> sp.getString(R.string.notice_room_reject, targetName)
                else -> sp.getString(if (isDm) R.string.notice_direct_room_leave else R.string.notice_room_leave, targetName)
            }
            Membership.BAN -> sp.getString(R.string.notice_room_ban, senderName, targetName)
            Membership.KNOCK -> sp.getString(R.string.notice_room_knock, targetName)
            // Null lets the caller show nothing for a membership it cannot name.
            Membership.NONE -> null
        }
    }

    /**
     * A name change is told in preference to an avatar change, so when both change in one event
     * only the name is mentioned.
     */
    private fun formatProfileChange(content: Map<String, Any>, previous: Map<String, Any>, targetName: String, byMe: Boolean): CharSequence? {
        val oldName = previous["displayname"] as? String
        val newName = content["displayname"] as? String
        return when {
            // A name cleared to null or "" counts as removed: "Bob" to "" tells that Bob's name
            // was removed.
            oldName != newName && newName.isNullOrEmpty() -> sp.getString(R.string.notice_display_name_removed, oldName)
            oldName != newName && oldName.isNullOrEmpty() -> sp.getString(R.string.notice_display_name_set, targetName, newName)
            oldName != newName -> if (byMe) sp.getString(R.string.notice_display_name_changed_from_by_you, oldName, newName)
            else sp.getString(R.string.notice_display_name_changed_from, oldName, newName)
            // Avatar URLs are compared as raw values; with neither name nor avatar changed the
            // result is null.
            previous["avatar_url"] != content["avatar_url"] -> sp.getString(R.string.notice_avatar_url_changed, targetName)
            else -> null
        }
    }

    companion object {
        const val HISTORY_VISIBILITY = "m.room.history_visibility"
        const val POWER_LEVELS = "m.room.power_levels"
        val WIDGET_TYPES = setOf("im.vector.modular.widgets", "m.widget")
    }
}
