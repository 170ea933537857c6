/*
 * Connects WorkManager to the SDK's sessions. A worker's parameters travel as a single JSON string
 * in its input data. The factory builds the known workers with the session registry. The base
 * worker decodes its parameters, looks up the session by id and runs the subclass's work. A
 * network failure within the attempt limit becomes a retry; any other failure becomes a failure
 * whose output carries the parameters rebuilt with the error message.
 */
package org.gallarel.android.sdk.internal.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.session.di.SessionRegistry
import com.squareup.moshi.Moshi
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.session.DefaultSession
import org.gallarel.android.sdk.internal.session.SessionComponent
import org.gallarel.android.sdk.internal.session.content.UploadContentWorker
import org.gallarel.android.sdk.internal.session.pushers.AddPusherWorker
import org.gallarel.android.sdk.internal.session.room.send.MultipleEventSendingDispatcherWorker
import org.gallarel.android.sdk.internal.session.sync.job.SyncWorker

/** Writes a worker's parameters into its input data as JSON, and reads them back. */
object WorkerParamsFactory {
    /**
     * The one input-data key under which the whole parameter object is stored as JSON.
     */
    private const val KEY = "WORKER_PARAMS_JSON"
    private val moshi: Moshi get() = MoshiProvider.providesMoshi()

    fun <T> toData(clazz: Class<T>, params: T): Data = Data.Builder().putString(KEY, moshi.adapter(clazz).toJson(params)).build()

    /**
     * Returns null when the key is missing or the JSON does not parse, and doSafeWork then never
     * runs.
     */
    fun <T> fromData(clazz: Class<T>, data: Data): T? = data.getString(KEY)?.let { runCatching { moshi.adapter(clazz).fromJson(it) }.getOrNull() }
}

/**
 * Makes the SDK's workers, giving each the registry of open sessions; a worker finds its session
 * there by the session id of its parameters.
 */
class MatrixWorkerFactory(private val sessionRegistry: SessionRegistry) : WorkerFactory() {
    /**
     * For any other class name this returns null, and WorkManager falls back to its default way of
     * creating the worker.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
            when (workerClassName) {
                AddPusherWorker::class.java.name -> AddPusherWorker(appContext, workerParameters, sessionRegistry)
                SyncWorker::class.java.name -> SyncWorker(appContext, workerParameters, sessionRegistry)
                UploadContentWorker::class.java.name -> UploadContentWorker(appContext, workerParameters, sessionRegistry)
                MultipleEventSendingDispatcherWorker::class.java.name -> MultipleEventSendingDispatcherWorker(appContext, workerParameters, sessionRegistry)
                else -> null
            }
}

/** A worker of a session: it fails cleanly when its session is gone, else runs with the session's graph. */
abstract class SessionSafeCoroutineWorker<PARAM : SessionWorkerParams>(
        context: Context,
        workerParameters: WorkerParameters,
        private val sessionRegistry: SessionRegistry,
        private val paramClass: Class<PARAM>
) : CoroutineWorker(context, workerParameters) {

    final override suspend fun doWork(): Result {
        val params = WorkerParamsFactory.fromData(paramClass, inputData) ?: return Result.failure()
        // A session that is no longer registered, or is not a DefaultSession, ends the work as a
        // failure.
        val session = sessionRegistry.get(params.sessionId) as? DefaultSession ?: return Result.failure()
        return try {
            doSafeWork(session.component, params)
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so that a stopped worker is not turned into a retry or a
            // failure result.
            if (throwable is kotlinx.coroutines.CancellationException) throw throwable
            // runAttemptCount starts at zero, so with MAX_ATTEMPTS at 3 a network failure is
            // retried after each of the first three runs, and a fourth failing run fails for good.
            if (runAttemptCount < MAX_ATTEMPTS && throwable is org.gallarel.android.sdk.api.failure.Failure.NetworkConnection) Result.retry()
            else Result.failure(WorkerParamsFactory.toData(paramClass, buildErrorParams(params, throwable.message ?: throwable.toString())))
        }
    }

    abstract suspend fun doSafeWork(component: SessionComponent, params: PARAM): Result

    /**
     * The returned parameters become the failure output, so whoever reads that output gets the
     * same parameters with the message set.
     */
    abstract fun buildErrorParams(params: PARAM, message: String): PARAM

    companion object {
        private const val MAX_ATTEMPTS = 3
    }
}

/** The parameters every session worker has. */
interface SessionWorkerParams {
    val sessionId: String
    val lastFailureMessage: String?
}
