/*
 * Builds a LegacyPinCodeMigrator from five dependencies: a key alias String, a Context, a
 * PinCodeStore, a KeyStore and an SdkInt. Each get() resolves every provider and hands the values
 * to LockScreenModule.INSTANCE. The static create() and provideLegacyPinCodeMigrator() let
 * component code build the factory, or the migrator directly, without an existing instance, and a
 * null result from the module raises NullPointerException.
 */
package im.vector.app.features.pin.lockscreen.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.vector.app.features.pin.PinCodeStore;
import im.vector.app.features.pin.lockscreen.crypto.migrations.LegacyPinCodeMigrator;

import java.security.KeyStore;

import javax.inject.Provider;

import sdk.SdkInt;

public final class LockScreenModule_ProvideLegacyPinCodeMigratorFactory implements Factory<LegacyPinCodeMigrator> {
  private final Provider<String> pinCodeKeyAliasProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PinCodeStore> pinCodeStoreProvider;

  private final Provider<KeyStore> keyStoreProvider;

  private final Provider<SdkInt> buildVersionSdkIntProvider;

  /**
   * The constructor only stores the providers; no dependency is resolved until get() runs.
   */
  public LockScreenModule_ProvideLegacyPinCodeMigratorFactory(
      Provider<String> pinCodeKeyAliasProvider, Provider<Context> contextProvider,
      Provider<PinCodeStore> pinCodeStoreProvider, Provider<KeyStore> keyStoreProvider,
      Provider<SdkInt> buildVersionSdkIntProvider) {
    this.pinCodeKeyAliasProvider = pinCodeKeyAliasProvider;
    this.contextProvider = contextProvider;
    this.pinCodeStoreProvider = pinCodeStoreProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.buildVersionSdkIntProvider = buildVersionSdkIntProvider;
  }

  @Override
  public LegacyPinCodeMigrator get() {
    // Values go to the module method in its parameter order (alias, context, store, keystore, SDK
    // level). Each provider is asked once per call, so a scoped binding yields its cached object
    // while an unscoped one is built anew.
    return provideLegacyPinCodeMigrator(pinCodeKeyAliasProvider.get(), contextProvider.get(), pinCodeStoreProvider.get(), keyStoreProvider.get(), buildVersionSdkIntProvider.get());
  }

  public static LockScreenModule_ProvideLegacyPinCodeMigratorFactory create(
      Provider<String> pinCodeKeyAliasProvider, Provider<Context> contextProvider,
      Provider<PinCodeStore> pinCodeStoreProvider, Provider<KeyStore> keyStoreProvider,
      Provider<SdkInt> buildVersionSdkIntProvider) {
    return new LockScreenModule_ProvideLegacyPinCodeMigratorFactory(pinCodeKeyAliasProvider, contextProvider, pinCodeStoreProvider, keyStoreProvider, buildVersionSdkIntProvider);
  }

  public static LegacyPinCodeMigrator provideLegacyPinCodeMigrator(String pinCodeKeyAlias,
      Context context, PinCodeStore pinCodeStore, KeyStore keyStore, SdkInt buildVersionSdkInt) {
    return Preconditions.checkNotNullFromProvides(LockScreenModule.INSTANCE.provideLegacyPinCodeMigrator(pinCodeKeyAlias, context, pinCodeStore, keyStore, buildVersionSdkInt));
  }
}
