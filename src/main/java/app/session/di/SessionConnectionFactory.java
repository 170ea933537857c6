/*
 * Derives an ApiClient from another ApiClient and a HomeServerConnectionConfig through
 * MoshiAdapters.createApiClientWithConfig. Both are resolved on every get(), and no result is
 * kept, so each call repeats the resolution and the call.
 */
package app.session.di;

import app.di.providers.MoshiAdapters;
import api.ApiClient;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;

public final class SessionConnectionFactory implements dagger.internal.Factory<ApiClient> {
  public final Provider<ApiClient> sessionProvider;

  public final Provider<HomeServerConnectionConfig> connectionConfigProvider;

  public SessionConnectionFactory(Provider<ApiClient> sessionProvider,
      Provider<HomeServerConnectionConfig> connectionConfigProvider) {
    this.sessionProvider = sessionProvider;
    this.connectionConfigProvider = connectionConfigProvider;
  }

  @Override
  public ApiClient get() {
    // sessionProvider is called first. If it throws, connectionConfigProvider is never called
    // during that get(), and nothing is cached.
    return proxyCreateApiClientWithConfig(sessionProvider.get(), connectionConfigProvider.get());
  }

  public static SessionConnectionFactory create(Provider<ApiClient> sessionProvider,
      Provider<HomeServerConnectionConfig> connectionConfigProvider) {
    return new SessionConnectionFactory(sessionProvider, connectionConfigProvider);
  }

  /**
   * The session comes first and the config second, matching
   * MoshiAdapters.createApiClientWithConfig. The result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
   */
  public static ApiClient proxyCreateApiClientWithConfig(ApiClient session,
      HomeServerConnectionConfig connectionConfig) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MoshiAdapters.createApiClientWithConfig(session, connectionConfig));
  }
}
