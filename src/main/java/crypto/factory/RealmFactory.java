/*
 * Produces a RealmConfiguration of the kind CryptoRealmFactory consumes to build a SessionCache.
 * get() resolves a File, a String, a RealmConfigProvider and a RealmMigration in that order and
 * hands them to the static provideInstance.
 */
package crypto.factory;

import io.realm.RealmConfiguration;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.realm.RealmMigration;
import realmconfig.RealmConfigProvider;

/**
 * Dagger factory for RealmConfiguration. It combines a file, a salt string, a RealmConfigProvider and a
 * RealmMigration through CryptoModule.realm.
 */
public final class RealmFactory implements Factory<RealmConfiguration> {
  public final Provider<File> fileProvider;
  /**
   * Passed unchanged as the second argument of CryptoModule.realm.
   */
  public final Provider<String> saltProvider;
  public final Provider<RealmConfigProvider> providerProvider;
  public final Provider<RealmMigration> configsProvider;

  public RealmFactory(Provider<File> fileProvider, Provider<String> saltProvider,
      Provider<RealmConfigProvider> providerProvider,
      Provider<RealmMigration> configsProvider) {
    this.fileProvider = fileProvider;
    this.saltProvider = saltProvider;
    this.providerProvider = providerProvider;
    this.configsProvider = configsProvider;
  }

  /**
   * All four providers are called on every get(), left to right, so each call sends a fresh
   * request to CryptoModule.realm.
   */
  @Override
  public RealmConfiguration get() {
    return provideInstance(fileProvider.get(), saltProvider.get(), providerProvider.get(), configsProvider.get());
  }

  public static RealmFactory create(Provider<File> fileProvider, Provider<String> saltProvider,
      Provider<RealmConfigProvider> providerProvider,
      Provider<RealmMigration> configsProvider) {
    return new RealmFactory(fileProvider, saltProvider, providerProvider, configsProvider);
  }

  public static RealmConfiguration provideInstance(File fileProvider, String saltProvider,
      RealmConfigProvider providerProvider, RealmMigration configsProvider) {
    // Throws if CryptoModule.realm returns null, so callers never receive a null RealmConfiguration.
    return Preconditions.checkNotNullFromProvides(CryptoModule.realm(fileProvider, saltProvider, providerProvider, configsProvider));
  }
}
