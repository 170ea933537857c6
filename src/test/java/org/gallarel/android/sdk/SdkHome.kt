package org.gallarel.android.sdk

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.preference.PreferenceManager
import homeserver.Homeserver
import im.vector.app.core.di.SingletonC
import org.gallarel.android.sdk.api.ConfigStore
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * What the SDK tests share: the homeserver stand-in on loopback, the app's setting pointed at it
 * (as a user sets their homeserver), and the app's object graph, from which the SDK is reached.
 */
class SdkHome(serverName: String = "localhost") {
    val server: Homeserver = Homeserver(serverName).start()
    val app = RuntimeEnvironment.getApplication()

    init {
        // Each test is a new start of the app: the work manager of the previous one (a static singleton) is let go.
        listOf("sDelegatedInstance", "sDefaultInstance").forEach { name ->
            androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // The device is online: its network has internet, validated (what the workers' network constraint waits for).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(ConfigStore.HOME_SERVER_URL_PREFERENCE, server.baseUrl).commit()
    }

    val graph = SingletonC(app)

    val auth: AuthenticationService get() = graph.sdk.authenticationService.get()

    /** The homeserver the app's settings name, as the login screen turns it into a connection. */
    val config: HomeServerConnectionConfig
        get() = HomeServerConnectionConfig.Builder().withHomeServerUri(Uri.parse(graph.sdk.configStore.get().defaultHomeServerUrl)).build()

    /** Registers an account through the registration wizard; the session is open. */
    suspend fun register(name: String, password: String = "pass-$name"): Session {
        auth.getLoginFlow(config)
        return auth.getRegistrationWizard().createAccount(name, password, "$name's phone").also { auth.reset(); it.open() }
    }

    suspend fun login(name: String, password: String = "pass-$name"): Session {
        auth.getLoginFlow(config)
        return auth.getLoginWizard().loginWithPassword(name, password, "$name's tablet").also { auth.reset(); it.open() }
    }

    fun stop() {
        // The app ends with the test: its work (the next periodic sync, a send's retry) is cancelled, so that none of it
        // runs later on another test's main looper, which the work manager's delays and worker starts are posted to.
        runCatching { androidx.work.impl.WorkManagerImpl.getInstance()?.cancelAllWork()?.result?.get(10, java.util.concurrent.TimeUnit.SECONDS) }
        server.stop()
    }
}

/** Waits (up to [seconds]) until [check] gives a value, letting the main looper run meanwhile. */
fun <T : Any> eventually(seconds: Int = 40, check: () -> T?): T {
    val deadline = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS) // time passes as it does here
        runCatching { check() }.getOrNull()?.let { return it }
        if (System.currentTimeMillis() > deadline) throw AssertionError("Timed out waiting")
        Thread.sleep(50)
    }
}
