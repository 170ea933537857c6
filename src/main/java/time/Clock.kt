package time

import javax.inject.Inject

/** The time source of the app, so that the code that reads the time can be given another one. */
interface Clock {
    fun epochMillis(): Long
}

class DefaultClock @Inject constructor() : Clock {
    override fun epochMillis(): Long = System.currentTimeMillis()
}
