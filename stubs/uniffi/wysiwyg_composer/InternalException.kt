// Stand-in for the composer library's uniffi error type (see RustBuffer.kt).
package uniffi.wysiwyg_composer

class InternalException(message: String) : Exception(message)
