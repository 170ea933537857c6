package org.gallarel.android.sdk.internal.task

/** One step of the SDK's work (usually one request to the homeserver), run with its parameters. */
interface Task<PARAMS, RESULT> {
    suspend fun execute(params: PARAMS): RESULT

    /** Runs the task again (up to [remainingRetry] more times) when it fails for a network reason. */
    suspend fun executeRetry(params: PARAMS, remainingRetry: Int): RESULT {
        return try {
            execute(params)
        } catch (failure: Throwable) {
            if (remainingRetry > 0 && failure is org.gallarel.android.sdk.api.failure.Failure.NetworkConnection) {
                executeRetry(params, remainingRetry - 1)
            } else {
                throw failure
            }
        }
    }
}
