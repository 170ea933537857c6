package org.gallarel.android.sdk.api.session.room.model

import android.net.Uri
import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/** A user's membership in a room. */
enum class Membership(val value: String) {
    NONE("none"),
    INVITE("invite"),
    JOIN("join"),
    KNOCK("knock"),
    LEAVE("leave"),
    BAN("ban");

    fun isActive() = this == INVITE || this == JOIN
    fun isLeft() = this == KNOCK || this == LEAVE || this == BAN

    companion object {
        fun activeMemberships() = listOf(INVITE, JOIN)
        fun all() = values().toList()
        fun fromValue(value: String?) = values().firstOrNull { it.value == value } ?: NONE
    }
}

object RoomType {
    const val SPACE = "m.space"
}

/** What the room list shows of a room, kept up to date by the sync. */
data class RoomSummary(
        val roomId: String,
        val displayName: String = "",
        val name: String = "",
        val topic: String = "",
        val avatarUrl: String = "",
        val canonicalAlias: String? = null,
        val aliases: List<String> = emptyList(),
        val membership: Membership = Membership.NONE,
        val isDirect: Boolean = false,
        val directUserId: String? = null,
        val joinedMembersCount: Int? = 0,
        val invitedMembersCount: Int? = 0,
        val notificationCount: Int = 0,
        val highlightCount: Int = 0,
        val hasUnreadMessages: Boolean = false,
        val latestPreviewableEvent: TimelineEvent? = null,
        val tags: List<RoomTag> = emptyList(),
        val isEncrypted: Boolean = false,
        val roomType: String? = null,
        val inviterId: String? = null,
        val lastActivityTime: Long? = null,
        val joinRules: String? = null,
        /** The members typing in the room now, the user left out. */
        val typingUsers: List<SenderInfo> = emptyList()
) {
    val isFavorite: Boolean get() = tags.any { it.name == RoomTag.ROOM_TAG_FAVOURITE }
    val hasNewMessages: Boolean get() = notificationCount != 0
    val scIsSpace: Boolean get() = roomType == RoomType.SPACE
}

data class RoomTag(val name: String, val order: Double?) {
    companion object {
        const val ROOM_TAG_FAVOURITE = "m.favourite"
        const val ROOM_TAG_LOW_PRIORITY = "m.lowpriority"
    }
}

/** A member of a room, from its m.room.member state. */
data class RoomMember(
        val userId: String,
        val displayName: String? = null,
        val avatarUrl: String? = null,
        val membership: Membership = Membership.JOIN
)

/** Where an alias points. */
data class RoomAliasDescription(val roomId: String, val servers: List<String> = emptyList())

/** Parameters of a new room. */
data class CreateRoomParams(
        var name: String? = null,
        var topic: String? = null,
        var roomAliasName: String? = null,
        var visibility: RoomDirectoryVisibility? = null,
        var isDirect: Boolean? = null,
        var invitedUserIds: MutableList<String> = mutableListOf(),
        var preset: String? = null,
        var roomType: String? = null,
        var enableEncryption: Boolean = false,
        /** The picture the new room starts with, uploaded as it is created. */
        var avatarUri: Uri? = null,
        /** The room version to create, the homeserver's default when null. */
        var roomVersion: String? = null
)

enum class RoomDirectoryVisibility(val value: String) {
    PRIVATE("private"),
    PUBLIC("public")
}
