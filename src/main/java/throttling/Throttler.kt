package throttling

import android.os.SystemClock

/** Lets an action through at most once every [minimumInterval] milliseconds. */
class Throttler(private val minimumInterval: Long = 800L) {

    private var lastActionTime = 0L

    /** True when the action may run now; it then counts as run. */
    fun canHandle(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastActionTime != 0L && now - lastActionTime < minimumInterval) return false
        lastActionTime = now
        return true
    }
}
