package org.gallarel.android.sdk.api.failure

import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection

fun Throwable.is401() = this is Failure.ServerError && httpCode == HttpURLConnection.HTTP_UNAUTHORIZED

fun Throwable.isTokenError() =
        this is Failure.ServerError && (error.code == MatrixError.M_UNKNOWN_TOKEN || error.code == MatrixError.M_MISSING_TOKEN)

fun Throwable.isInvalidUsername() = this is Failure.ServerError && error.code == MatrixError.M_INVALID_USERNAME

fun Throwable.isUsernameInUse() = this is Failure.ServerError && error.code == MatrixError.M_USER_IN_USE

fun Throwable.isLimitExceededError() =
        this is Failure.ServerError && httpCode == 429 && error.code == MatrixError.M_LIMIT_EXCEEDED

/** How long the homeserver asks to wait before the next try, plus some margin. */
fun Throwable.getRetryDelay(defaultValue: Long): Long =
        (this as? Failure.ServerError)?.error?.retryAfterMillis?.plus(100L) ?: defaultValue

fun Throwable.shouldBeRetried() =
        this is Failure.NetworkConnection || this is java.io.IOException || isLimitExceededError()

/** The checks the wallet screens make on a failed request. */
object ErrorUtils {
    @JvmStatic fun httpCode(throwable: Throwable): Int? = when (throwable) {
        is Failure.ServerError -> throwable.httpCode
        is Failure.OtherServerError -> throwable.httpCode
        is retrofit2.HttpException -> throwable.code()
        else -> null
    }

    @JvmStatic fun isBadRequest(throwable: Throwable) = httpCode(throwable) == HttpsURLConnection.HTTP_BAD_REQUEST

    /** True when the homeserver knows nothing of what was asked: an M_NOT_FOUND error or a 404. */
    @JvmStatic fun isNotFound(throwable: Throwable) =
            (throwable is Failure.ServerError && throwable.error.code == MatrixError.M_NOT_FOUND) ||
                    httpCode(throwable) == HttpsURLConnection.HTTP_NOT_FOUND
}
