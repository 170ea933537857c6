/*
 * Supplies UrlMapProvider objects built from the Session, a RawService and a
 * LocationSharingConfig, each resolved from its provider at request time. create wraps the
 * providers, and newInstance builds from ready values.
 */
package im.vector.app.features.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import raw.RawService;

import org.gallarel.android.sdk.api.session.Session;

public final class UrlMapProvider_Factory implements Factory<UrlMapProvider> {
  private final Provider<Session> sessionProvider;

  private final Provider<RawService> rawServiceProvider;

  private final Provider<LocationSharingConfig> locationSharingConfigProvider;

  public UrlMapProvider_Factory(Provider<Session> sessionProvider,
      Provider<RawService> rawServiceProvider,
      Provider<LocationSharingConfig> locationSharingConfigProvider) {
    this.sessionProvider = sessionProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.locationSharingConfigProvider = locationSharingConfigProvider;
  }

  /**
   * Each call constructs a new UrlMapProvider with freshly resolved dependencies; this factory
   * keeps no instance between calls.
   */
  @Override
  public UrlMapProvider get() {
    return newInstance(sessionProvider.get(), rawServiceProvider.get(), locationSharingConfigProvider.get());
  }

  public static UrlMapProvider_Factory create(Provider<Session> sessionProvider,
      Provider<RawService> rawServiceProvider,
      Provider<LocationSharingConfig> locationSharingConfigProvider) {
    return new UrlMapProvider_Factory(sessionProvider, rawServiceProvider, locationSharingConfigProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies all three values in constructor order.
   */
  public static UrlMapProvider newInstance(Session session, RawService rawService,
      LocationSharingConfig locationSharingConfig) {
    return new UrlMapProvider(session, rawService, locationSharingConfig);
  }
}
