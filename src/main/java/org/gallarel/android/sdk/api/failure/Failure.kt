/*
 * Models why a homeserver request failed as a closed set of cases. Each case hands its own
 * throwable, or a RuntimeException it builds, to Throwable as the cause, so callers can match on
 * the case and still log the cause chain. MatrixError is the parsed error body that ServerError
 * carries, and its companion holds the known errcode values.
 */
package org.gallarel.android.sdk.api.failure

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.IOException

/** Why a request to the homeserver failed. */
sealed class Failure(cause: Throwable? = null) : Throwable(cause = cause) {
    data class Unknown(val throwable: Throwable? = null) : Failure(throwable)
    data class Cancelled(val throwable: Throwable? = null) : Failure(throwable)
    /**
     * Passes no cause: the url and the fingerprint are all this case holds.
     */
    data class UnrecognizedCertificateFailure(val url: String, val fingerprint: org.gallarel.android.sdk.api.network.ssl.Fingerprint) : Failure()
    data class NetworkConnection(val ioException: IOException? = null) : Failure(ioException)
    /**
     * The cause's text is error.toString(), the whole MatrixError with its code and optional
     * fields, while message is overridden to give only the server's own text.
     */
    data class ServerError(val error: MatrixError, val httpCode: Int) : Failure(RuntimeException(error.toString())) {
        /** What the homeserver said, as the screens show it. */
        override val message: String get() = error.message
    }
    /**
     * A single shared instance whose cause is a RuntimeException wrapping another one, so the
     * fixed text sits two levels down the cause chain.
     */
    object SuccessError : Failure(RuntimeException(RuntimeException("SuccessResult is false")))
    /**
     * The cause text joins the code and the body: httpCode 502 with body "oops" gives "HTTP 502:
     * oops".
     */
    data class OtherServerError(val errorBody: String, val httpCode: Int) : Failure(RuntimeException("HTTP $httpCode: $errorBody"))
}

/** The body of an error answer of the homeserver. */
@JsonClass(generateAdapter = false)
data class MatrixError(
        @Json(name = "errcode") val code: String,
        @Json(name = "error") val message: String,
        @Json(name = "retry_after_ms") val retryAfterMillis: Long? = null,
        @Json(name = "soft_logout") val isSoftLogout: Boolean? = null
) {
    /**
     * The errcode values as constants; code is a plain String, so a value not listed here still
     * parses.
     */
    companion object {
        const val M_FORBIDDEN = "M_FORBIDDEN"
        const val M_UNKNOWN = "M_UNKNOWN"
        const val M_UNKNOWN_TOKEN = "M_UNKNOWN_TOKEN"
        const val M_MISSING_TOKEN = "M_MISSING_TOKEN"
        const val M_BAD_JSON = "M_BAD_JSON"
        const val M_NOT_JSON = "M_NOT_JSON"
        const val M_NOT_FOUND = "M_NOT_FOUND"
        const val M_LIMIT_EXCEEDED = "M_LIMIT_EXCEEDED"
        const val M_USER_IN_USE = "M_USER_IN_USE"
        const val M_INVALID_USERNAME = "M_INVALID_USERNAME"
        const val M_ROOM_IN_USE = "M_ROOM_IN_USE"
        const val M_THREEPID_IN_USE = "M_THREEPID_IN_USE"
        const val M_THREEPID_NOT_FOUND = "M_THREEPID_NOT_FOUND"
        const val M_THREEPID_AUTH_FAILED = "M_THREEPID_AUTH_FAILED"
        const val M_TERMS_NOT_SIGNED = "M_TERMS_NOT_SIGNED"
    }
}
