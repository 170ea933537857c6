package database

import io.realm.RealmConfiguration
import io.realm.RealmMigration
import io.realm.SdkRealmConfiguration
import java.io.File
import java.security.MessageDigest

/**
 * What describes one of the SDK's Realm files: where it is, the key that encrypts it, its schema
 * version, its migration and its module ([SdkRealmConfiguration.AUTH] and the like, or none).
 */
data class RealmSettings(
        val directory: File,
        val fileName: String,
        val key: ByteArray?,
        val schemaVersion: Long,
        val migration: RealmMigration?,
        val module: String?
) {
    fun toRealmConfiguration(): RealmConfiguration = SdkRealmConfiguration(File(directory, fileName), key, schemaVersion, migration, module)

    companion object {
        /** The 64-byte Realm key derived from a session's salt. */
        fun keyFrom(salt: String): ByteArray = MessageDigest.getInstance("SHA-512").digest(salt.toByteArray())
    }
}

/** Migrates the crypto Realm: its data can be fetched again, so an older schema is emptied. */
object CryptoRealmMigration : io.realm.RealmMigration {
    override fun migrate(realm: io.realm.DynamicRealm, oldVersion: Long, newVersion: Long) {
        if (oldVersion < newVersion) realm.deleteAll()
    }
}
