/*
 * Keeps WalletConnect state in companion-level fields shared across the process, so moshi and
 * client must be assigned before any of these functions are called. restoreStorageFromFile must
 * run before restoreSession or resetSession, because both use the stored session store.
 * restoreSession rebuilds a session from a saved entry for a handshake topic. resetSession ends
 * any current session, creates a fresh key and config, builds a new session and offers it. Reading
 * a lateinit field before it is assigned throws UninitializedPropertyAccessException.
 */
package com.calbenex.app.features.walletconnect

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient as ApiClient
import java.io.File
import java.io.FileNotFoundException
import java.security.SecureRandom
import org.komputing.khex.extensions.toNoPrefixHexString
import org.walletconnect.Session
import org.walletconnect.impls.FileWCSessionStore
import org.walletconnect.impls.MoshiPayloadAdapter
import org.walletconnect.impls.OkHttpTransport
import org.walletconnect.impls.WCSession
import wallet.session.SessionStore
import app.settings.AppConfig
import app.utils.invokeOrNull

/**
 * WalletConnect Helper Class.
 */
class WalletConnectHelper {
    companion object {
        /**
         * Only resetSession assigns this field; restoreSession reads the saved config into a local
         * value instead.
         */
        lateinit var config: Session.Config
        lateinit var client: ApiClient
        lateinit var moshi: Moshi
        lateinit var bridge: BridgeServer
        private lateinit var storage: SessionStore
        lateinit var session: Session

        fun startBridge() {
            bridge = BridgeServer(
                moshi
            )
            bridge.start()
        }

        @Throws(FileNotFoundException::class)
        fun restoreStorageFromFile(file: File) {
            storage = FileWCSessionStore(
                file, moshi
            )
        }

        fun restoreSession(
            homeServerLocalConfig: AppConfig, handshake: String
        ) {
            // If nothing is stored for this handshake, the function returns without touching
            // session, so any earlier session stays in place.
            val sd = storage.load(handshake)
            if (sd != null) {
                val config = sd.config
                val moshis = MoshiPayloadAdapter(
                    moshi
                )
                val transport = OkHttpTransport.Builder(
                    client, moshi
                )
                // The peer metadata reports the configured home server URL as this client's URL.
                val clientMetas = Session.PeerMeta(
                    homeServerLocalConfig.homeServerUrl, "Topsecret", "topsecret chat", arrayListOf()
                )
                session = WCSession(
                    config = config,
                    payloadAdapter = moshis,
                    sessionStore = storage,
                    transportBuilder = transport,
                    clientMeta = clientMetas
                )
            }
        }

        fun resetSession(
            homeServerLocalConfig: AppConfig,
            handshake: String
        ) {
            // kill old session and create new one
            invokeOrNull { session }?.kill()
            // The 32 zero-initialised bytes are then filled by SecureRandom. Encoding them without
            // a prefix gives a 64-character hex key.
            val bytes = ByteArray(
                size = 32,
                init = { _ ->
                    0
                }).apply {
                SecureRandom()
                    .nextBytes(this)
            }
            val key = bytes.toNoPrefixHexString()
            // The handshake topic comes from the caller, while the bridge address is fixed here.
            config = Session.Config(
                handshakeTopic = handshake, bridge = "https://bridge.walletconnect.org", key = key
            )
            val moshis = MoshiPayloadAdapter(
                    moshi
            )
            val transport = OkHttpTransport.Builder(
                    client, moshi
            )
            val clientMetas = Session.PeerMeta(
                    homeServerLocalConfig.homeServerUrl, "Topsecret", "topsecret chat", arrayListOf()
            )
            session = WCSession(
                config = config,
                payloadAdapter = moshis,
                sessionStore = storage,
                transportBuilder = transport,
                clientMeta = clientMetas
            )
            // Unlike restoreSession, this path starts the handshake right away by offering the new
            // session.
            session.offer()
        }
    }
}
