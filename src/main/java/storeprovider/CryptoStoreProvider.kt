package storeprovider

import cryptostore.RealmCryptoStore
import storage.StoreRealm
import store.CryptoStore

/** Gives the crypto store of the session's crypto Realm, the same one each time. */
class CryptoStoreProvider(private val realm: StoreRealm) {
    private val store by lazy { RealmCryptoStore(realm) }

    fun get(): CryptoStore = store
}
