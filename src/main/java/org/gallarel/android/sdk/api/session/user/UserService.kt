package org.gallarel.android.sdk.api.session.user

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.Optional

/** The users this session knows: from its rooms, from profile look-ups and from the user directory. */
interface UserService {
    /** The user as known locally, or null. */
    fun getUser(userId: String): User?

    /** The user, asking the homeserver's profile when it is not known locally. */
    suspend fun resolveUser(userId: String): User

    fun getUserLive(userId: String): LiveData<Optional<User>>

    suspend fun searchUsersDirectory(search: String, limit: Int, excludedUserIds: Set<String>): List<User>

    fun getIgnoredUsers(): List<User>
    suspend fun ignoreUserIds(userIds: List<String>)
    suspend fun unIgnoreUserIds(userIds: List<String>)
}
