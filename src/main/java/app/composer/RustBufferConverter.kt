/*
 * Converters whose FFI form is a RustBuffer lift by reading the whole buffer, then freeing it.
 */
package app.composer

import uniffi.wysiwyg_composer.RustBuffer

interface RustBufferConverter<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    fun lift(value: RustBuffer.ByValue): KotlinType =
        liftFromBuffer(value)
}
