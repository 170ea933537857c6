package realmconfig

import database.RealmSettings
import io.realm.RealmConfiguration
import io.realm.RealmMigration
import java.io.File

/** Makes the configuration of one of a session's Realm files, keyed from the session's key salt. */
class RealmConfigProvider(private val schemaVersion: Long = 1L) {
    fun configuration(directory: File, fileName: String, salt: String, migration: RealmMigration?): RealmConfiguration =
            RealmSettings(directory, fileName, RealmSettings.keyFrom(salt), schemaVersion, migration, null).toRealmConfiguration()
}
