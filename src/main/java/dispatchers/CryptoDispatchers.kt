package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Where crypto work runs: network calls on [io], the crypto steps on [crypto], callbacks on [main]. */
data class CryptoDispatchers(
        val io: CoroutineDispatcher = Dispatchers.IO,
        val crypto: CoroutineDispatcher = Dispatchers.Default,
        val main: CoroutineDispatcher = Dispatchers.Main
)
