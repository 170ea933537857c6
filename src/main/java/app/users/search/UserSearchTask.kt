/*
 * Declares a task that takes a result limit, search text and user ids to exclude, and returns room
 * members.
 */
package app.users.search

import org.gallarel.android.sdk.api.session.room.model.RoomMember
import org.gallarel.android.sdk.internal.task.Task

interface UserSearchTask : Task<UserSearchTask.Params, List<RoomMember>> {

    data class Params(
        val limit: Int,
        val search: String,
        val excludedUserIds: Set<String>
    )
}
