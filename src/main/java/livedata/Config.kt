/*
 * Gives the profile and third-party ids of one user, writing through the session store.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.profile.ThreePid
import storage.SessionStore

/** The user's own profile and third-party ids as the session keeps them, now and as live data. */
class Config(private val sessionStore: SessionStore, val userId: String) {
    /**
     * Kept in this object, not in the store's maps; threePidsLive re-reads it each time the
     * store's version flow emits.
     */
    @Volatile private var threePids: List<ThreePid> = emptyList()

    fun threePids(): List<ThreePid> = threePids

    fun setThreePids(list: List<ThreePid>) {
        sessionStore.write { threePids = list }
    }

    fun threePidsLive(): LiveData<List<ThreePid>> = sessionStore.version.map { threePids }.asLiveData()

    fun updateProfile(displayName: String?, avatarUrl: String?) = sessionStore.write {
        val user = users[userId] ?: org.gallarel.android.sdk.api.session.user.model.User(userId)
        // A null argument keeps the stored value, while updateBinding writes nulls as given. A
        // user not yet stored is created from the id alone.
        users[userId] = user.copy(displayName = displayName ?: user.displayName, avatarUrl = avatarUrl ?: user.avatarUrl)
    }

    fun updateBinding(pubAddress: String?, status: String?) = sessionStore.write {
        val user = users[userId] ?: org.gallarel.android.sdk.api.session.user.model.User(userId)
        users[userId] = user.copy(pubAddress = pubAddress, bindStatus = status)
    }
}
