/*
 * Turns a Rust error buffer into an exception value of type E.
 */
package app.composer

import uniffi.wysiwyg_composer.RustBuffer

interface ErrorHandler<E> {
    fun liftError(errorBuf: RustBuffer.ByValue): E
}
