package app.di.providers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import java.util.concurrent.CopyOnWriteArrayList

/** Reads whether the device has a network connection. */
class ConnectivityHelper {
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return true
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork ?: return false) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

/** The last known connectivity, and who wants to know when it changes. */
class ConnectivityStore {
    @Volatile var hasInternetAccess: Boolean = true
        private set
    private val listeners = CopyOnWriteArrayList<(Boolean) -> Unit>()

    fun addListener(listener: (Boolean) -> Unit) = listeners.add(listener)
    fun removeListener(listener: (Boolean) -> Unit) = listeners.remove(listener)

    fun update(hasInternet: Boolean) {
        if (hasInternet != hasInternetAccess) {
            hasInternetAccess = hasInternet
            listeners.forEach { it(hasInternet) }
        }
    }
}

/**
 * Follows the device's default network through the connectivity manager's callback, and calls
 * back when it becomes available or is lost.
 */
class SessionHolder(private val context: Context) {
    private var callback: ConnectivityManager.NetworkCallback? = null

    fun register(onNetworkChanged: (Boolean) -> Unit) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = onNetworkChanged(true)
            override fun onLost(network: Network) = onNetworkChanged(false)
        }
        manager.registerDefaultNetworkCallback(networkCallback)
        callback = networkCallback
    }

    fun unregister() {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        callback?.let { runCatching { manager.unregisterNetworkCallback(it) } }
        callback = null
    }
}

/** The background services of the SDK that run for a session, by session id. */
class ServiceHolder {
    private val running = java.util.concurrent.ConcurrentHashMap<String, String>()

    fun markStarted(sessionId: String, serviceName: String) {
        running[sessionId] = serviceName
    }

    fun markStopped(sessionId: String) {
        running.remove(sessionId)
    }

    fun isRunning(sessionId: String) = running.containsKey(sessionId)
}
