package app.composer

import com.sun.jna.Pointer
import uniffi.wysiwyg_composer.InternalException
import uniffi.wysiwyg_composer.RustCallStatus
import uniffi.wysiwyg_composer._UniFFILib
import app.composer.b_2
import app.composer.k_2
import app.composer.n_2
import app.composer.v_2

// Public interface members begin here.
fun `createComposerModel`(): b_2 {
    val errorHandler = v_2
    val status = RustCallStatus()
    // The pointer is used only after the status reports success; otherwise it is never read.
    val pointer: Pointer = _UniFFILib.INSTANCE.wysiwyg_composer_ea65_new_composer_model(status)
    if (status.isSuccess()) {
        return n_2.b(pointer)
    }
    if (status.isError()) {
        throw errorHandler.a(status.error_buf)
    }
    // Checks run as success, error, then panic, so any other status code lands here.
    if (!status.isPanic()) {
        throw InternalException("Unknown rust call status: ${status}.code")
    }
    // A panic may carry its message in the error buffer
    if (status.error_buf.len > 0) {
        throw InternalException(k_2.b(status.error_buf))
    }
    throw InternalException("Rust panic")
}

fun libraryName(componentName: String): String = findLibraryName(componentName)

// A system property may override the native library name
@Synchronized
fun findLibraryName(componentName: String): String {
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "uniffi_wysiwyg_composer"
}
