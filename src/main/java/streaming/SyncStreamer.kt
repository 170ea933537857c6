/*
 * Runs the foreground sync loop in a coroutine, by default in the session scope. Each pass calls
 * SyncTaskRunner.sync and then reports Idle. A failure sets NoNetwork or Paused and waits five
 * seconds before trying again. A refused token sets InvalidToken and ends the loop. stop cancels
 * the job and reports Killed.
 */
package streaming

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.isTokenError
import org.gallarel.android.sdk.api.session.sync.SyncState
import scope.SessionScope
import sync.SyncTaskRunner
import syncstate.SyncStateManager

/**
 * The sync loop of a session in the foreground: long-polls the homeserver one sync after the
 * other, waits and retries when the network fails, and stops for good on a refused token.
 */
class SyncStreamer(
        private val syncTaskRunner: SyncTaskRunner,
        private val syncStateManager: SyncStateManager,
        private val sessionScope: SessionScope,
        private val timeoutMillis: Long = 30_000L
) {
    private var job: Job? = null

    /**
     * Reads false once the job has finished or been cancelled, including after a refused token, so
     * start can launch a new loop.
     */
    val isRunning: Boolean get() = job?.isActive == true

    fun start(scope: CoroutineScope = sessionScope) {
        // A second start during a run is ignored, so only one loop ever polls.
        if (isRunning) return
        job = scope.launch {
            syncStateManager.update(SyncState.Running(afterPause = false))
            // Becomes false on cancellation, which ends the loop between syncs.
            while (isActive) {
                try {
                    syncTaskRunner.sync(timeoutMillis)
                    syncStateManager.update(SyncState.Idle)
                } catch (failure: Throwable) {
                    // Rethrows cancellation, so stop ends the loop instead of having it treated as
                    // a failure and retried.
                    if (failure is kotlinx.coroutines.CancellationException) throw failure
                    if (failure.isTokenError()) {
                        syncStateManager.update(SyncState.InvalidToken)
                        break
                    }
                    // A network failure is reported as NoNetwork; any other failure is reported as
                    // Paused.
                    syncStateManager.update(if (failure is Failure.NetworkConnection) SyncState.NoNetwork else SyncState.Paused)
                    // Suspends for five seconds before the next attempt; the delay is cancellable,
                    // so stop takes effect during the wait.
                    delay(RETRY_DELAY_MILLIS)
                }
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
        // Reports Killed even when no loop was running.
        syncStateManager.update(SyncState.Killed)
    }

    companion object {
        private const val RETRY_DELAY_MILLIS = 5_000L
    }
}
