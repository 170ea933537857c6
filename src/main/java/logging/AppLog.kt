/*
 * Sends the app's log calls to Timber. The object's shortcuts forward to one untagged Logger, and
 * tag() builds a Logger that sets its tag on each message it writes. Each Logger call fetches its
 * tree at the moment of the call, so the tag is set just before the message it belongs to.
 */
package logging

import timber.log.Timber

/**
 * The app's log: messages go to Timber, under the tag that [tag] names or under the caller's.
 * [logger] is the same log for callers that name the level in full words or letters.
 */
object AppLog {

    val logger: Logger = Logger(null)

    /**
     * Makes a new Logger on every call; no Logger is cached by tag.
     */
    fun tag(tag: String): Logger = Logger(tag)

    fun v(message: String, vararg args: Any?) = logger.v(message, *args)
    fun d(message: String, vararg args: Any?) = logger.d(message, *args)
    fun d(t: Throwable?, message: String, vararg args: Any?) = logger.d(t, message, *args)
    fun i(message: String, vararg args: Any?) = logger.i(message, *args)
    fun w(message: String, vararg args: Any?) = logger.w(message, *args)
    fun e(message: String, vararg args: Any?) = logger.e(message, *args)
    fun e(t: Throwable?, message: String, vararg args: Any?) = logger.e(t, message, *args)

    class Logger internal constructor(private val tag: String?) {
        // Timber.tag applies to the next message only, so the tree is fetched on every call and
        // never kept in a field.
        private fun tree(): Timber.Tree = if (tag == null) Timber.asTree() else Timber.tag(tag)

        fun v(message: String, vararg args: Any?) = tree().v(message, *args)
        fun d(message: String, vararg args: Any?) = tree().d(message, *args)
        fun d(t: Throwable?, message: String, vararg args: Any?) = tree().d(t, message, *args)
        fun i(message: String, vararg args: Any?) = tree().i(message, *args)
        fun w(message: String, vararg args: Any?) = tree().w(message, *args)
        fun e(message: String, vararg args: Any?) = tree().e(message, *args)
        fun e(t: Throwable?, message: String, vararg args: Any?) = tree().e(t, message, *args)
        // The word-named levels forward to the letter ones and share their tag handling, but none
        // of them takes a throwable.
        fun debug(message: String, vararg args: Any?) = d(message, *args)
        fun info(message: String, vararg args: Any?) = i(message, *args)
        fun warn(message: String, vararg args: Any?) = w(message, *args)
        fun error(message: String, vararg args: Any?) = e(message, *args)
    }
}
