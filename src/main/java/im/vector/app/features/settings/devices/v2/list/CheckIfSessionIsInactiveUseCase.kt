package im.vector.app.features.settings.devices.v2.list

import time.Clock
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** A session unused for [SESSION_IS_MARKED_AS_INACTIVE_AFTER_DAYS] days or more is inactive. */
class CheckIfSessionIsInactiveUseCase @Inject constructor(
        private val clock: Clock,
) {

    fun execute(lastSeenTsMillis: Long?): Boolean {
        // A session never seen is not called inactive: nothing says it was left
        if (lastSeenTsMillis == null || lastSeenTsMillis <= 0) return false
        val diffMilliseconds = clock.epochMillis() - lastSeenTsMillis
        return diffMilliseconds >= TimeUnit.DAYS.toMillis(SESSION_IS_MARKED_AS_INACTIVE_AFTER_DAYS.toLong())
    }

    companion object {
        const val SESSION_IS_MARKED_AS_INACTIVE_AFTER_DAYS = 90
    }
}
