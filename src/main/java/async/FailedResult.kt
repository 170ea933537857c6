package async

/** The outcome of a look-up that failed, and why. */
class FailedResult(private val error: Throwable) {
    fun getError(): Throwable = error
}
