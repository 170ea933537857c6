/*
 * Declares the task types of the profile service, each fixing its input and output through Task.
 * ProfileStore holds the third-party ids whose validation has started, along with their secrets.
 * Entries are keyed by the id's value, so adding the same value again replaces the earlier entry.
 */
package app.session

import org.gallarel.android.sdk.api.session.profile.ThreePid
import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.auth.data.PubNonce
import org.gallarel.android.sdk.internal.session.profile.BindStatusResponse
import org.gallarel.android.sdk.internal.task.Task
import java.util.concurrent.ConcurrentHashMap

/** The profile tasks the profile service runs, one per kind of change. */
interface ProfileInfoTask : Task<String, JsonDict>
interface ProfileAvatarTask : Task<ProfileAvatarTask.Params, Unit> {
    data class Params(val userId: String, val avatarUrl: String)
}
interface ProfileDisplayNameTask : Task<ProfileDisplayNameTask.Params, Unit> {
    data class Params(val userId: String, val displayName: String)
}
interface ProfileBindTask : Task<ProfileBindTask.Params, String> {
    /**
     * A bind either submits an address with its signature or asks for that address to be verified.
     */
    sealed class Params {
        data class Bind(val pubAddress: String, val signature: String) : Params()
        data class Verify(val pubAddress: String) : Params()
    }
}
interface ProfilePidTask : Task<ThreePid, Unit>
interface ProfileNonceTask : Task<String, BindStatusResponse>
interface ProfileConfirmTask : Task<ProfileConfirmTask.Params, String> {
    data class Params(val pubAddress: String, val signature: String)
}
interface ProfileValidateTask : Task<ProfileValidateTask.Params, Unit> {
    data class Params(val threePid: ThreePid.Msisdn, val code: String)
}
interface ProfileFinalizeTask : Task<ThreePid, Unit>
interface ProfileRefreshTask : Task<Unit, Unit>
interface ProfileGetPubNonceTask : Task<String, PubNonce>
interface ProfileDeleteTask : Task<ThreePid, Unit>

/** What the profile service keeps between calls: the pending third-party ids with their validation sessions. */
class ProfileStore {
    /**
     * Keeps the client secret and sid together with the third-party id they were issued for.
     */
    data class Pending(val threePid: ThreePid, val clientSecret: String, val sid: String)

    private val pending = ConcurrentHashMap<String, Pending>()

    fun addPending(item: Pending) {
        /**
         * Keyed by value alone, not by medium.
         */
        pending[item.threePid.value] = item
    }

    fun getPending(threePid: ThreePid): Pending? = pending[threePid.value]

    fun removePending(threePid: ThreePid) = pending.remove(threePid.value)

    /**
     * Returns a copy, so callers can iterate while entries are added or removed.
     */
    fun allPending(): List<Pending> = pending.values.toList()
}
