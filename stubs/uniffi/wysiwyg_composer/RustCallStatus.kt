// Stand-in for the composer library's uniffi call status (see RustBuffer.kt).
package uniffi.wysiwyg_composer

/** Outcome of one native call: 0 success, 1 error (error_buf holds it), 2 panic (error_buf may hold the message). */
class RustCallStatus {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    fun isSuccess(): Boolean = code == CALL_SUCCESS
    fun isError(): Boolean = code == CALL_ERROR
    fun isPanic(): Boolean = code == CALL_PANIC

    override fun toString(): String = "RustCallStatus(code=$code)"

    companion object {
        const val CALL_SUCCESS: Byte = 0
        const val CALL_ERROR: Byte = 1
        const val CALL_PANIC: Byte = 2
    }
}
