package im.vector.app.features.settings.devices.v2.signout

import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject

/** Signs sessions of the account out: the homeserver deletes them. */
class SignoutSessionsUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val interceptSignoutFlowResponseUseCase: InterceptSignoutFlowResponseUseCase,
) {

    /** When the homeserver asks the user to authenticate again, [askPassword] gets the password (null: the user gave up) and the sessions are signed out with it. */
    suspend fun execute(deviceIds: List<String>, askPassword: suspend (SignoutSessionsReAuthNeeded) -> String? = { null }): Result<Unit> {
        val result = signout(deviceIds, null)
        val reAuthNeeded = result.exceptionOrNull() as? SignoutSessionsReAuthNeeded ?: return result
        val password = askPassword(reAuthNeeded) ?: return result
        return signout(deviceIds, reAuthNeeded.passwordAuth(password))
    }

    private suspend fun signout(deviceIds: List<String>, auth: Map<String, Any>?): Result<Unit> {
        val session = activeSessionHolder.getSafeActiveSession() ?: return Result.failure(IllegalStateException("No session"))
        return try {
            deviceIds.forEach { session.cryptoService().deleteDevice(it, auth) }
            Result.success(Unit)
        } catch (failure: Throwable) {
            Result.failure(interceptSignoutFlowResponseUseCase.execute(failure) ?: failure)
        }
    }
}
