package runner

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.ConfigStore
import java.util.concurrent.Executors

/** Runs the crypto work of a session on its own single thread, so that its steps never overlap. */
class CryptoTaskRunner(val configStore: ConfigStore) {
    private val executorDispatcher = Executors.newSingleThreadExecutor { Thread(it, "crypto") }.asCoroutineDispatcher()
    val dispatcher: CoroutineDispatcher = executorDispatcher

    /** Releases the crypto thread once the session is done with this runner. */
    fun close() = executorDispatcher.close()

    suspend fun <T> run(block: suspend () -> T): T = withContext(dispatcher) { block() }
}
