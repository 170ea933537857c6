package org.gallarel.android.sdk.internal.session.cleanup

import app.sessioncache.OverlayListener
import errors.ErrorListener
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.task.TaskExecutor
import java.io.File

/**
 * What is left of a session once it signed out: its background work is cancelled, and its files,
 * cache and Realm files (session and crypto) deleted.
 */
class CleanupSession(
        private val workManagerProvider: WorkManagerProvider,
        private val userId: String,
        private val sessionParams: SessionParams,
        private val errorListener: ErrorListener,
        private val cryptoStoreCache: OverlayListener,
        private val sessionCache: OverlayListener,
        private val sessionFiles: File,
        private val cacheFiles: File,
        private val taskExecutor: TaskExecutor,
        private val realmKeys: RealmConfiguration,
        private val realmSettings: RealmConfiguration,
        private val homeServer: String
) {
    fun stopActiveTasks(sessionId: String) {
        workManagerProvider.cancelAllWorks(sessionId)
        taskExecutor.cancelAll()
    }

    /** Deletes the session's files; returns the ones that could not be deleted. */
    fun cleanup(): List<File> {
        cryptoStoreCache.clear()
        sessionCache.clear()
        val leftovers = listOf(sessionFiles, cacheFiles).filter { it.exists() && !it.deleteRecursively() }
        val realmLeftovers = listOf(realmKeys.path, realmSettings.path).map { File(it) }.filter { it.exists() && !it.delete() }
        return leftovers + realmLeftovers
    }
}
