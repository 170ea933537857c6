package io.realm;

import io.realm.internal.OsRealmConfig;
import io.realm.internal.RealmProxyMediator;

import java.io.File;

/**
 * The configuration of one of the SDK's Realm files, made without Realm.init(): its file, key,
 * schema version, migration and the module mediator of its entities. Realm's own builder loads the
 * native core first, which only loads on a device; this keeps the same description without it.
 */
public final class SdkRealmConfiguration extends RealmConfiguration {
  public static final String AUTH = "auth";
  public static final String GLOBAL = "global";
  public static final String CONTENT_SCANNER = "content_scanner";

  public SdkRealmConfiguration(File realmFile, byte[] key, long schemaVersion, RealmMigration migration, String module) {
    super(realmFile, null, key, schemaVersion, migration, false, OsRealmConfig.Durability.FULL,
        mediatorOf(module), null, null, null, false, null, false, Long.MAX_VALUE, true, true);
  }

  /** The module's mediator, found by name the way Realm finds generated mediators; null for none. */
  static RealmProxyMediator mediatorOf(String module) {
    String name;
    if (AUTH.equals(module)) name = "io.realm.AuthRealmModuleMediator";
    else if (GLOBAL.equals(module)) name = "io.realm.GlobalRealmModuleMediator";
    else if (CONTENT_SCANNER.equals(module)) name = "io.realm.ContentScannerRealmModuleMediator";
    else return null;
    try {
      return (RealmProxyMediator) Class.forName(name).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }
}
