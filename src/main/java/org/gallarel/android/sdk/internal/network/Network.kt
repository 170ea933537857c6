/*
 * Links a session to the network state: GlobalErrorHandler passes the session's global errors to
 * the app's ErrorListener, FallbackNetworkCallbackStrategy turns the system's connectivity
 * broadcast into a connected flag, and DefaultNetworkConnectivityChecker answers from the shared
 * ConnectivityStore, refreshing it by a homeserver ping when asked.
 */
package org.gallarel.android.sdk.internal.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.di.providers.ConnectivityHelper
import app.di.providers.ConnectivityStore
import app.di.providers.GlobalErrorReceiver
import app.networkconfig.NetworkConfig
import errors.ErrorListener
import org.gallarel.android.sdk.api.session.GlobalError
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerPinger
import org.gallarel.android.sdk.internal.task.TaskExecutor

/** Hands the global errors of a session to the app's listener, off the network thread. */
class GlobalErrorHandler(
        private val taskExecutor: TaskExecutor,
        private val errorListener: ErrorListener,
        private val sessionId: String
) : GlobalErrorReceiver {
    override fun handleGlobalError(globalError: GlobalError) {
        // The listener runs in a coroutine on the task executor, so this returns at once; the
        // session id tells the listener which session the error belongs to.
        taskExecutor.launch { errorListener.onGlobalError(sessionId, globalError) }
    }
}

/** Follows connectivity changes through the system's connectivity broadcast. */
class FallbackNetworkCallbackStrategy(private val context: Context, private val connectivityHelper: ConnectivityHelper) {
    private var receiver: BroadcastReceiver? = null

    @Suppress("DEPRECATION")
    fun register(onNetworkChanged: (Boolean) -> Unit) {
        val networkReceiver = object : BroadcastReceiver() {
            // The intent is ignored: each broadcast re-reads the state through connectivityHelper,
            // so the callback always gets the current flag.
            override fun onReceive(context: Context, intent: Intent?) = onNetworkChanged(connectivityHelper.isConnected(context))
        }
        context.registerReceiver(networkReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        receiver = networkReceiver
    }

    fun unregister() {
        // runCatching drops the exception the system throws for a receiver it does not hold; with
        // no receiver stored, nothing is called.
        receiver?.let { runCatching { context.unregisterReceiver(it) } }
        receiver = null
    }
}

/** Whether the homeserver can be reached: known from the network callbacks, checked by a ping when asked. */
class DefaultNetworkConnectivityChecker(
        private val homeServerPinger: HomeServerPinger,
        private val networkConfig: NetworkConfig,
        private val connectivityStore: ConnectivityStore
) {
    /**
     * Only reads the stored value and makes no network call.
     */
    fun hasInternetAccess(): Boolean = connectivityStore.hasInternetAccess

    /** Pings the homeserver and records whether it answered. */
    suspend fun checkInternetAccess(): Boolean {
        val reachable = homeServerPinger.canReachHomeServer(networkConfig.pingTimeoutMillis)
        // The ping's result, true or false, replaces the value hasInternetAccess returns.
        connectivityStore.update(reachable)
        return reachable
    }

    fun register(listener: (Boolean) -> Unit) = connectivityStore.addListener(listener)
    /**
     * Removal is by the listener given, so it needs the same lambda instance that register got.
     */
    fun unregister(listener: (Boolean) -> Unit) = connectivityStore.removeListener(listener)
}
