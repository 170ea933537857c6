package im.vector.app.features.settings.devices.v2.signout

import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject

/** Signs sessions of the account out: the homeserver deletes them. */
class SignoutSessionsUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val interceptSignoutFlowResponseUseCase: InterceptSignoutFlowResponseUseCase,
) {

    suspend fun execute(deviceIds: List<String>): Result<Unit> {
        val session = activeSessionHolder.getSafeActiveSession() ?: return Result.failure(IllegalStateException("No session"))
        return try {
            deviceIds.forEach { session.cryptoService().deleteDevice(it) }
            Result.success(Unit)
        } catch (failure: Throwable) {
            Result.failure(interceptSignoutFlowResponseUseCase.execute(failure) ?: failure)
        }
    }
}
