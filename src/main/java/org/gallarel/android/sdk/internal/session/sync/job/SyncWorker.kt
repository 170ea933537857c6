/*
 * Runs one sync of a session per WorkManager job. Periodic syncing works by each periodic job
 * enqueueing the next one after its sync returns. Both schedulers use one unique work name per
 * session, so a session has at most one queued sync chain, and stopAnyBackgroundSync cancels
 * either kind. The params carry the timeout in seconds and the delay in milliseconds, so the
 * schedulers convert the units going in and doSafeWork converts them back.
 */
package org.gallarel.android.sdk.internal.session.sync.job

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import app.session.di.SessionRegistry
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.session.SessionComponent
import org.gallarel.android.sdk.internal.worker.SessionSafeCoroutineWorker
import org.gallarel.android.sdk.internal.worker.SessionWorkerParams
import org.gallarel.android.sdk.internal.worker.WorkerParamsFactory
import java.util.concurrent.TimeUnit

/** Syncs a session in the background, then schedules the next sync when it is periodic. */
class SyncWorker(context: Context, workerParameters: WorkerParameters, sessionRegistry: SessionRegistry) :
        SessionSafeCoroutineWorker<SyncWorker.Params>(context, workerParameters, sessionRegistry, Params::class.java) {

    /**
     * These params travel as the work's input data through WorkerParamsFactory.
     */
    @JsonClass(generateAdapter = true)
    data class Params(
            override val sessionId: String,
            val timeout: Long = DEFAULT_LONG_POOL_TIMEOUT_SECONDS,
            val delay: Long = DEFAULT_DELAY_MILLIS,
            val periodic: Boolean = false,
            val forceImmediate: Boolean = false,
            override val lastFailureMessage: String? = null
    ) : SessionWorkerParams

    override suspend fun doSafeWork(component: SessionComponent, params: Params): Result {
        // The timeout is turned from seconds to milliseconds; the default of 6 becomes 6000.
        component.syncTaskRunner.get().sync(params.timeout * 1000L)
        if (params.periodic) {
            // The delay goes back to seconds for the scheduler, which multiplies it again: 30_000
            // ms gives 30, then 30_000. A sync that throws never reaches this line, so that chain
            // gets no next job from here.
            automaticallyBackgroundSync(component.workManagerProvider, params.sessionId, params.timeout, params.delay / 1000L)
        }
        return Result.success()
    }

    /**
     * Keeps the first failure message when failures repeat.
     */
    override fun buildErrorParams(params: Params, message: String) = params.copy(lastFailureMessage = params.lastFailureMessage ?: message)

    companion object {
        // Seconds the homeserver may hold the sync request open.
        const val DEFAULT_LONG_POOL_TIMEOUT_SECONDS = 6L
        const val DEFAULT_DELAY_MILLIS = 30_000L
        // The session ID is appended, making the unique work name per session.
        private const val BG_SYNC_WORK_NAME = "BG_SYNCP"

        /** Syncs the session once in the background, as soon as there is a network. */
        fun requireBackgroundSync(workManagerProvider: WorkManagerProvider, sessionId: String, serverTimeoutInSeconds: Long = 0) {
            // The positional arguments are timeout, zero delay and not periodic, so this job does
            // not schedule a follow-up.
            val data = WorkerParamsFactory.toData(Params::class.java, Params(sessionId, serverTimeoutInSeconds, 0L, false))
            // On retry, each wait grows by 10 seconds.
            val request = OneTimeWorkRequestBuilder<SyncWorker>()
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .addTag(WorkManagerProvider.tagOf(sessionId))
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10_000L, TimeUnit.MILLISECONDS)
                    .setInputData(data)
                    .build()
            // The job is queued after any unfinished job of the same name. It replaces that job
            // when the job has failed or was cancelled.
            workManagerProvider.workManager.enqueueUniqueWork("$BG_SYNC_WORK_NAME$sessionId", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
        }

        /** Syncs the session in the background every [delayInSeconds], while the app is not in the foreground. */
        fun automaticallyBackgroundSync(workManagerProvider: WorkManagerProvider, sessionId: String, serverTimeoutInSeconds: Long = 0, delayInSeconds: Long = 30) {
            // The delay is stored in milliseconds; the default of 30 seconds becomes 30_000.
            val data = WorkerParamsFactory.toData(Params::class.java, Params(sessionId, serverTimeoutInSeconds, delayInSeconds * 1000L, true))
            // This request has no backoff criteria of its own.
            val request = OneTimeWorkRequestBuilder<SyncWorker>()
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .addTag(WorkManagerProvider.tagOf(sessionId))
                    .setInputData(data)
                    .setInitialDelay(delayInSeconds, TimeUnit.SECONDS)
                    .build()
            // REPLACE cancels any pending job of this name, a queued one-off sync included.
            workManagerProvider.workManager.enqueueUniqueWork("$BG_SYNC_WORK_NAME$sessionId", ExistingWorkPolicy.REPLACE, request)
        }

        fun stopAnyBackgroundSync(workManagerProvider: WorkManagerProvider, sessionId: String) {
            // Cancels the one-off and periodic chains together, since both share this name.
            workManagerProvider.workManager.cancelUniqueWork("$BG_SYNC_WORK_NAME$sessionId")
        }
    }
}
