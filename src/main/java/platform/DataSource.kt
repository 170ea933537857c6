package platform

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription

/** A stream of values that its readers collect. */
interface DataSource<T> {
    fun stream(): Flow<T>
}

interface MutableDataSource<T> : DataSource<T> {
    fun post(value: T)
}

/** Hands each posted value to the readers that collect at that time; a value posted with none is kept until one comes. */
open class PublishDataSource<T> : MutableDataSource<T> {

    private val flow = MutableSharedFlow<T>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val pending = ArrayDeque<T>()

    override fun stream(): Flow<T> = kotlinx.coroutines.flow.flow {
        flow.onSubscription {
            val waiting = synchronized(pending) { pending.toList().also { pending.clear() } }
            waiting.forEach { emit(it) }
        }.collect { emit(it) }
    }

    override fun post(value: T) {
        synchronized(pending) {
            if (flow.subscriptionCount.value == 0) {
                pending.addLast(value)
                return
            }
        }
        flow.tryEmit(value)
    }
}
