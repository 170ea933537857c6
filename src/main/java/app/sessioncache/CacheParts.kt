package app.sessioncache

import io.realm.RealmConfiguration
import org.gallarel.android.sdk.internal.task.TaskExecutor
import java.io.File

/** A cache kept in one of the session's Realm files: it knows its files, and clearing it deletes them. */
class OverlayListener(private val realmConfiguration: RealmConfiguration) {
    fun realmFiles(): List<File> {
        val file = File(realmConfiguration.path)
        return listOf(file, File(file.path + ".lock"), File(file.path + ".note"), File(file.path + ".management"))
    }

    /** Deletes the Realm files; returns how many existed. */
    fun clear(): Int = realmFiles().count { it.exists() && it.deleteRecursively() }
}

/** The cache of the crypto Realm of a session. */
class SessionCache(realmConfiguration: RealmConfiguration) {
    private val files = OverlayListener(realmConfiguration)
    fun clear(): Int = files.clear()
}

/** Clears a session's cache in the background. */
class Manager(private val cache: OverlayListener, private val executor: TaskExecutor) {
    fun clearCache() = executor.launch { cache.clear() }
}

/** How the session's caches are made. */
object CacheModule {
    @JvmStatic fun provideOverlayListener(realm: RealmConfiguration): OverlayListener = OverlayListener(realm)
}
