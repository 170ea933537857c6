/*
 * Supplies LockScreenKeyRepository to the Dagger graph. It builds each repository from the
 * pin-code key alias, the system key alias and a KeyStoreCrypto.Factory, all read from providers.
 */
package im.vector.app.features.pin.lockscreen.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockScreenKeyRepository_Factory implements Factory<LockScreenKeyRepository> {
  private final Provider<String> pinCodeKeyAliasProvider;

  private final Provider<String> systemKeyAliasProvider;

  private final Provider<KeyStoreCrypto.Factory> keyStoreCryptoFactoryProvider;

  /**
   * Both alias providers have the type Provider<String>, so swapping them would still compile. The
   * constructor, create, newInstance and get must all keep the pin-code alias first and the system
   * alias second.
   */
  public LockScreenKeyRepository_Factory(Provider<String> pinCodeKeyAliasProvider,
      Provider<String> systemKeyAliasProvider,
      Provider<KeyStoreCrypto.Factory> keyStoreCryptoFactoryProvider) {
    this.pinCodeKeyAliasProvider = pinCodeKeyAliasProvider;
    this.systemKeyAliasProvider = systemKeyAliasProvider;
    this.keyStoreCryptoFactoryProvider = keyStoreCryptoFactoryProvider;
  }

  public static LockScreenKeyRepository_Factory create(
      Provider<String> pinCodeKeyAliasProvider, Provider<String> systemKeyAliasProvider,
      Provider<KeyStoreCrypto.Factory> keyStoreCryptoFactoryProvider) {
    return new LockScreenKeyRepository_Factory(pinCodeKeyAliasProvider, systemKeyAliasProvider, keyStoreCryptoFactoryProvider);
  }

  public static LockScreenKeyRepository newInstance(String pinCodeKeyAlias, String systemKeyAlias,
      KeyStoreCrypto.Factory keyStoreCryptoFactory) {
    return new LockScreenKeyRepository(pinCodeKeyAlias, systemKeyAlias, keyStoreCryptoFactory);
  }

  /**
   * Reads each provider once per call and constructs a new repository, so nothing is cached here.
   */
  @Override
  public LockScreenKeyRepository get() {
    return newInstance(pinCodeKeyAliasProvider.get(), systemKeyAliasProvider.get(), keyStoreCryptoFactoryProvider.get());
  }
}
