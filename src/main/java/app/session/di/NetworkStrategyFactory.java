/*
 * Gives MoshiAdapters.createNetworkStrategy the two providers themselves instead of their values,
 * so get() resolves neither a FallbackNetworkCallbackStrategy nor a SessionHolder. Whether and
 * when those providers are called is up to the code that receives them. The returned
 * NetworkStrategy goes through checkNotNullFromProvides, so a null result throws.
 */
package app.session.di;

import app.di.providers.MoshiAdapters;
import javax.inject.Provider;

import networking.NetworkStrategy;
import app.di.providers.SessionHolder;

import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy;

public final class NetworkStrategyFactory implements dagger.internal.Factory<NetworkStrategy> {
  public final Provider<FallbackNetworkCallbackStrategy> networkCallbackProvider;

  public final Provider<SessionHolder> networkProvider;

  public NetworkStrategyFactory(Provider<FallbackNetworkCallbackStrategy> networkCallbackProvider,
      Provider<SessionHolder> networkProvider) {
    this.networkCallbackProvider = networkCallbackProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public NetworkStrategy get() {
    // Passing the providers unresolved is the reason proxyCreateNetworkStrategy takes Provider
    // parameters. Changing it to take plain values would make every get() resolve both
    // dependencies up front.
    return proxyCreateNetworkStrategy(networkCallbackProvider, networkProvider);
  }

  public static NetworkStrategyFactory create(
      Provider<FallbackNetworkCallbackStrategy> networkCallbackProvider,
      Provider<SessionHolder> networkProvider) {
    return new NetworkStrategyFactory(networkCallbackProvider, networkProvider);
  }

  public static NetworkStrategy proxyCreateNetworkStrategy(
      Provider<FallbackNetworkCallbackStrategy> networkCallbackProvider,
      Provider<SessionHolder> networkProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MoshiAdapters.createNetworkStrategy(networkCallbackProvider, networkProvider));
  }
}
