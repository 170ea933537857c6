package app.session.di;

import app.di.providers.MoshiAdapters;
import runner.CryptoTaskRunner;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.ConfigStore;

/**
 * get() keeps no runner: each call resolves the ConfigStore again and calls MoshiAdapters afresh,
 * passing the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class SessionDataFactory implements dagger.internal.Factory<CryptoTaskRunner> {
  public final Provider<ConfigStore> provider;

  public SessionDataFactory(Provider<ConfigStore> provider) {
    this.provider = provider;
  }

  @Override
  public CryptoTaskRunner get() {
    return proxyCreateCryptoTaskRunner(provider.get());
  }

  public static SessionDataFactory create(Provider<ConfigStore> provider) {
    return new SessionDataFactory(provider);
  }

  public static CryptoTaskRunner proxyCreateCryptoTaskRunner(ConfigStore configStore) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MoshiAdapters.createCryptoTaskRunner(configStore));
  }
}
