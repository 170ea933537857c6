package org.gallarel.android.sdk.internal.network

import app.di.providers.GlobalErrorReceiver
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.MatrixError
import org.gallarel.android.sdk.api.failure.getRetryDelay
import org.gallarel.android.sdk.api.failure.isLimitExceededError
import org.gallarel.android.sdk.api.failure.isTokenError
import org.gallarel.android.sdk.api.session.GlobalError
import retrofit2.HttpException
import java.io.IOException

/**
 * Runs one request to the homeserver: an HTTP error becomes a [Failure] (reporting token errors to
 * [globalErrorReceiver]), an I/O error a network failure; a "limit exceeded" answer is retried after
 * the delay the homeserver asks for.
 */
internal suspend fun <DATA> executeRequest(
        globalErrorReceiver: GlobalErrorReceiver?,
        maxRetriesCount: Int = 4,
        requestBlock: suspend () -> DATA
): DATA {
    var currentRetryCount = 0
    while (true) {
        try {
            return requestBlock()
        } catch (throwable: Throwable) {
            val exception = when (throwable) {
                is HttpException -> throwable.toFailure(globalErrorReceiver)
                is CancellationException -> throw throwable
                is IOException -> Failure.NetworkConnection(throwable)
                is Failure -> throwable
                else -> Failure.Unknown(throwable)
            }
            currentRetryCount++
            if (exception.isLimitExceededError() && currentRetryCount < maxRetriesCount) {
                delay(exception.getRetryDelay(1_000L))
            } else {
                throw exception
            }
        }
    }
}

private val errorMoshi: Moshi by lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }

/** The [Failure] an HTTP error answer stands for; a token error is also reported as a global error. */
internal fun HttpException.toFailure(globalErrorReceiver: GlobalErrorReceiver?): Failure {
    val httpCode = code()
    val errorBody = response()?.errorBody()?.string().orEmpty()
    val matrixError = runCatching { errorMoshi.adapter(MatrixError::class.java).fromJson(errorBody) }.getOrNull()
    if (matrixError == null) {
        return Failure.OtherServerError(errorBody, httpCode)
    }
    val failure = Failure.ServerError(matrixError, httpCode)
    if (failure.isTokenError()) {
        globalErrorReceiver?.handleGlobalError(GlobalError.InvalidToken(matrixError.isSoftLogout == true))
    }
    return failure
}

/** The same conversion for any throwable a request ends with. */
internal fun Throwable.toFailure(globalErrorReceiver: GlobalErrorReceiver?): Throwable = when (this) {
    is HttpException -> toFailure(globalErrorReceiver)
    is IOException -> Failure.NetworkConnection(this)
    else -> this
}

internal object NetworkConstants {
    const val URI_API_PREFIX_PATH = "_matrix/client/v3/"
    const val URI_API_MEDIA_PREFIX_PATH = "_matrix/media/v3/"
    const val URI_IDENTITY_PREFIX_PATH = "_matrix/identity/v2/"
}
