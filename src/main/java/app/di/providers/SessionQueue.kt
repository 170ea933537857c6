package app.di.providers

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs the changes to the account's pushers one at a time, so two never race. */
class SessionQueue {
    private val mutex = Mutex()

    suspend fun <T> post(block: suspend () -> T): T = mutex.withLock { block() }
}

/** Holds the one queue of the application. */
object QueueHolder {

    private val sessionQueue by lazy { SessionQueue() }

    fun provideSessionQueue(): SessionQueue = sessionQueue
}
