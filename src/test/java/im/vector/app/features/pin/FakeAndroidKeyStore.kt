/*
 * Replaces the platform key store with a provider of the same name whose key store and AES key
 * generator share one synchronized map. install removes any provider of that name, adds the new
 * one and returns the map, so a test can look at the entries directly. A key made by the generator
 * is stored under the alias of its KeyGenParameterSpec and is then read, listed or deleted through
 * the key store. Loading and storing do nothing, so entries last until the next install replaces
 * the map.
 */
package im.vector.app.features.pin

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The Android KeyStore lives in the device's secure hardware, which Robolectric does not have: this
 * installs, for a test, a provider under its name that keeps the keys in memory. Keys are made by
 * KeyGenerator.getInstance("AES", "AndroidKeyStore") from a KeyGenParameterSpec, as on a device.
 */
object FakeAndroidKeyStore {

    /** Installs an empty key store; call it before each test that reaches the KeyStore. */
    fun install(): Map<String, KeyStore.Entry> {
        // A fresh map on each install, so keys from an earlier install are gone.
        val entries = Collections.synchronizedMap(mutableMapOf<String, KeyStore.Entry>())
        // Security.addProvider does nothing while a provider of the same name is installed, so the
        // old one must go first or its map would stay in use.
        Security.removeProvider(NAME)
        Security.addProvider(FakeProvider(entries))
        return entries
    }

    private const val NAME = "AndroidKeyStore"

    private class FakeProvider(entries: MutableMap<String, KeyStore.Entry>) : Provider(NAME, "1.0", "Keys in memory, for tests") {
        init {
            // newInstance is overridden because the engine classes take the map in their
            // constructors, which the default reflective creation would not supply; the class name
            // given is then only descriptive.
            putService(object : Service(this, "KeyStore", NAME, FakeKeyStoreSpi::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = FakeKeyStoreSpi(entries)
            })
            // KeyGenerator.getInstance("AES", NAME) resolves to this service.
            putService(object : Service(this, "KeyGenerator", "AES", FakeAesKeyGeneratorSpi::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = FakeAesKeyGeneratorSpi(entries)
            })
        }
    }

    private class FakeAesKeyGeneratorSpi(private val entries: MutableMap<String, KeyStore.Entry>) : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        /**
         * Only the spec form of init is accepted, as a key needs the alias and size from a
         * KeyGenParameterSpec.
         */
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("A KeyGenParameterSpec is needed")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("A KeyGenParameterSpec is needed")
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any other parameter type fails this cast.
            spec = params as KeyGenParameterSpec
        }

        override fun engineGenerateKey(): SecretKey {
            // Generating a key before init with a spec throws here.
            val spec = spec!!
            // The size is in bits: a 256-bit spec gives 32 random bytes.
            val bytes = ByteArray(spec.keySize / 8).also { SecureRandom().nextBytes(it) }
            val key = SecretKeySpec(bytes, "AES")
            // A key under an alias already held replaces the earlier entry.
            entries[spec.keystoreAlias] = KeyStore.SecretKeyEntry(key)
            return key
        }
    }

    private class FakeKeyStoreSpi(private val entries: MutableMap<String, KeyStore.Entry>) : KeyStoreSpi() {
        /**
         * The password is ignored; an absent alias or an entry of any other kind gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = when (val entry = entries[alias]) {
            is KeyStore.SecretKeyEntry -> entry.secretKey
            is KeyStore.PrivateKeyEntry -> entry.privateKey
            else -> null
        }

        // The Android KeyStore gives its entries without a password
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? = entries[alias]

        /**
         * Only private-key entries have certificates; secret keys give null.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = (entries[alias] as? KeyStore.PrivateKeyEntry)?.certificateChain
        override fun engineGetCertificate(alias: String): Certificate? = (entries[alias] as? KeyStore.PrivateKeyEntry)?.certificate
        /**
         * The creation date is the time of the call; it is not kept with the entry.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (entries.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Secret keys are wrapped as secret entries; any other key is cast to PrivateKey and
            // stored with the chain.
            entries[alias] = if (key is SecretKey) KeyStore.SecretKeyEntry(key) else KeyStore.PrivateKeyEntry(key as java.security.PrivateKey, chain)
        }

        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            entries.remove(alias)
        }

        /**
         * A copy of the aliases, so changes to the map after the call don't reach the enumeration.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = entries.containsKey(alias)
        override fun engineSize(): Int = entries.size
        /**
         * Both ways of adding store key entries only, so any alias present is a key entry.
         */
        override fun engineIsKeyEntry(alias: String): Boolean = entries.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Nothing is written: the keys live only in the map.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        /**
         * Load reads nothing and keeps the map, so the KeyStore.load call the JCA needs before a
         * key store is used succeeds.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }
}
