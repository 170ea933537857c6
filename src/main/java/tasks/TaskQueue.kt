package tasks

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs the requests given to it one after the other, in the order they came. */
class TaskQueue {
    private val mutex = Mutex()

    suspend fun <T> enqueue(block: suspend () -> T): T = mutex.withLock { block() }
}
