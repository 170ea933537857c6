package im.vector.app.features.auth

import im.vector.app.core.di.ActiveSessionHolder
import org.gallarel.android.sdk.api.Matrix2
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Holds the request that waits for the user to prove who they are again (a sensitive change of the
 * account): the [ReAuthActivity] hands it the password, or tells it the user gave up.
 */
class PendingAuthHandler @Inject constructor(
        private val matrix: Matrix2,
        private val activeSessionHolder: ActiveSessionHolder,
) {

    /** The waiting request: it goes on with the password, or with null when the user cancelled. */
    var uiaContinuation: Continuation<String?>? = null

    /** The user id the proof is asked for. */
    val userId: String?
        get() = activeSessionHolder.getSafeActiveSession()?.myUserId
                ?: matrix.getLastAuthenticatedSession()?.myUserId

    fun passwordAuthDone(password: String) = resumeWith(password)

    fun reAuthCancelled() = resumeWith(null)

    private fun resumeWith(password: String?) {
        val continuation = uiaContinuation
        uiaContinuation = null
        continuation?.resume(password)
    }
}
