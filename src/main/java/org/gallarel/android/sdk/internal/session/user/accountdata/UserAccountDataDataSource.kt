/*
 * Reads account data events from the session store by type, either once or as LiveData that
 * re-reads that type on each store version change.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.util.Optional
import storage.SessionStore

/** The user's account data as the sync stored it, by type. */
class UserAccountDataDataSource(private val sessionStore: SessionStore) {
    fun getAccountDataEvent(type: String): Map<String, Any>? = sessionStore.accountData[type]

    /**
     * Emits an empty Optional while no event of that type is stored.
     */
    fun getLiveAccountDataEvent(type: String): LiveData<Optional<Map<String, Any>>> =
            sessionStore.version.map { Optional.from(getAccountDataEvent(type)) }.asLiveData()
}
