package org.gallarel.android.sdk.internal.di

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkerFactory

/**
 * The SDK's work manager: set up once with the SDK's worker factory, which gives each worker the
 * session it belongs to.
 */
class WorkManagerProvider(private val context: Context, private val workerFactory: WorkerFactory) {

    val workManager: WorkManager by lazy {
        synchronized(WorkManagerProvider::class.java) {
            try {
                WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(workerFactory).build())
            } catch (alreadyInitialized: IllegalStateException) {
                // The application set the work manager up itself (as a Configuration.Provider); it keeps it.
            }
            WorkManager.getInstance(context)
        }
    }

    /** Cancels the work of a session, by the tag its workers carry. */
    fun cancelAllWorks(sessionId: String) {
        workManager.cancelAllWorkByTag(tagOf(sessionId))
    }

    companion object {
        fun tagOf(sessionId: String) = "SDK_$sessionId"
    }
}
