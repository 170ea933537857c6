package utils

import android.os.SystemClock

/**
 * Lets the first of a burst of calls through and refuses the others until [minimumInterval]
 * milliseconds have passed since the last one let through.
 */
class FirstThrottler(private val minimumInterval: Long = 800L) {

    private var lastDate = 0L

    sealed class Status {
        object Allowed : Status()
        data class Throttled(val waitMillis: Long) : Status()
    }

    fun status(): Status {
        val now = SystemClock.elapsedRealtime()
        val delta = now - lastDate
        if (lastDate != 0L && delta < minimumInterval) {
            return Status.Throttled(minimumInterval - delta)
        }
        lastDate = now
        return Status.Allowed
    }
}
