/*
 * Runs one background sync of a stored session as an Android service. onStartCommand reads the
 * session id, timeout, delay and periodic flag from the intent, looks the session up through
 * provideMatrix, and launches doSync on an IO scope. doSync calls syncOnce and then, depending on
 * the outcome, asks the subclass to reschedule or to handle a network error. It then clears
 * isRunning and stops the service. Each start command overwrites the fields, and isRunning is the
 * only guard against overlapping syncs.
 */
package org.gallarel.android.sdk.api.session.sync.job

import android.app.Service
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.isTokenError
import org.gallarel.android.sdk.api.session.Session
import logging.AppLog

/**
 * Syncs a session once in the background (started with the session id in its intent), then stops,
 * asking its subclass to schedule the next sync when the sync is periodic.
 */
abstract class SyncAndroidService : Service() {

    /**
     * SupervisorJob keeps a failing child from cancelling the scope. The scope itself is cancelled
     * in onDestroy, which also ends a sync still running.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var sessionId: String? = null
    private var syncTimeoutSeconds = DEFAULT_SYNC_TIMEOUT_SECONDS
    private var syncDelaySeconds = DEFAULT_SYNC_DELAY_SECONDS
    private var periodic = false
    private var preventReschedule = false
    /**
     * This is volatile because it is set on the main thread in onStartCommand and cleared on an IO
     * thread in doSync.
     */
    @Volatile private var isRunning = false

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null) {
            stopMe()
            return START_NOT_STICKY
        }
        sessionId = intent.getStringExtra(EXTRA_SESSION_ID)
        syncTimeoutSeconds = intent.getIntExtra(EXTRA_TIMEOUT_SECONDS, DEFAULT_SYNC_TIMEOUT_SECONDS)
        syncDelaySeconds = intent.getIntExtra(EXTRA_DELAY_SECONDS, DEFAULT_SYNC_DELAY_SECONDS)
        periodic = intent.getBooleanExtra(EXTRA_PERIODIC, false)
        val isNetworkBack = intent.getBooleanExtra(EXTRA_NETWORK_BACK_RESTART, false)
        val session = sessionId?.let { provideMatrix().getSession(it) }
        if (session == null) {
            AppLog.e("## Sync: no session for $sessionId, the service stops")
            stopMe()
            return START_NOT_STICKY
        }
        // A start arriving while a sync runs launches no second sync.
        if (isRunning) {
            return START_NOT_STICKY
        }
        isRunning = true
        onStart(isInitialSync = !session.hasAlreadySynced())
        serviceScope.launch { doSync(session) }
        // START_REDELIVER_INTENT makes the system restart the service with the same intent if the
        // process is killed before stopSelf.
        return START_REDELIVER_INTENT
    }

    private suspend fun doSync(session: Session) {
        try {
            // Converts seconds to milliseconds: the default 6 becomes 6000.
            session.syncOnce(syncTimeoutSeconds * 1000L)
            if (periodic && !preventReschedule) {
                onRescheduleAsked(session.sessionId, syncTimeoutSeconds, syncDelaySeconds)
            }
        } catch (throwable: Throwable) {
            AppLog.e("## Sync: sync failed: $throwable")
            // A token error sets preventReschedule, which blocks the timed reschedule below.
            if (throwable.isTokenError()) {
                preventReschedule = true
            }
            // Network failures go to onNetworkError whatever the periodic flag is, passing that
            // flag on. Other failures reschedule only for periodic syncs.
            if (throwable is Failure.NetworkConnection) {
                onNetworkError(session.sessionId, syncTimeoutSeconds, syncDelaySeconds, isPeriodic = periodic)
            } else if (periodic && !preventReschedule) {
                onRescheduleAsked(session.sessionId, syncTimeoutSeconds, syncDelaySeconds)
            }
        } finally {
            // This runs on success, failure and cancellation alike, so every attempt ends with the
            // flag cleared and the service stopped.
            isRunning = false
            stopMe()
        }
    }

    private fun stopMe() {
        onDestroyRequested()
        stopSelf()
    }

    override fun onDestroy() {
        serviceScope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /** The SDK's entry point, through which the service finds the session to sync. */
    abstract fun provideMatrix(): Matrix

    abstract fun onStart(isInitialSync: Boolean)

    abstract fun onRescheduleAsked(sessionId: String, syncTimeoutSeconds: Int, syncDelaySeconds: Int)

    abstract fun onNetworkError(sessionId: String, syncTimeoutSeconds: Int, syncDelaySeconds: Int, isPeriodic: Boolean)

    open fun onDestroyRequested() = Unit

    companion object {
        const val EXTRA_SESSION_ID = "EXTRA_SESSION_ID"
        const val EXTRA_TIMEOUT_SECONDS = "EXTRA_TIMEOUT_SECONDS"
        const val EXTRA_DELAY_SECONDS = "EXTRA_DELAY_SECONDS"
        const val EXTRA_PERIODIC = "EXTRA_PERIODIC"
        const val EXTRA_NETWORK_BACK_RESTART = "EXTRA_NETWORK_BACK_RESTART"
        const val DEFAULT_SYNC_TIMEOUT_SECONDS = 6
        const val DEFAULT_SYNC_DELAY_SECONDS = 60
    }
}
