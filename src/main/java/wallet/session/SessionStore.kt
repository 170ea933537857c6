package wallet.session

import org.walletconnect.Session

/**
 * Stores the state of a WalletConnect session under an id.
 */
interface SessionStore {
    fun save(id: String, state: State)
    fun load(id: String): State?
    fun remove(id: String)

    /**
     * Snapshot kept per session id. The nullable fields may be absent and are stored as null.
     */
    data class State(
        val config: Session.Config,
        val clientData: Session.PeerData,
        val peerData: Session.PeerData?,
        val handshakeId: Long?,
        val currentKey: String,
        val approvedAccounts: List<String>?,
        val chainId: Long?
    )
}
