/*
 * Registers one pusher from background work and records the outcome. Params carries the session
 * id, the pusher and the first failure message, and is turned into WorkManager Data through
 * WorkerParamsFactory. doSafeWork fills injectedDependency from the session component before using
 * it. It then runs the add task and writes REGISTERED or FAILED_TO_REGISTER to the pusher event
 * store under the pusher's push key.
 */
package org.gallarel.android.sdk.internal.session.pushers

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import app.pushers.di.JsonPusher
import app.pushers.di.PushWorkerDependency
import app.session.di.SessionRegistry
import org.gallarel.android.sdk.api.session.pushers.PusherState
import org.gallarel.android.sdk.internal.session.SessionComponent
import org.gallarel.android.sdk.internal.worker.SessionSafeCoroutineWorker
import org.gallarel.android.sdk.internal.worker.SessionWorkerParams
import org.gallarel.android.sdk.internal.worker.WorkerParamsFactory

/** Registers a pusher on the homeserver in the background, retried while the network fails. */
class AddPusherWorker(context: Context, params: WorkerParameters, sessionRegistry: SessionRegistry) :
        SessionSafeCoroutineWorker<AddPusherWorker.Params>(context, params, sessionRegistry, Params::class.java) {

    /**
     * lastFailureMessage defaults to null, so a freshly enqueued job has no recorded failure.
     */
    data class Params(
            override val sessionId: String,
            val pusher: JsonPusher,
            override val lastFailureMessage: String? = null
    ) : SessionWorkerParams {
        /**
         * Encodes through the same Params class that the worker is constructed with, so both sides
         * agree on the shape.
         */
        fun toData(): Data = WorkerParamsFactory.toData(Params::class.java, this)
    }

    /** Set by the session's graph before the work runs. */
    lateinit var injectedDependency: PushWorkerDependency

    override suspend fun doSafeWork(component: SessionComponent, params: Params): Result {
        // Must run first: injectedDependency is lateinit and would throw
        // UninitializedPropertyAccessException if read before injection.
        component.addPusherWorkerMembersInjector.injectMembers(this)
        return try {
            injectedDependency.addPusherTask.execute(params.pusher)
            injectedDependency.pusherEventStore.record(params.pusher.pushKey, PusherState.REGISTERED)
            Result.success()
        } catch (failure: Throwable) {
            // Records the failed state, then rethrows so the caller still sees the original
            // failure rather than a success.
            injectedDependency.pusherEventStore.record(params.pusher.pushKey, PusherState.FAILED_TO_REGISTER)
            throw failure
        }
    }

    /**
     * Keeps the earliest message. If a first run stored "timeout" and a later run fails with
     * "500", the params still carry "timeout".
     */
    override fun buildErrorParams(params: Params, message: String) = params.copy(lastFailureMessage = params.lastFailureMessage ?: message)
}
