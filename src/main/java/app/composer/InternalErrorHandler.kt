package app.composer

import uniffi.wysiwyg_composer.InternalException
import uniffi.wysiwyg_composer.RustBuffer

public object InternalErrorHandler : ErrorHandler<InternalException> {
    override fun liftError(errorBuf: RustBuffer.ByValue): InternalException {
        // Unexpected error: the buffer is freed without being read
        RustBuffer.free(errorBuf)
        // The error detail is discarded, so every call error reports this same message.
        return InternalException("Unexpected CALL_ERROR")
    }
}
