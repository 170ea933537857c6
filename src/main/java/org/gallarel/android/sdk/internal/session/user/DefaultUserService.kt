/*
 * Serves the session's view of users. Lookups read a cache in the session store, and a profile
 * fetch fills that cache when it succeeds. A live stream re-reads the cache on every change of the
 * store's version, and a search goes to the homeserver's user directory. The ignored-user list is
 * read from stored account data and written back whole through the account data service, so
 * ignoring and unignoring each replace the full list.
 */
package org.gallarel.android.sdk.internal.session.user

import accountdata.AccountDataService
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import api.ApiClient
import app.session.ProfileAPI
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.session.user.UserService
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import storage.SessionStore

/** The users the session knows: met in rooms, looked up by profile, or found in the homeserver's user directory. */
class DefaultUserService(
        private val sessionStore: SessionStore,
        private val apiClient: ApiClient,
        private val accountDataService: AccountDataService
) : UserService {
    /**
     * Created on first use, so the API client builds neither interface until a request needs it.
     */
    private val roomAPI by lazy { apiClient.create(RoomAPI::class.java) }
    private val profileAPI by lazy { apiClient.create(ProfileAPI::class.java) }

    override fun getUser(userId: String): User? = sessionStore.users[userId]

    override suspend fun resolveUser(userId: String): User {
        getUser(userId)?.let { return it }
        // Any failure of the profile request becomes a null profile instead of an exception.
        val profile = runCatching { executeRequest(null) { profileAPI.getProfile(userId) } }.getOrNull()
        // Values that are absent or not strings become null; for example, a display name stored as
        // a number gives a user with no display name.
        val user = User(userId, profile?.get(ProfileService.DISPLAY_NAME_KEY) as? String, profile?.get(ProfileService.AVATAR_URL_KEY) as? String)
        // Only a fetched profile is cached, so after a failed lookup the bare user is returned and
        // the next call asks the server again.
        if (profile != null) sessionStore.write { users[userId] = user }
        return user
    }

    /**
     * Each emission of the store's version re-reads the map, giving an empty Optional while the
     * user is unknown.
     */
    override fun getUserLive(userId: String): LiveData<Optional<User>> = sessionStore.version.map { Optional.from(getUser(userId)) }.asLiveData()

    override suspend fun searchUsersDirectory(search: String, limit: Int, excludedUserIds: Set<String>): List<User> =
            executeRequest(null) { roomAPI.searchUsers(mapOf("search_term" to search, "limit" to limit)) }.users
                    .filter { it.userId !in excludedUserIds }
                    .map { User(it.userId, it.displayName, it.avatarUrl) }

    /**
     * The ids are the keys of the ignored_users map; a missing event or content of another shape
     * gives an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ignoredIds(): List<String> = (sessionStore.accountData[EventType.IGNORED_USER_LIST]?.get("ignored_users") as? Map<String, Any>)?.keys?.toList().orEmpty()

    override fun getIgnoredUsers(): List<User> = ignoredIds().map { getUser(it) ?: User(it) }

    /**
     * Appends to the stored list and drops duplicates: [a, b] plus [b, c] is written as [a, b, c],
     * each id mapped to an empty object.
     */
    override suspend fun ignoreUserIds(userIds: List<String>) =
            accountDataService.updateUserAccountData(EventType.IGNORED_USER_LIST, mapOf("ignored_users" to (ignoredIds() + userIds).distinct().associateWith { emptyMap<String, Any>() }))

    override suspend fun unIgnoreUserIds(userIds: List<String>) =
            accountDataService.updateUserAccountData(EventType.IGNORED_USER_LIST, mapOf("ignored_users" to (ignoredIds() - userIds.toSet()).associateWith { emptyMap<String, Any>() }))
}
