/*
 * Supplies MissingSystemKeyMigrator to the Dagger graph. Each get reads the system key alias,
 * KeyStoreCrypto.Factory, VectorPreferences and SdkInt from providers and constructs a new
 * migrator.
 */
package im.vector.app.features.pin.lockscreen.crypto.migrations;

import dagger.internal.Factory;

import im.vector.app.features.pin.lockscreen.crypto.KeyStoreCrypto;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import sdk.SdkInt;

/**
 * Builds a MissingSystemKeyMigrator from the system-key alias, KeyStoreCrypto.Factory,
 * VectorPreferences and SdkInt. It receives the factory, not a KeyStoreCrypto, so any KeyStoreCrypto
 * it uses gets its alias and deletion flag from the migrator.
 */
public final class MissingSystemKeyMigrator_Factory implements Factory<MissingSystemKeyMigrator> {
  private final Provider<String> systemKeyAliasProvider;

  /**
   * KeyStoreCrypto_Factory_Impl implements this interface. The migrator's constructor takes no
   * KeyStore, so it reaches the key store only through KeyStoreCrypto objects made by provide.
   */
  private final Provider<KeyStoreCrypto.Factory> keystoreCryptoFactoryProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  /**
   * The SdkInt is passed last to the migrator. create, newInstance and get keep the same
   * four-argument order as the constructor.
   */
  private final Provider<SdkInt> buildVersionSdkIntProvider;

  public MissingSystemKeyMigrator_Factory(Provider<String> systemKeyAliasProvider,
      Provider<KeyStoreCrypto.Factory> keystoreCryptoFactoryProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<SdkInt> buildVersionSdkIntProvider) {
    this.systemKeyAliasProvider = systemKeyAliasProvider;
    this.keystoreCryptoFactoryProvider = keystoreCryptoFactoryProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.buildVersionSdkIntProvider = buildVersionSdkIntProvider;
  }

  /**
   * Stores the providers without reading any, so values are fetched only when get runs.
   */
  public static MissingSystemKeyMigrator_Factory create(Provider<String> systemKeyAliasProvider,
      Provider<KeyStoreCrypto.Factory> keystoreCryptoFactoryProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<SdkInt> buildVersionSdkIntProvider) {
    return new MissingSystemKeyMigrator_Factory(systemKeyAliasProvider, keystoreCryptoFactoryProvider, vectorPreferencesProvider, buildVersionSdkIntProvider);
  }

  public static MissingSystemKeyMigrator newInstance(String systemKeyAlias,
      KeyStoreCrypto.Factory keystoreCryptoFactory, VectorPreferences vectorPreferences,
      SdkInt buildVersionSdkInt) {
    return new MissingSystemKeyMigrator(systemKeyAlias, keystoreCryptoFactory, vectorPreferences, buildVersionSdkInt);
  }

  /**
   * Fetches the alias first and the SdkInt last, following Java's left-to-right argument
   * evaluation.
   */
  @Override
  public MissingSystemKeyMigrator get() {
    return newInstance(systemKeyAliasProvider.get(), keystoreCryptoFactoryProvider.get(), vectorPreferencesProvider.get(), buildVersionSdkIntProvider.get());
  }
}
