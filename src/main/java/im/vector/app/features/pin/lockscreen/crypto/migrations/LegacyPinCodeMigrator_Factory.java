/*
 * Supplies LegacyPinCodeMigrator to the Dagger graph. The factory holds five providers and
 * resolves them only inside get, so constructing it or calling create touches no KeyStore,
 * PinCodeStore or SecretStoringUtils. Each get then returns a new migrator.
 */
package im.vector.app.features.pin.lockscreen.crypto.migrations;

import dagger.internal.Factory;

import im.vector.app.features.pin.PinCodeStore;

import java.security.KeyStore;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.securestorage.SecretStoringUtils;

import sdk.SdkInt;

/**
 * Builds a LegacyPinCodeMigrator from the pin-code alias, PinCodeStore, KeyStore,
 * SecretStoringUtils and SdkInt, all read from providers on each get.
 */
public final class LegacyPinCodeMigrator_Factory implements Factory<LegacyPinCodeMigrator> {
  /**
   * This is the only String-typed provider here, so it is the one argument the compiler cannot
   * check for position. It must stay first in the constructor, create, newInstance and get.
   */
  private final Provider<String> pinCodeKeyAliasProvider;

  private final Provider<PinCodeStore> pinCodeStoreProvider;

  /**
   * This is the same KeyStore type that KeyStoreCrypto_Factory receives, but here it goes straight
   * to the migrator rather than through a KeyStoreCrypto.
   */
  private final Provider<KeyStore> keyStoreProvider;

  private final Provider<SecretStoringUtils> secretStoringUtilsProvider;

  private final Provider<SdkInt> buildVersionSdkIntProvider;

  public LegacyPinCodeMigrator_Factory(Provider<String> pinCodeKeyAliasProvider,
      Provider<PinCodeStore> pinCodeStoreProvider, Provider<KeyStore> keyStoreProvider,
      Provider<SecretStoringUtils> secretStoringUtilsProvider,
      Provider<SdkInt> buildVersionSdkIntProvider) {
    this.pinCodeKeyAliasProvider = pinCodeKeyAliasProvider;
    this.pinCodeStoreProvider = pinCodeStoreProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.secretStoringUtilsProvider = secretStoringUtilsProvider;
    this.buildVersionSdkIntProvider = buildVersionSdkIntProvider;
  }

  public static LegacyPinCodeMigrator_Factory create(Provider<String> pinCodeKeyAliasProvider,
      Provider<PinCodeStore> pinCodeStoreProvider, Provider<KeyStore> keyStoreProvider,
      Provider<SecretStoringUtils> secretStoringUtilsProvider,
      Provider<SdkInt> buildVersionSdkIntProvider) {
    return new LegacyPinCodeMigrator_Factory(pinCodeKeyAliasProvider, pinCodeStoreProvider, keyStoreProvider, secretStoringUtilsProvider, buildVersionSdkIntProvider);
  }

  /**
   * Takes ready values and always constructs a new migrator; get passes its provider results here
   * in the same order.
   */
  public static LegacyPinCodeMigrator newInstance(String pinCodeKeyAlias, PinCodeStore pinCodeStore,
      KeyStore keyStore, SecretStoringUtils secretStoringUtils, SdkInt buildVersionSdkInt) {
    return new LegacyPinCodeMigrator(pinCodeKeyAlias, pinCodeStore, keyStore, secretStoringUtils, buildVersionSdkInt);
  }

  @Override
  public LegacyPinCodeMigrator get() {
    return newInstance(pinCodeKeyAliasProvider.get(), pinCodeStoreProvider.get(), keyStoreProvider.get(), secretStoringUtilsProvider.get(), buildVersionSdkIntProvider.get());
  }
}
