package im.vector.app.features.settings.devices.v2.signout

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.login.ReAuthHelper
import org.gallarel.android.sdk.api.failure.Failure
import javax.inject.Inject

/**
 * Reads why the homeserver refused to sign a session out: it answers 401 when it wants the user to prove who they
 * are again. The password given at the last login (kept for a short time by [ReAuthHelper]) is then stale.
 */
class InterceptSignoutFlowResponseUseCase @Inject constructor(
        private val reAuthHelper: ReAuthHelper,
        private val activeSessionHolder: ActiveSessionHolder,
) {

    fun execute(failure: Throwable): SignoutSessionsReAuthNeeded? {
        val httpCode = when (failure) {
            is Failure.ServerError -> failure.httpCode
            is Failure.OtherServerError -> failure.httpCode
            else -> return null
        }
        if (httpCode != HTTP_UNAUTHORIZED) return null
        reAuthHelper.reset()
        return SignoutSessionsReAuthNeeded(userId = activeSessionHolder.getSafeActiveSession()?.myUserId)
    }

    companion object {
        private const val HTTP_UNAUTHORIZED = 401
    }
}

/** The homeserver signs the sessions out only once the user authenticated again. */
class SignoutSessionsReAuthNeeded(val userId: String?) : Exception("The homeserver asks the user to authenticate again") {
    /** The proof the homeserver asks for: the user's password. */
    fun passwordAuth(password: String): Map<String, Any> =
            mapOf("type" to "m.login.password", "identifier" to mapOf("type" to "m.id.user", "user" to userId.orEmpty()), "user" to userId.orEmpty(), "password" to password)
}
