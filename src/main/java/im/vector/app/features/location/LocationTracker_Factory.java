/*
 * Supplies LocationTracker objects built from an Android Context, the ActiveSessionHolder and
 * BuildMeta. Each of these is pulled from its provider when a tracker is requested. create wraps
 * the three providers in a factory, and newInstance builds a tracker from values already resolved.
 */
package im.vector.app.features.location;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

import resources.BuildMeta;

public final class LocationTracker_Factory implements Factory<LocationTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public LocationTracker_Factory(Provider<Context> contextProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  /**
   * No caching happens here: every call resolves all three providers and constructs a new tracker,
   * so a single shared tracker depends on scoping set up outside this factory.
   */
  @Override
  public LocationTracker get() {
    return newInstance(contextProvider.get(), activeSessionHolderProvider.get(), buildMetaProvider.get());
  }

  public static LocationTracker_Factory create(Provider<Context> contextProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<BuildMeta> buildMetaProvider) {
    return new LocationTracker_Factory(contextProvider, activeSessionHolderProvider, buildMetaProvider);
  }

  /**
   * Direct construction path; the arguments go to the LocationTracker constructor in the same
   * order.
   */
  public static LocationTracker newInstance(Context context, ActiveSessionHolder activeSessionHolder,
      BuildMeta buildMeta) {
    return new LocationTracker(context, activeSessionHolder, buildMeta);
  }
}
