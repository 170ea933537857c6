/*
 * Wraps a native composer update and reads its menu state and text changes across the Rust
 * boundary. Each read first takes a call reference on the count shared with NativeObject, then
 * makes the native call and turns a failed call status into an exception. It then drops the
 * reference, and only after that lifts the returned buffer into a Kotlin value. Whichever step
 * drops the count to zero frees the native object through destroy.
 */
package app.composer

import com.sun.jna.Pointer
import uniffi.wysiwyg_composer.InternalException
import uniffi.wysiwyg_composer.RustCallStatus
import uniffi.wysiwyg_composer._UniFFILib

/**
 * Handle to a native composer update, read through [getMenuState] and [getTextUpdate].
 */
public class ComposerHandle(
    pointer: Pointer
) : NativeObject(pointer) {

    /**
     * Frees the underlying Rust object.
     */
    override fun destroy() {
        // Freeing reports failure like the other native calls: success returns, an error status
        // becomes the handler's exception, a panic carries the buffer's message if it has one, and
        // any other status code is reported as unknown.
        val errorHandler = InternalErrorHandler
        val status = RustCallStatus()
        _UniFFILib.INSTANCE.ffi_wysiwyg_composer_ea65_ComposerUpdate_object_free(
            this.pointer, status
        )
        if (status.isSuccess()) {
            return
        }
        if (status.isError()) {
            throw errorHandler.liftError(status.error_buf)
        }
        if (!status.isPanic()) {
            throw InternalException("Unknown rust call status: $status.code")
        }
        if (status.error_buf.len > 0) {
            throw InternalException(StringConverter.lift(status.error_buf))
        }
        throw InternalException("Rust panic")
    }

    fun getMenuState(
    ): MenuStateUpdate {
        // Take a call reference so the native object is not freed during the call.
        while (true) {
            // This compare-and-set loop retries until the count is raised with no other thread
            // changing it between the read and the write. A count of zero means the object was
            // already freed, so no call may start.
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
        val value = try {
            val errorHandler = InternalErrorHandler
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerUpdate_menu_state(
                this.pointer,
                status
            )
            if (!status.isSuccess()) {
                if (status.isError()) {
                    throw errorHandler.liftError(status.error_buf)
                }
                if (!status.isPanic()) {
                    throw InternalException("Unknown rust call status: $status.code")
                }
                if (status.error_buf.len > 0) {
                    throw InternalException(StringConverter.lift(status.error_buf))
                }
                throw InternalException("Rust panic")
            }
            result
        } finally {
            // Release the call reference.
            if (this.refCount.decrementAndGet() == 0L) {
                // If release ran during the call, the count goes from 2 to 1 there and from 1 to 0
                // here, so this call is the one that frees the object.
                this.destroy()
            }
        }
        // Lifting uses only the returned buffer, so it can run after the reference is dropped, and
        // the buffer is freed once decoded.
        return MenuStateUpdateConverter.lift(value)
    }

    /**
     * Returns the content of the text view as well as selection positions.
     */
    fun getTextUpdate(
    ): TextUpdate {
        // Take a call reference so the native object is not freed during the call.
        while (true) {
            // This uses the same call-reference loop and status handling as getMenuState,
            // differing only in the native function and the converter.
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
        val value = try {
            val errorHandler = InternalErrorHandler
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerUpdate_text_update(
                this.pointer,
                status
            )
            if (!status.isSuccess()) {
                if (status.isError()) {
                    throw errorHandler.liftError(status.error_buf)
                }
                if (!status.isPanic()) {
                    throw InternalException("Unknown rust call status: $status.code")
                }
                if (status.error_buf.len > 0) {
                    throw InternalException(StringConverter.lift(status.error_buf))
                }
                throw InternalException("Rust panic")
            }
            result
        } finally {
            // Release the call reference.
            if (this.refCount.decrementAndGet() == 0L) {
                this.destroy()
            }
        }
        return TextUpdateConverter.lift(value)
    }
}
