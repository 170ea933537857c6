package networking

import android.os.Build
import app.di.providers.SessionHolder
import kotlinx.coroutines.delay
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy
import javax.inject.Provider

/** Follows the network: through the default network callback where the system has it, else the broadcast. */
class NetworkStrategy(
        private val fallbackStrategy: Provider<FallbackNetworkCallbackStrategy>,
        private val preferredStrategy: Provider<SessionHolder>
) {
    private var unregister: (() -> Unit)? = null

    fun register(onNetworkChanged: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val strategy = preferredStrategy.get()
            strategy.register(onNetworkChanged)
            unregister = { strategy.unregister() }
        } else {
            val strategy = fallbackStrategy.get()
            strategy.register(onNetworkChanged)
            unregister = { strategy.unregister() }
        }
    }

    fun unregister() {
        unregister?.invoke()
        unregister = null
    }
}

/** Runs a request again after a growing delay when the network failed, up to a number of tries. */
class TaskScheduler(private val maxTries: Int = 3, private val initialDelayMillis: Long = 500L) {
    suspend fun <T> runWithRetry(block: suspend () -> T): T {
        var delayMillis = initialDelayMillis
        repeat(maxTries - 1) {
            try {
                return block()
            } catch (failure: Failure.NetworkConnection) {
                delay(delayMillis)
                delayMillis *= 2
            }
        }
        return block()
    }
}
