/*
 * Produces an ApiClient through MoshiAdapters.createApiClient from five inputs, all resolved
 * eagerly: a client, an IdentityConfig, a user-id String, a UserStore and a ConfigStore.
 * SessionConnectionFactory and SessionTaskFactory also take an ApiClient and return one, so the
 * type does not show which of the three supplies a given binding.
 */
package app.session.di;

import app.di.providers.MoshiAdapters;
import api.ApiClient;

import app.identityconfig.IdentityConfig;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.ConfigStore;

/**
 * Both the input and the output are ApiClient. sessionProvider supplies the client that
 * createApiClient works from, and the result goes through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class SessionConfigFactory implements dagger.internal.Factory<ApiClient> {
  public final Provider<ApiClient> sessionProvider;

  public final Provider<IdentityConfig> syncProvider;

  public final Provider<String> userIdProvider;

  public final Provider<UserStore> storeProvider;

  public final Provider<ConfigStore> credentialsProvider;

  public SessionConfigFactory(Provider<ApiClient> sessionProvider,
      Provider<IdentityConfig> syncProvider, Provider<String> userIdProvider,
      Provider<UserStore> storeProvider, Provider<ConfigStore> credentialsProvider) {
    this.sessionProvider = sessionProvider;
    this.syncProvider = syncProvider;
    this.userIdProvider = userIdProvider;
    this.storeProvider = storeProvider;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public ApiClient get() {
    // Providers are resolved left to right in parameter order. If syncProvider throws, for
    // example, userIdProvider, storeProvider and credentialsProvider are never called during that
    // get().
    return proxyCreateApiClient(sessionProvider.get(), syncProvider.get(), userIdProvider.get(), storeProvider.get(), credentialsProvider.get());
  }

  public static SessionConfigFactory create(Provider<ApiClient> sessionProvider,
      Provider<IdentityConfig> syncProvider, Provider<String> userIdProvider,
      Provider<UserStore> storeProvider, Provider<ConfigStore> credentialsProvider) {
    return new SessionConfigFactory(sessionProvider, syncProvider, userIdProvider, storeProvider, credentialsProvider);
  }

  /**
   * userId is the only String parameter, so it cannot be swapped with another argument without a
   * compile error. The result throws if null instead of being returned.
   */
  public static ApiClient proxyCreateApiClient(ApiClient session, IdentityConfig sync,
      String userId, UserStore store, ConfigStore credentials) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MoshiAdapters.createApiClient(session, sync, userId, store, credentials));
  }
}
