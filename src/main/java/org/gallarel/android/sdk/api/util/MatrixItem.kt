package org.gallarel.android.sdk.api.util

import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.user.model.User

/**
 * Something the app shows with a name and an avatar: a user, a room, a space, an alias. Its
 * [id] also picks the avatar's colour.
 */
sealed class MatrixItem(
        open val id: String,
        open val displayName: String?,
        open val avatarUrl: String?
) {
    /** A user. */
    data class Entry(
            override val id: String,
            override val displayName: String? = null,
            override val avatarUrl: String? = null,
            /** The wallet address bound to the user, if any. */
            val pubAddress: String? = null,
            /** The binding state of that address (a BIndAddressStatus value). */
            val bindStatus: String? = null
    ) : MatrixItem(id, displayName?.removeSuffix(IRC_PATTERN), avatarUrl)

    data class RoomItem(
            override val id: String,
            override val displayName: String? = null,
            override val avatarUrl: String? = null
    ) : MatrixItem(id, displayName, avatarUrl)

    data class SpaceItem(
            override val id: String,
            override val displayName: String? = null,
            override val avatarUrl: String? = null
    ) : MatrixItem(id, displayName, avatarUrl)

    data class RoomAliasItem(
            override val id: String,
            override val displayName: String? = null,
            override val avatarUrl: String? = null
    ) : MatrixItem(id, displayName, avatarUrl)

    data class EveryoneInRoomItem(
            override val id: String,
            override val displayName: String = "@room",
            override val avatarUrl: String? = null
    ) : MatrixItem(id, displayName, avatarUrl)

    /** The display name as shown: a user's without the IRC suffix. */
    fun shownDisplayName(): String? = if (this is Entry) displayName?.removeSuffix(IRC_PATTERN) else displayName

    /** The name to show: the display name, else the id. */
    fun getBestName(): String = if (this is RoomAliasItem) id else shownDisplayName()?.takeIf { it.isNotBlank() } ?: id

    /** The first letter of the best name, for a letter avatar. */
    fun firstLetterOfDisplayName(): String =
            getBestName().let { if (it.startsWith("@") || it.startsWith("#") || it.startsWith("!")) it.drop(1) else it }
                    .take(1).uppercase()

    // The app's compiled code reaches these under short names.
    fun h(): String? = (this as? Entry)?.bindStatus
    fun i(): String = (this as? Entry)?.pubAddress.orEmpty()

    companion object {
        private const val IRC_PATTERN = " (IRC)"
    }
}

/** The item a user is shown as. */
typealias UserMatrixItem = MatrixItem.Entry

fun User.toMatrixItem() = MatrixItem.Entry(userId, displayName, avatarUrl, pubAddress, bindStatus)

fun RoomSummary.toMatrixItem() =
        if (roomType == org.gallarel.android.sdk.api.session.room.model.RoomType.SPACE) MatrixItem.SpaceItem(roomId, displayName, avatarUrl)
        else MatrixItem.RoomItem(roomId, displayName, avatarUrl)

fun userToMatrixItem(user: User?): MatrixItem? = user?.toMatrixItem()

fun roomToMatrixItem(room: RoomSummary?): MatrixItem? = room?.toMatrixItem()

/** The same conversions for Java callers. */
object MatrixItems {
    @JvmStatic fun toMatrixItem(user: User): MatrixItem = user.toMatrixItem()
    @JvmStatic fun toMatrixItem(room: RoomSummary): MatrixItem = room.toMatrixItem()
}
