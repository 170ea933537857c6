/*
 * Creates the native composer model, turning the call status into a lifted model or a thrown
 * exception, and resolves the native library name, preferring a per-component system property.
 */
package app.composer

import com.sun.jna.Pointer
import uniffi.wysiwyg_composer.InternalException
import uniffi.wysiwyg_composer.RustCallStatus
import uniffi.wysiwyg_composer._UniFFILib

// Public interface members begin here.
fun `createComposerModel`(): ComposerApi {
    val errorHandler = InternalErrorHandler
    // The native call fills this status in place; it is read afterwards to choose between success,
    // error and panic.
    val status = RustCallStatus()
    val pointer: Pointer = _UniFFILib.INSTANCE.wysiwyg_composer_ea65_new_composer_model(status)
    if (status.isSuccess()) {
        return ModelPointerConverter.lift(pointer)
    }
    if (status.isError()) {
        throw errorHandler.liftError(status.error_buf)
    }
    if (!status.isPanic()) {
        throw InternalException("Unknown rust call status: ${status}.code")
    }
    // A panic may carry its message in the error buffer
    if (status.error_buf.len > 0) {
        throw InternalException(StringConverter.lift(status.error_buf))
    }
    throw InternalException("Rust panic")
}

fun libraryName(componentName: String): String = findLibraryName(componentName)

// A system property may override the native library name
@Synchronized
fun findLibraryName(componentName: String): String {
    // For componentName foo the property read is uniffi.component.foo.libraryOverride.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "uniffi_wysiwyg_composer"
}
