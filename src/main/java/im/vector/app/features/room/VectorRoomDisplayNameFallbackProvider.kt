/*
 * Builds the strings shown as the name of a room that has none of its own. Invites get a fixed
 * string. An empty room gets either a plain string or one that cites the members who left, worded
 * by how many there were.
 */
package im.vector.app.features.room

import android.content.Context
import com.calbenex.app.R
import javax.inject.Inject

/** The names given to a room that has no name of its own, from its members. */
class VectorRoomDisplayNameFallbackProvider @Inject constructor(private val context: Context) {

    fun getNameForRoomInvite(): String = context.getString(R.string.room_displayname_room_invite)

    /**
     * With no former members the plain string is used. One or two names go to getNameFor2members,
     * three to getNameFor3members. Four or more show the first two names and the count of the
     * rest: five names give the first, the second and 3.
     */
    fun getNameForEmptyRoom(isDirect: Boolean, leftMemberNames: List<String>): String =
            if (leftMemberNames.isEmpty()) {
                context.getString(R.string.room_displayname_empty_room)
            } else {
                context.getString(R.string.room_displayname_empty_room_was, when (leftMemberNames.size) {
                    1, 2 -> getNameFor2members(leftMemberNames[0], leftMemberNames.getOrNull(1))
                    3 -> getNameFor3members(leftMemberNames[0], leftMemberNames[1], leftMemberNames[2])
                    else -> getNameForMoreMembers(leftMemberNames[0], leftMemberNames[1], leftMemberNames.size - 2)
                })
            }

    /**
     * A missing second name leaves the first name alone, as for a single former member.
     */
    fun getNameFor2members(name1: String, name2: String?): String =
            if (name2 == null) name1 else context.getString(R.string.room_displayname_two_members, name1, name2)

    fun getNameFor3members(name1: String, name2: String, name3: String): String =
            context.getString(R.string.room_displayname_3_members, name1, name2, name3)

    fun getNameForMoreMembers(name1: String, name2: String, remainingCount: Int): String =
            context.getString(R.string.room_displayname_more_than_two_members, name1, name2, remainingCount)
}
