/*
 * Supplies SystemKeyV1Migrator to the Dagger graph. Each get reads the system key alias, KeyStore,
 * KeyStoreCrypto.Factory and VectorPreferences from providers and constructs a new migrator. The
 * migrator therefore holds both the raw KeyStore and a way to build KeyStoreCrypto objects.
 */
package im.vector.app.features.pin.lockscreen.crypto.migrations;

import dagger.internal.Factory;

import im.vector.app.features.pin.lockscreen.crypto.KeyStoreCrypto;
import im.vector.app.features.settings.VectorPreferences;

import java.security.KeyStore;

import javax.inject.Provider;

/**
 * Unlike the other migrator factories, this one takes the KeyStore directly and has no SdkInt
 * provider. Building a SystemKeyV1Migrator does not depend on that value.
 */
public final class SystemKeyV1Migrator_Factory implements Factory<SystemKeyV1Migrator> {
  /**
   * This has the same Provider<String> type as the pin-code alias providers, so the compiler would
   * accept a wrongly bound alias. Only the binding decides which alias arrives here.
   */
  private final Provider<String> systemKeyAliasProvider;

  private final Provider<KeyStore> keyStoreProvider;

  private final Provider<KeyStoreCrypto.Factory> keystoreCryptoFactoryProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public SystemKeyV1Migrator_Factory(Provider<String> systemKeyAliasProvider,
      Provider<KeyStore> keyStoreProvider,
      Provider<KeyStoreCrypto.Factory> keystoreCryptoFactoryProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.systemKeyAliasProvider = systemKeyAliasProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.keystoreCryptoFactoryProvider = keystoreCryptoFactoryProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  /**
   * Stores the four providers unread; nothing is resolved until get.
   */
  public static SystemKeyV1Migrator_Factory create(Provider<String> systemKeyAliasProvider,
      Provider<KeyStore> keyStoreProvider,
      Provider<KeyStoreCrypto.Factory> keystoreCryptoFactoryProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new SystemKeyV1Migrator_Factory(systemKeyAliasProvider, keyStoreProvider, keystoreCryptoFactoryProvider, vectorPreferencesProvider);
  }

  /**
   * Static path that takes ready values; get delegates here.
   */
  public static SystemKeyV1Migrator newInstance(String systemKeyAlias, KeyStore keyStore,
      KeyStoreCrypto.Factory keystoreCryptoFactory, VectorPreferences vectorPreferences) {
    return new SystemKeyV1Migrator(systemKeyAlias, keyStore, keystoreCryptoFactory, vectorPreferences);
  }

  /**
   * Resolves the providers in constructor order, alias first and VectorPreferences last.
   */
  @Override
  public SystemKeyV1Migrator get() {
    return newInstance(systemKeyAliasProvider.get(), keyStoreProvider.get(), keystoreCryptoFactoryProvider.get(), vectorPreferencesProvider.get());
  }
}
