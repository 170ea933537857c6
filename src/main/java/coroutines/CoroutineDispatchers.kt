package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers of the SDK. */
data class CoroutineDispatchers(
        val io: CoroutineDispatcher = Dispatchers.IO,
        val computation: CoroutineDispatcher = Dispatchers.Default,
        val main: CoroutineDispatcher = Dispatchers.Main
)
