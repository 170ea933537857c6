package app.di.providers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/** Runs requests that must finish even when the screen that asked for them is gone. */
class GlobalTaskExecutor {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun <T> run(block: suspend () -> T): T = withContext(scope.coroutineContext) { block() }
}
