/*
 * Runs as a WorkManager worker on the Params that DefaultSendService builds. For each listed echo
 * still in the Outbox, it sends the echo through the session's send task. When the room was
 * encrypted at enqueue time, the content is first encrypted with the crypto service. A failure
 * already recorded in the params stops the whole batch.
 */
package org.gallarel.android.sdk.internal.session.room.send

import android.content.Context
import androidx.work.WorkerParameters
import app.session.di.SessionRegistry
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.session.SessionComponent
import org.gallarel.android.sdk.internal.worker.SessionSafeCoroutineWorker
import org.gallarel.android.sdk.internal.worker.SessionWorkerParams

/** Sends the queued local echoes of a room, in order, encrypting them first for an encrypted room. */
class MultipleEventSendingDispatcherWorker(context: Context, params: WorkerParameters, sessionRegistry: SessionRegistry) :
        SessionSafeCoroutineWorker<MultipleEventSendingDispatcherWorker.Params>(context, params, sessionRegistry, Params::class.java) {

    /**
     * Serialized into the work input data. lastFailureMessage defaults to null and is filled in by
     * buildErrorParams.
     */
    @JsonClass(generateAdapter = true)
    data class Params(
            override val sessionId: String,
            val localEchoIds: List<LocalEchoIdentifiers>,
            val isEncrypted: Boolean,
            override val lastFailureMessage: String? = null
    ) : SessionWorkerParams

    override suspend fun doSafeWork(component: SessionComponent, params: Params): Result {
        // With a failure message already set, nothing is sent and the work ends as failed.
        if (params.lastFailureMessage != null) return Result.failure()
        val sendTask = component.sendTask.get()
        val outbox = component.outbox.get()
        params.localEchoIds.forEach { echo ->
            val event = outbox.get(echo.eventId) ?: return@forEach
            if (params.isEncrypted) {
                // An event with no type is encrypted as a message; the encrypted content is then
                // sent with type ENCRYPTED instead of the original type.
                val encrypted = component.cryptoService.get().encryptEventContent(event.content.orEmpty(), event.type ?: EventType.MESSAGE, echo.roomId)
                sendTask.sendLocalEcho(echo.eventId, encrypted, EventType.ENCRYPTED)
            } else {
                sendTask.sendLocalEcho(echo.eventId)
            }
        }
        // Success is returned only after the loop ends; a send that throws leaves the loop early.
        return Result.success()
    }

    /**
     * Keeps the first failure message if one is already set, so a later message never replaces it.
     */
    override fun buildErrorParams(params: Params, message: String) = params.copy(lastFailureMessage = params.lastFailureMessage ?: message)
}
