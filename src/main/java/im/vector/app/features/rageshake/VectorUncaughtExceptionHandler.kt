package im.vector.app.features.rageshake

import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import core.VersionCode
import im.vector.app.features.version.VersionProvider
import timber.log.Timber
import java.io.PrintWriter
import java.io.StringWriter
import javax.inject.Inject

/**
 * Catches the crashes the app does not handle: it writes what happened, with the app's and
 * device's details, for the next bug report, remembers that the app crashed, and then lets the
 * previous handler end the app.
 */
class VectorUncaughtExceptionHandler @Inject constructor(
        private val preferences: SharedPreferences,
        private val bugReporter: BugReporter,
        private val versionProvider: VersionProvider,
        private val versionCode: VersionCode,
) : Thread.UncaughtExceptionHandler {

    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    /** Installs the handler for every thread. */
    fun activate() {
        if (Thread.getDefaultUncaughtExceptionHandler() === this) return
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Timber.v("Uncaught exception: $throwable")
        preferences.edit(commit = true) { putBoolean(PREFS_CRASH_KEY, true) }
        val report = buildString {
            append("Version: ").append(versionProvider.getVersion(longFormat = true)).append('\n')
            append("Version code: ").append(versionCode.getVersionCode()).append('\n')
            append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n')
            append("Android: ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")\n")
            append("Thread: ").append(thread.name).append('\n')
            append(StringWriter().also { throwable.printStackTrace(PrintWriter(it)) })
        }
        bugReporter.saveCrashReport(report)
        previousHandler?.uncaughtException(thread, throwable)
    }

    /** Whether the app crashed in its last run. */
    fun didAppCrash(): Boolean = preferences.getBoolean(PREFS_CRASH_KEY, false)

    fun clearAppCrashStatus() {
        preferences.edit { remove(PREFS_CRASH_KEY) }
    }

    companion object {
        private const val PREFS_CRASH_KEY = "PREFS_CRASH_KEY"
    }
}
