/*
 * Builds KeyStoreCrypto objects from an alias and forceDeletion flag that the caller passes, plus
 * a Context, SdkInt and KeyStore read from providers. KeyStoreCrypto_Factory_Impl forwards its
 * provide calls to get here.
 */
package im.vector.app.features.pin.lockscreen.crypto;

import android.content.Context;

import java.security.KeyStore;

import javax.inject.Provider;

import sdk.SdkInt;

public final class KeyStoreCrypto_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<SdkInt> buildVersionSdkIntProvider;

  private final Provider<KeyStore> keyStoreProvider;

  public KeyStoreCrypto_Factory(Provider<Context> contextProvider,
      Provider<SdkInt> buildVersionSdkIntProvider, Provider<KeyStore> keyStoreProvider) {
    this.contextProvider = contextProvider;
    this.buildVersionSdkIntProvider = buildVersionSdkIntProvider;
    this.keyStoreProvider = keyStoreProvider;
  }

  public static KeyStoreCrypto_Factory create(Provider<Context> contextProvider,
      Provider<SdkInt> buildVersionSdkIntProvider, Provider<KeyStore> keyStoreProvider) {
    return new KeyStoreCrypto_Factory(contextProvider, buildVersionSdkIntProvider, keyStoreProvider);
  }

  /**
   * Takes every argument directly, for callers that hold ready values instead of providers.
   */
  public static KeyStoreCrypto newInstance(String alias, boolean forceDeletion, Context context,
      SdkInt buildVersionSdkInt, KeyStore keyStore) {
    return new KeyStoreCrypto(alias, forceDeletion, context, buildVersionSdkInt, keyStore);
  }

  /**
   * Reads all three providers on every call and always constructs a new KeyStoreCrypto, so two
   * calls with the same alias still give separate objects.
   */
  public KeyStoreCrypto get(String alias, boolean forceDeletion) {
    return newInstance(alias, forceDeletion, contextProvider.get(), buildVersionSdkIntProvider.get(), keyStoreProvider.get());
  }
}
