package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app's work runs on, given so that a test can run it on its own. */
data class AppDispatchers(
        val io: CoroutineDispatcher = Dispatchers.IO,
        val computation: CoroutineDispatcher = Dispatchers.Default,
        val main: CoroutineDispatcher = Dispatchers.Main,
)
