/*
 * Calls the auth API to validate a code for a session and keeps retrying, inside one loop, only
 * while the server reports that its rate limit was exceeded. Each failure is first normalised,
 * then logged. A certificate exception is rethrown at once, and otherwise the failure is counted.
 * A failure that is not retried leaves as a Failure or as the original exception.
 */
package org.gallarel.android.sdk.internal.auth.registration

import org.gallarel.android.sdk.internal.auth.AuthAPI
import org.gallarel.android.sdk.internal.network.ssl.CertificateUtils
import org.gallarel.android.sdk.api.failure.getRetryDelay
import org.gallarel.android.sdk.api.failure.isLimitExceededError
import org.gallarel.android.sdk.api.failure.shouldBeRetried
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.KotlinNullPointerException
import kotlinx.coroutines.delay
import logging.AppLog
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.internal.network.toFailure
import retrofit2.HttpException
import org.gallarel.android.sdk.internal.auth.registration.ValidateCodeTask

internal class DefaultValidateCodeTask(
        private val authAPI: AuthAPI
) : ValidateCodeTask {

    override suspend fun execute(params: ValidateCodeTask.Params): SuccessResult {
        val canRetry = false
        val maxDelayBeforeRetry = 32_000L
        val maxRetriesCount = 4
        var currentRetryCount = 0
        var currentDelay = 1_000L

        while (true) {
            try {
                // A successful call returns from inside the loop. The loop is left only by this
                // return or by a throw.
                return authAPI.validateCode(params.sessionId, params.body)
            } catch (throwable: Throwable) {
                // A KotlinNullPointerException is treated as an empty response body, and HTTP
                // errors become Failure values, so the checks below only see these mapped forms.
                val exception = when (throwable) {
                    is KotlinNullPointerException -> IllegalStateException("The request returned a null body")
                    is HttpException -> throwable.toFailure(null)
                    else -> throwable
                }

                // Log the method and the url (without query) of the failed request, when known
                val request = (throwable as? HttpException)?.response()?.raw()?.request
                if (request == null) {
                    AppLog.e("Exception when executing request")
                } else {
                    // substringBefore("?") drops the query string, so query parameters are not
                    // written to the log.
                    AppLog.e("Exception when executing request ${request.method} ${request.url.toString().substringBefore("?")}")
                }

                CertificateUtils.getCertificateException(exception)?.let { throw it }

                // The count goes up before the checks. With maxRetriesCount 4, the fourth failure
                // leaves the count at 4 and stops the rate-limit branch, so the call runs at most
                // four times.
                currentRetryCount++

                if (exception.isLimitExceededError() && currentRetryCount < maxRetriesCount) {
                    // Wait for the delay asked by the server, unless it is too long
                    val retryDelay = exception.getRetryDelay(1_000L)
                    if (retryDelay > maxDelayBeforeRetry) {
                        // A server delay above 32 seconds is thrown as is, without the wrapping
                        // done in the final branch.
                        throw exception
                    }
                    delay(retryDelay)
                } else if (canRetry && currentRetryCount < maxRetriesCount && exception.shouldBeRetried()) {
                    delay(currentDelay)
                    currentDelay = (currentDelay * 2L).coerceAtMost(maxDelayBeforeRetry)
                } else {
                    // IO errors become NetworkConnection. Server failures and cancellations pass
                    // unchanged, and anything else is wrapped as Unknown.
                    throw when (exception) {
                        is IOException -> Failure.NetworkConnection(exception)
                        is Failure.ServerError,
                        is Failure.OtherServerError,
                        is CancellationException -> exception
                        else -> Failure.Unknown(exception)
                    }
                }
            }
        }
    }
}
