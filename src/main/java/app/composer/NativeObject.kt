package app.composer

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Starts with one reference owned by the holder, and each method call takes another for its
 * duration.
 */
public abstract class NativeObject(
    val pointer: Pointer
) : AutoCloseable {
    /**
     * Guards release() so the holder's reference is dropped only once.
     */
    private val destroyed = AtomicBoolean(false)

    // Number of live references; the native object is freed when it drops to zero.
    protected val refCount = AtomicLong(1)

    /**
     * Frees the underlying Rust object once the last reference is released.
     */
    abstract fun destroy()

    /**
     * Disconnect the object from the underlying Rust object.
     *
     * It can be called more than once, but once called, interacting with the object
     * causes an `IllegalStateException`.
     */
    open fun release() {
        if (this.destroyed.compareAndSet(false, true)) {
            // Frees now only if no call is in progress; otherwise the last finishing call frees.
            if (this.refCount.decrementAndGet() == 0L) {
                this.destroy()
            }
        }
    }

    /**
     * Runs block with the pointer while holding a call reference, so the native object is not
     * freed during the call.
     */
    fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        while (true) {
            val count = this.refCount.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
            if (this.refCount.compareAndSet(count, count + 1L)) {
                break
            }
        }
        try {
            return block(this.pointer)
        } finally {
            if (this.refCount.decrementAndGet() == 0L) {
                this.destroy()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.release()
    }
}
