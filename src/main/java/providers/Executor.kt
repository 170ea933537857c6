package providers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.internal.network.executeRequest

/** Runs the timeline's requests to the homeserver off the main thread, with the SDK's error handling. */
class Executor {
    suspend fun <T> execute(block: suspend () -> T): T = withContext(Dispatchers.IO) { executeRequest(null) { block() } }
}
