/*
 * Formats each Timber line on the calling thread, stamped with the time it was logged, and queues
 * the write on one background thread. Lines therefore reach the file in call order and the caller
 * does not wait for disk. Writes go to logs.0.txt, which is rotated once it passes 1 MiB, so up to
 * seven files exist. getLogFiles waits for the queue to drain before listing them.
 */
package im.vector.app.features.rageshake

import android.content.Context
import android.util.Log
import im.vector.app.features.settings.VectorPreferences
import timber.log.Timber
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * A Timber tree that writes the app's logs to rotating files in the cache folder, so that a bug
 * report can join them. Debug lines are kept only in developer mode.
 */
class VectorFileLogger @Inject constructor(
        context: Context,
        private val vectorPreferences: VectorPreferences,
) : Timber.Tree() {

    private val logDir = File(context.cacheDir, "logs").apply { mkdirs() }
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * SimpleDateFormat is not safe across threads, so log locks it while formatting.
     */
    private val dateFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US)

    /**
     * Info, warning, error and assert lines are always kept; verbose and debug lines are kept only
     * in developer mode.
     */
    override fun isLoggable(tag: String?, priority: Int): Boolean =
            priority >= Log.INFO || vectorPreferences.developerMode()

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val line = buildString {
            append(synchronized(dateFormat) { dateFormat.format(Date()) }).append(' ').append(priorityChar(priority)).append('/').append(tag ?: "-").append(": ").append(message)
            if (t != null) append('\n').append(StringWriter().also { t.printStackTrace(PrintWriter(it)) })
            append('\n')
        }
        executor.execute { write(line) }
    }

    @Synchronized
    private fun write(line: String) {
        val current = File(logDir, "$FILE_PREFIX.0.txt")
        // The check happens before the append, so a file can pass 1 MiB by one line before the
        // next write rotates it.
        if (current.length() > MAX_FILE_SIZE) rotate()
        FileWriter(current, true).use { it.write(line) }
    }

    private fun rotate() {
        // Drops logs.6.txt, then shifts 5 to 6 and so on down to 0 to 1, highest first so that no
        // rename lands on a file not yet moved. The append that follows creates a new logs.0.txt.
        File(logDir, "$FILE_PREFIX.${MAX_FILES - 1}.txt").delete()
        for (i in MAX_FILES - 2 downTo 0) {
            File(logDir, "$FILE_PREFIX.$i.txt").takeIf { it.exists() }?.renameTo(File(logDir, "$FILE_PREFIX.${i + 1}.txt"))
        }
    }

    /** The log files, newest first, once the lines already logged are written. */
    fun getLogFiles(): List<File> {
        // The executor runs tasks one at a time in order, so waiting on an empty task means every
        // line queued before it is written.
        executor.submit {}.get()
        return (0 until MAX_FILES).map { File(logDir, "$FILE_PREFIX.$it.txt") }.filter { it.exists() }
    }

    private fun priorityChar(priority: Int) = when (priority) {
        Log.VERBOSE -> 'V'
        Log.DEBUG -> 'D'
        Log.INFO -> 'I'
        Log.WARN -> 'W'
        Log.ERROR -> 'E'
        else -> 'A'
    }

    companion object {
        private const val FILE_PREFIX = "logs"
        private const val MAX_FILES = 7
        private const val MAX_FILE_SIZE = 1024L * 1024L
    }
}
