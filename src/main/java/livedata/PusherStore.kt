/*
 * Reads and changes the pushers list and push rules held by the session store, with writes going
 * through its write block.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.pushers.Pusher
import org.gallarel.android.sdk.api.session.pushers.PusherState
import org.gallarel.android.sdk.api.session.velrovia.rest.RuleSet
import storage.SessionStore

/** The account's pushers and push rules as the session's store keeps them, now and as live data. */
class PusherStore(private val sessionStore: SessionStore) {
    /**
     * A copy, so callers don't see later changes to the stored list.
     */
    fun getPushers(): List<Pusher> = sessionStore.read { pushers.toList() }

    /**
     * Recomputed on each emission of the store's version flow.
     */
    fun getPushersLive(): LiveData<List<Pusher>> = sessionStore.version.map { getPushers() }.asLiveData()

    fun replaceAll(newPushers: List<Pusher>) = sessionStore.write {
        pushers.clear()
        pushers.addAll(newPushers)
    }

    fun upsert(pusher: Pusher) = sessionStore.write {
        // Pushers match on push key and app id together, so an upsert replaces the match and moves
        // it to the end.
        pushers.removeAll { it.pushKey == pusher.pushKey && it.appId == pusher.appId }
        pushers.add(pusher)
    }

    fun updateState(pushKey: String, state: PusherState) = sessionStore.write {
        // Matches on push key alone and changes only the first match; an unknown key changes
        // nothing.
        val index = pushers.indexOfFirst { it.pushKey == pushKey }
        if (index >= 0) pushers[index] = pushers[index].copy(state = state)
    }

    fun remove(pushKey: String, appId: String) = sessionStore.write {
        pushers.removeAll { it.pushKey == pushKey && it.appId == appId }
    }

    fun getPushRules(): RuleSet = sessionStore.pushRules

    fun savePushRules(ruleSet: RuleSet) = sessionStore.write { pushRules = ruleSet }
}
