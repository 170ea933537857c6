/*
 * Forwards each scheduling call to SyncWorker together with this session's id, so the work it
 * queues through WorkManagerProvider is tied to this session.
 */
package schedule

import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.session.sync.job.SyncWorker

/** Schedules the session's background syncs, done by the SDK's sync worker while the app is in the background. */
interface ScheduleService {
    fun requireBackgroundSync()
    fun startAutomaticBackgroundSync(timeOutInSeconds: Long, repeatDelayInSeconds: Long)
    fun stopAnyBackgroundSync()
}

class DefaultScheduleService(private val workManagerProvider: WorkManagerProvider, private val sessionId: String) : ScheduleService {
    override fun requireBackgroundSync() = SyncWorker.requireBackgroundSync(workManagerProvider, sessionId)

    /**
     * Both values are passed to SyncWorker unchanged, in seconds.
     */
    override fun startAutomaticBackgroundSync(timeOutInSeconds: Long, repeatDelayInSeconds: Long) =
            SyncWorker.automaticallyBackgroundSync(workManagerProvider, sessionId, timeOutInSeconds, repeatDelayInSeconds)

    /**
     * Stops only the work queued under this sessionId, whether it was required once or set to
     * repeat.
     */
    override fun stopAnyBackgroundSync() = SyncWorker.stopAnyBackgroundSync(workManagerProvider, sessionId)
}
